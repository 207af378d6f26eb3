// Stand-in for Adjust's attribution SDK entry point: records each call (in memory and in the log)
// and sends nothing.
package com.adjust.sdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Adjust {
    private static final List<String> calls = Collections.synchronizedList(new ArrayList<>());

    private Adjust() {
    }

    public static void onCreate(AdjustConfig config) {
        record("onCreate " + config);
    }

    public static void onResume() {
        record("onResume");
    }

    public static void onPause() {
        record("onPause");
    }

    public static void addSessionCallbackParameter(String key, String value) {
        record("addSessionCallbackParameter " + key + "=" + value);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        record("trackAdRevenue " + adRevenue);
    }

    /** The calls recorded so far, oldest first. */
    public static List<String> getRecordedCalls() {
        return new ArrayList<>(calls);
    }

    private static void record(String call) {
        calls.add(call);
        Log.d("Adjust", call);
    }
}
