/*
 * Thin IInterface wrapper that stores the App Set service binder and descriptor; asBinder returns
 * the wrapped binder.
 */
package app.appset;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetServiceProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public AppSetServiceProxy(IBinder binder) {
        this.binder = binder;
        descriptor = "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

}
