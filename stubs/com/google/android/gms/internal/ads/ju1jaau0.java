// Stands in for a play-services-ads internal (not served here): the SDK's AIDL stub base: checks the interface token and hands calls to a1aau1j11u.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ju1jaau0 extends Binder implements IInterface {
    protected ju1jaau0(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return a1aau1j11u(code, data, reply);
    }

    public abstract boolean a1aau1j11u(int code, Parcel data, Parcel reply);
}
