/*
 * Subclass of IdentifierServiceConnection whose constructor ignores all three arguments.
 */
package ads.core;

public final class AdConfigE extends identifier.IdentifierServiceConnection {
    public AdConfigE(boolean isNested, int maxNestedLevel, int imaActivityFlag) {
    }
}
