/*
 * Binds to a Custom Tabs service by its standard action, first giving the connection the
 * application context.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import android.support.customtabs.ICustomTabsService;

public class CustomTabsConnector {
    public final ICustomTabsService service;
    public final ComponentName componentName;

    public CustomTabsConnector(ICustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public static boolean bindCustomTabsService(Context context, String packageName, ServiceConnectionBase connection) {
        connection.applicationContext = context.getApplicationContext();
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        // With a null or empty package name the intent is left without a package, so any service
        // declaring the action can match.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // BIND_AUTO_CREATE starts the service if needed, and BIND_WAIVE_PRIORITY keeps it from
        // taking on this app's priority. The boolean from bindService is returned unchanged.
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
    }
}
