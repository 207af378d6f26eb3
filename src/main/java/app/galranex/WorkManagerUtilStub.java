/*
 * Unpacks incoming binder transactions for the work-manager utility interface and routes them to
 * trySubmit or submit, which subclasses implement. The descriptor passed to the superclass names
 * the interface that callers must match.
 */
package app.galranex;

import android.os.Parcel;

import com.google.android.gms.internal.ads.a810;
import com.google.android.gms.internal.ads.ju1jaau0;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Dispatches IWorkManagerUtil binder transactions to the abstract methods.
 */
public abstract class WorkManagerUtilStub extends ju1jaau0 implements WorkManagerUtil {

    public WorkManagerUtilStub() {
        super("com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final boolean a1aau1j11u(int code, Parcel in, Parcel out) {
        switch (code) {
            case 1: {
                // Fields are read in the caller's write order: the context binder, then two
                // strings. Any change to this order misreads the call.
                IObjectWrapper wrappedContext = IObjectWrapper.Stub.asInterface(in.readStrongBinder());
                String inputData = in.readString();
                String tags = in.readString();
                a810.u11au18(in);
                // The boolean result is sent as an int, 1 for true and 0 for false, after the
                // no-exception marker.
                int scheduleResult = trySubmit(wrappedContext, inputData, tags)
                        ? 1 : 0;
                out.writeNoException();
                out.writeInt(scheduleResult);
                return true;
            }
            case 2: {
                IObjectWrapper wrappedContext = IObjectWrapper.Stub.asInterface(in.readStrongBinder());
                a810.u11au18(in);
                submit(wrappedContext);
                out.writeNoException();
                return true;
            }
            // Unknown codes return false, so the transaction is reported as not handled.
            default:
                return false;
        }
    }
}
