/*
 * Subclass of IdentifierServiceConnection whose constructor ignores all three arguments.
 */
package ads.core;

public final class AdConfigD extends identifier.IdentifierServiceConnection {
    public AdConfigD(boolean isNested, int maxNestedLevel, int imaActivityFlag) {
    }
}
