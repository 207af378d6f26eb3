// Stands in for tink's SecretBytes as bundled in play-services-ads: a private copy of key bytes.
package app.crypto;

public final class SecretData {
    private final byte[] bytes;

    private SecretData(byte[] bytes) {
        this.bytes = bytes;
    }

    public static SecretData wrap(byte[] bytes) {
        return new SecretData(bytes.clone());
    }

    public int size() {
        return bytes.length;
    }
}
