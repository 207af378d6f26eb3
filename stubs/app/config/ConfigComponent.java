// Stands in for Firebase's RemoteConfigComponent: holds the default remote-config instance that
// was registered with it (FirebaseRemoteConfig, whose stand-in another area provides).
package app.config;

public final class ConfigComponent {
    private final Object defaultConfig;

    public ConfigComponent(Object defaultConfig) {
        this.defaultConfig = defaultConfig;
    }

    @SuppressWarnings("unchecked")
    public <T> T getDefault() {
        return (T) defaultConfig;
    }
}
