// Stands in for a play-services-ads internal (not served here): the SDK's parcel check that every argument was read.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class a810 {
    private a810() {
    }

    public static void u11au18(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
