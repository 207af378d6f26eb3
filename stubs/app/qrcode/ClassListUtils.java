// Stands in for guava's package-private Hashing.smear (as the ads-bundled copy calls it): spreads
// hash bits with the MurmurHash3 mixing constants so that linear probing sees well-spread slots.
package app.qrcode;

public final class ClassListUtils {
    private ClassListUtils() {
    }

    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
