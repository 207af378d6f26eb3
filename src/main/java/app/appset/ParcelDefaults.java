/*
 * Holds the zero parcel flag value read by AppSetIdCallbackStub.
 */
package app.appset;

public final class ParcelDefaults {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        ClassLoader loader = ParcelDefaults.class.getClassLoader();
    }

}
