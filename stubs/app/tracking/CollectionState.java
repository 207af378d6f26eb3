// Stands in for the measurement SDK's collection-enabled state.
package app.tracking;

public final class CollectionState {
    public static volatile boolean enabled;

    private CollectionState() {
    }
}
