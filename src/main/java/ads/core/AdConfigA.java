/*
 * Subclass of IdentifierServiceConnection whose constructor ignores all three arguments.
 */
package ads.core;

public final class AdConfigA extends identifier.IdentifierServiceConnection {
    public AdConfigA(boolean isNested, int maxNestedLevel, int imaActivityFlag) {
    }
}
