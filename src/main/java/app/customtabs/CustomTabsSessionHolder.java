/*
 * Groups the service binder, the callback stub and the component name of one tabs session.
 */
package app.customtabs;

import android.app.PendingIntent;
import android.content.ComponentName;

import tabs.TabsCallback;
import android.support.customtabs.ICustomTabsService;

public final class CustomTabsSessionHolder {
    public final PendingIntent pendingIntent;
    public final ICustomTabsService service;
    public final TabsCallback callback;
    public final ComponentName componentName;

    public CustomTabsSessionHolder(ICustomTabsService service, MainHandlerHolder callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        // This constructor always leaves the pending intent null, whatever else it is given.
        this.pendingIntent = null;
        this.componentName = componentName;
    }

}
