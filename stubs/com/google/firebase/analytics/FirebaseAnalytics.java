// Stand-in for Firebase Analytics' FirebaseAnalytics (not served): records each logged event
// (name and parameters) in memory and in the log; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Event> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Names are not checked and nothing is uploaded, while Firebase drops invalid names.
     */
    public void logEvent(String name, Bundle params) {
        loggedEvents.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
        Log.d("FirebaseAnalytics", "logEvent " + name + " " + params);
    }

    /** The events logged so far, oldest first. */
    public List<Event> getLoggedEvents() {
        return new ArrayList<>(loggedEvents);
    }

    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
