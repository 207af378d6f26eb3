// Stand-in for the Facebook SDK's crash shield that AdManager.trackAdRevenue calls under scrambled
// names around the App Events logger stand-in (app.init.j0aa8188au_2): no object is ever disabled,
// and a caught failure is logged.
package j88;

import android.util.Log;

public final class jj10ju_2 {
    private jj10ju_2() {
    }

    /** Whether calls on the object are disabled after an earlier crash. */
    public static boolean u11au18(Object o) {
        return false;
    }

    /** Handles a failure thrown while logging through the object. */
    public static void jj10ju(Object o, Throwable e) {
        Log.w("AppEventsLogger", "Logging failed", e);
    }
}
