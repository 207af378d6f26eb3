// Stands in for a Google Analytics for Firebase (measurement) SDK internal, not served here: the event controller, with its optional event interceptor.
package measurement;

import com.google.android.gms.internal.ads.a001aua01;

import core.HostComponent;

public class EventController extends HostComponent {
    public a001aua01 eventInterceptor;
    public volatile boolean active = true;
    private final Thread thread;

    public EventController(Object host, Thread thread) {
        this.host = host;
        this.thread = thread;
    }

    public void checkThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkActive() {
        if (!active) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
