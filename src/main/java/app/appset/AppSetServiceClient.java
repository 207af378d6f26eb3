/*
 * Connection-level client that binds to the App Set service in Google Play services. GmsClient
 * binds using the start action and service descriptor returned here, and it requires the minimum
 * APK version. It then passes the bound IBinder to createServiceInterface, which wraps it in
 * AppSetServiceProxy. The minimum version equals the one AppSetApiClient checks before making a
 * call.
 */
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.appset.zze;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class AppSetServiceClient extends GmsClient {

    public AppSetServiceClient(Context context, Looper looper, ClientSettings clientSettings, ConnectionCallbacks connectedListener, OnConnectionFailedListener failedListener) {
        super(context, looper, 300, clientSettings, connectedListener, failedListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        // The API declares zze.zzb as its features, while AppSetApiClient requires zze.zza for its
        // call.
        return zze.zzb;
    }

    @Override
    public final boolean usesClientTelemetry() {
        // Returning true opts this client into Play services client telemetry.
        return true;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        AppSetServiceProxy proxy = null;
        // A null binder yields a null interface.
        if (service != null) {
            IInterface queryInterface = service.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
            // When queryLocalInterface returns an AppSetServiceProxy living in this process, that
            // object is reused; otherwise the binder is wrapped in a new proxy.
            if (queryInterface instanceof AppSetServiceProxy) {
                proxy = (AppSetServiceProxy)queryInterface;
            } else {
                proxy = new AppSetServiceProxy(service);
            }
        }
        return proxy;
    }

}
