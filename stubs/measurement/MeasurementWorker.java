// Stands in for a Google Analytics for Firebase (measurement) SDK internal, not served here: the worker that runs measurement jobs on its own thread:
// queued jobs run when the queue is processed; app infos are kept once the worker is prepared.
package measurement;

import java.util.ArrayList;
import java.util.List;

public class MeasurementWorker {
    public List<Runnable> pendingTasks;
    public final List<AppInfo> appInfos = new ArrayList<>();
    private final Scheduler scheduler;
    private boolean initialized;
    private boolean prepared;

    public MeasurementWorker(Thread workerThread) {
        this.scheduler = new Scheduler(workerThread);
    }

    public void ensureInitialized() {
        initialized = true;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public void prepare() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
        prepared = true;
    }

    public void handleAppInfo(AppInfo appInfo) {
        if (!prepared) {
            throw new IllegalStateException("Worker not prepared");
        }
        appInfos.add(appInfo);
    }

    public void processQueue() {
        List<Runnable> tasks = pendingTasks;
        pendingTasks = null;
        if (tasks != null) {
            for (Runnable task : tasks) {
                task.run();
            }
        }
    }

    public static final class Scheduler {
        private final Thread thread;

        Scheduler(Thread thread) {
            this.thread = thread;
        }

        public void checkOnThread() {
            if (Thread.currentThread() != thread) {
                throw new IllegalStateException("Call expected from worker thread");
            }
        }
    }
}
