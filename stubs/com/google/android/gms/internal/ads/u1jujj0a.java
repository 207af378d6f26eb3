// Stands in for a play-services-ads internal (not served here): the SDK's per-app value lookup by name.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class u1jujj0a {
    private u1jujj0a() {
    }

    public static Object jj10ju(Context context, String name) {
        return context.getSharedPreferences("admob", Context.MODE_PRIVATE).getString(name, null);
    }
}
