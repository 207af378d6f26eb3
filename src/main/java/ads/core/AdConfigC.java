/*
 * Subclass of IdentifierServiceConnection whose constructor ignores all three arguments.
 */
package ads.core;

public final class AdConfigC extends identifier.IdentifierServiceConnection {
    public AdConfigC(boolean isNested, int maxNestedLevel, int imaActivityFlag) {
    }
}
