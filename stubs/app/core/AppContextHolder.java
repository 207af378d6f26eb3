// Stands in for FirebaseApp's internals as AppHelper.getRemoteSettings reads them (the default app,
// its deleted check and its component map), which Firebase keeps private.
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AppContextHolder {
    private static final AppContextHolder DEFAULT = new AppContextHolder();

    public final Map<Class<?>, Object> components = new ConcurrentHashMap<>();
    private volatile boolean deleted;

    public static AppContextHolder getInstance() {
        return DEFAULT;
    }

    public void checkNotDeleted() {
        // Nothing sets deleted, so this never throws, unlike FirebaseApp after delete().
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
