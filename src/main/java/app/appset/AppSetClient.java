/*
 * Public entry point for the App Set ID. It owns an AppSetApiClient for the service call and a
 * SettingsStore singleton shared across the process. getAppSetIdInfo forwards to the API client
 * and chains a follow-up step that runs on success.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.internal.ads.uuuaj_2;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.tasks.Task;

public final class AppSetClient implements AppSetIdClient {

    public final AppSetApiClient apiClient;
    public final SettingsStore settingsStore;

    public AppSetClient(Context context) {
        apiClient = new AppSetApiClient(context, GoogleApiAvailabilityLight.getInstance());
        SettingsStore store;
        // One shared store per process, created on first use
        synchronized (SettingsStore.class) {
            if (SettingsStore.instance == null) {
                // The application context is kept, so the process-wide store does not hold on to
                // the caller's own context.
                SettingsStore.instance = new SettingsStore(context.getApplicationContext());
            }
            store = SettingsStore.instance;
        }
        settingsStore = store;
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        Task<AppSetIdInfo> task = apiClient.getAppSetIdInfo();
        // onSuccessTask runs the continuation only on success; a failed API task, such as the
        // version-check failure, passes through unchanged.
        return task.onSuccessTask(new uuuaj_2(7, this));
    }

}
