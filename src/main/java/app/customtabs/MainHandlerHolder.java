/*
 * Callback binder stub for the tabs service; its constructor only creates a Handler bound to the
 * main looper.
 */
package app.customtabs;

import android.os.Handler;
import android.os.Looper;

import tabs.TabsCallback;

public final class MainHandlerHolder
extends TabsCallback.Stub {
    public MainHandlerHolder() {
        new Handler(Looper.getMainLooper());
    }
}
