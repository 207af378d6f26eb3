// Stands in for a Google Analytics for Firebase (measurement) SDK internal, not served here: the app's identity as sent to the service.
package measurement;

public final class AppInfo {
    public final String id;

    public AppInfo(String id) {
        this.id = id;
    }
}
