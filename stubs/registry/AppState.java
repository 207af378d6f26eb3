// Stands in for the ads SDK's shared app state: whether the SDK is active. (Not the app's own
// state.AppState, which FiringAct uses.)
package registry;

public final class AppState {
    public static final AppState shared = new AppState();

    public volatile boolean active;

    private AppState() {
    }
}
