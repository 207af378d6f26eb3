// Stands in for a merged lambda class of play-services-appset (not this package's library):
// case 12 is the app set ID remote call of AppSetApiClient. It sends the request to the bound
// service through the proxy's binder and lets IdResultCallback complete the task.
package androidx.lifecycle;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.appset.AppSetServiceProxy;
import app.appset.IdResultCallback;

public final class ujuaj00uua implements RemoteCall {
    public final int caseId;
    public final Object owner;

    public ujuaj00uua(int caseId, Object owner) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public void accept(Object client, Object source) throws RemoteException {
        if (caseId != 12) {
            throw new IllegalStateException("Unknown call " + caseId);
        }
        AppSetServiceProxy proxy = (AppSetServiceProxy) ((BaseGmsClient) client).getService();
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(proxy.descriptor);
            data.writeInt(0);
            data.writeStrongBinder(new IdResultCallback((TaskCompletionSource) source));
            proxy.binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
