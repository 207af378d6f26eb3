// Stands in for androidx.browser's CustomTabsServiceConnection, whose application context and
// the client's service binding are not accessible: wraps the bound binder as ICustomTabsService.
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.customtabs.ICustomTabsService;

public abstract class ServiceConnectionBase implements ServiceConnection {
    public Context applicationContext;

    public static class TabsClient {
        public final ICustomTabsService service;

        TabsClient(ICustomTabsService service) {
            this.service = service;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // Unlike androidx, this does not throw while applicationContext is still unset.
        onCustomTabsServiceConnected(name, new TabsClient(ICustomTabsService.Stub.asInterface(binder)));
    }

    public abstract void onCustomTabsServiceConnected(ComponentName name, TabsClient client);
}
