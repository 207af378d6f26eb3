/*
 * Receives the service's result over Binder and turns it into a task outcome. The constructor
 * registers the stub under the IAppSetIdCallback descriptor. onTransact handles one call code: it
 * reads an optional Status and an optional zzc from the parcel, then completes the
 * TaskCompletionSource held by IdResultCallback. The stub works only as the base of
 * IdResultCallback, because the receiver is cast to that type.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.tasks.TaskCompletionSource;

public class AppSetIdCallbackStub extends Binder implements IInterface {

    public AppSetIdCallbackStub() {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        // Codes above the last call transaction are handled by Binder itself
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface rejects a parcel written for another interface descriptor by
            // throwing a SecurityException.
            data.enforceInterface(getInterfaceDescriptor());
        }
        AppSetIdCallbackBase callback = (AppSetIdCallbackBase)this;
        if (code == IBinder.FIRST_CALL_TRANSACTION) {
            int noFlags = ParcelDefaults.NO_FLAGS;

            Status status = null;
            // Each parcelable is preceded by an int flag; zero means it is absent and leaves the
            // value null.
            if (data.readInt() != 0)
                status = Status.CREATOR.createFromParcel(data);

            zzc parcelableInfo = null;
            if (data.readInt() != 0)
                parcelableInfo = zzc.CREATOR.createFromParcel(data);

            IdResultCallback resultCallback = (IdResultCallback)callback;
            // AppSetIdInfo takes the zzc fields in the order zzb then zza; with no zzc the result
            // is null.
            AppSetIdInfo info = parcelableInfo != null ? new AppSetIdInfo(parcelableInfo.zzb(), parcelableInfo.zza()) : null;
            // A code of zero or below counts as success: code 0 sets the result, while code 17
            // fails the task with an ApiException carrying that status.
            boolean isSuccess = status.getStatusCode() <= 0;
            TaskCompletionSource taskSource = resultCallback.taskSource;
            if (isSuccess) {
                taskSource.setResult(info);
            } else {
                ApiException apiException = new ApiException(status);
                taskSource.setException(apiException);
            }
        } else {
            // Every other call code is reported as unhandled.
            handled = false;
        }
        return handled;
    }

}
