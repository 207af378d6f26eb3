/*
 * Subclass of IdentifierServiceConnection whose constructor ignores all three arguments.
 */
package ads.core;

public final class AdConfigB extends identifier.IdentifierServiceConnection {
    public AdConfigB(boolean isNested, int maxNestedLevel, int imaActivityFlag) {
    }
}
