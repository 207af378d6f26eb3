// Stands in for play-services-appset's package-private local app set ID store: one per process,
// over the app_set_id_storage preferences.
package app.appset;

import android.content.Context;

public final class SettingsStore {
    public static SettingsStore instance;

    public final Context context;

    public SettingsStore(Context context) {
        this.context = context;
    }

    /** Records now as the ID's last use; a failed write is an AppSetException. */
    public static void markUsed(Context context) throws AppSetException {
        if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                .putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetException("Failed to store the app set ID last used time.");
        }
    }
}
