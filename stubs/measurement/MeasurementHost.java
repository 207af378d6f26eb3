// Stands in for a Google Analytics for Firebase (measurement) SDK internal, not served here: the measurement host: identity, config, log and event controller.
package measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MeasurementHost {
    public final IdentityStore identityStore;
    public final Config config = new Config();
    public MeasurementLog log;
    public EventController eventController;

    public MeasurementHost(IdentityStore identityStore) {
        this.identityStore = identityStore;
    }

    public IdentityStore getIdentityStore() {
        return identityStore;
    }

    public static void verifyLog(MeasurementLog log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void verifyController(EventController controller) {
        if (controller == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Per-app flag values; a flag not set for the app reads as its default. */
    public static final class Config {
        public final Map<String, Object> values = new ConcurrentHashMap<>();

        public Object getFlag(String appId, Flags flag) {
            Object value = values.get(appId + "/" + flag.name);
            return value != null ? value : flag.defaultValue;
        }
    }
}
