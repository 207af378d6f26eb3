// Stands in for a Google Analytics for Firebase (measurement) SDK internal, not served here: the app instance identity: current id and app id.
package measurement;

public class IdentityStore {
    public String currentId;
    public int changes;
    private final String appId;

    public IdentityStore(String appId) {
        this.appId = appId;
    }

    public void onIdChanged() {
        changes++;
    }

    public String getAppId() {
        return appId;
    }
}
