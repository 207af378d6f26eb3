package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.os.RemoteException;

public final class CustomTabsServiceConnection
extends ServiceConnectionBase {
    public final Context context;

    public CustomTabsServiceConnection(Context context) {
        this.context = context;
    }

    /**
     * Connects only to call warmup() once, then unbinds right away.
     */
    @Override
    public final void onCustomTabsServiceConnected(ComponentName componentName, ServiceConnectionBase.TabsClient client) {
        try {
            client.service.warmup(0L);
        }
        catch (RemoteException remoteException) {
            // a failed call is ignored; the service is unbound either way
        }
        this.context.unbindService(this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
