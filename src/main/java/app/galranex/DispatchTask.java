/*
 * Runs one of fifteen unrelated actions chosen by an integer code, so one Runnable type can be
 * handed to any executor or handler. Each constructor stores the code with two untyped objects,
 * target and argument, and run() casts them to whatever the chosen case expects. A code that does
 * not fit its objects therefore fails only when run() executes, with a ClassCastException. Codes 0
 * to 14 have their own cases, and any other code reports a task failure to a listener. Apart from
 * the three final fields, nothing is kept between runs.
 */
package app.galranex;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.appset.AppSetIdInfo;
import app.appset.AppSetException;
import app.appset.SettingsStore;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.a001aua01;
import com.google.android.gms.internal.ads.a08;
import com.google.android.gms.internal.ads.a0a_2;
import com.google.android.gms.internal.ads.a0aj0uj;
import com.google.android.gms.internal.ads.aj10ua;
import com.google.android.gms.internal.ads.auu01j;
import com.google.android.gms.internal.ads.j0u01ua;
import com.google.android.gms.internal.ads.ja18_2;
import com.google.android.gms.internal.ads.u00ju110;
import com.google.android.gms.internal.ads.u1jujj0a;
import com.google.android.gms.internal.ads.ua8uja;
import com.google.android.gms.internal.ads.uj8111j;
import com.google.android.gms.internal.ads.uu80;
import com.google.android.gms.internal.ads.uua0aj;
import com.google.android.gms.internal.ads.v4;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import core.HostComponent;
import flags.FlagHolder;
import measurement.AppInfo;
import measurement.EventController;
import measurement.Flags;
import measurement.IdentityStore;
import measurement.MeasurementHost;
import measurement.MeasurementLog;
import measurement.MeasurementService;
import measurement.MeasurementWorker;
import measurement.ServiceConnector;
import measurement.WorkerHandle;
import registry.Services;
import com.google.android.gms.tasks.OnFailureListener;
import result.FailureNotifier;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Task;
import registry.AppState;
import tasks.CodedTask;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {

    /**
     * Picks the case in run(). It is set once by a constructor and never changes.
     */
    public final int    taskId;
    /**
     * The types of target and argument depend on taskId: code 6 expects target to be a WebView,
     * and code 8 expects a SettingsStore.
     */
    public final Object target;
    public final Object argument;

    // ── constructors ──────────────────────────────────────────

    public DispatchTask(MeasurementWorker worker, Runnable task) {
        // Fixed code 13. run() adds the task to this worker's pending list.
        this.taskId = 13;
        this.target = worker;
        this.argument = task;
    }

    public DispatchTask(j0u01ua holder) {
        // Fixed code 6 with the holder's field as target, which case 6 destroys as a WebView. The
        // holder is kept as argument, but case 6 never reads it.
        this.taskId = 6;
        this.argument = holder;
        this.target = holder.j0j801;
    }

    public DispatchTask(Object target, int code, Object argument) {
        // The parameter order is target, code, argument. The next constructor takes argument,
        // target, code, so only the position of the int tells them apart, and a mix-up swaps the
        // operands without any error.
        this.taskId = code;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask(Object argument, Object target, int code) {
        this.taskId = code;
        this.argument = argument;
        this.target = target;
    }

    // ── private helpers ───────────────────────────────────────

    private final void failWithException() {
        // Used for any unlisted code, where argument must be a FailureNotifier and target a Task.
        // Holding the notifier's lock keeps the listener from changing between the null check and
        // the call. With no listener nothing happens, and checkNotNull throws if the task has no
        // exception.
        synchronized (((FailureNotifier) this.argument).lock) {
            OnFailureListener callback = ((FailureNotifier) this.argument).listener;
            if (callback != null) {
                Exception ex = ((Task) this.target).getException();
                Preconditions.checkNotNull(ex);
                callback.onFailure(ex);
            }
        }
    }

    // ── run (large switch) ────────────────────────────────────

    @Override
    public final void run() {
        // A code whose objects do not match the casts in its case throws ClassCastException here,
        // not at construction.
        switch (this.taskId) {
            case 0: {
                StoreRequest request = (StoreRequest) this.target;
                Executor executor = (v4) this.argument;
                Services services = Services.instance;
                ContextStore store = services.contextStore;
                // Adds the entry when missing, otherwise hands the request on to the executor.
                if (!store.contains(request.context, request.name, request.value)) {
                    services.contextStore.add(request.context, request.name, request.value);
                } else {
                    // Code 1 wraps the request so the already-present case is handled on the
                    // executor rather than on this thread.
                    executor.execute(new CodedTask(1, request));
                }
                break;
            }
            case 1: {
                a0a_2 queueOwner = (a0a_2) this.argument;
                try {
                    // put can block until the queue has room. An interrupt drops the element and
                    // restores the thread's interrupt flag so callers can still see it.
                    queueOwner.jujjj88.put((ja18_2) this.target);
                } catch (InterruptedException unused) {
                    Thread.currentThread().interrupt();
                }
                break;
            }
            case 2: {
                ua8uja listener = (a08) this.target;
                Map map = (Map) this.argument;
                int level = aj10ua.u10j8u0a;
                // The map is passed on as it is under a fixed event name.
                listener.aaaj1j("onGcacheInfoEvent", map);
                break;
            }
            case 3: {
                ((auu01j) this.target).jj10ju((String) this.argument, null);
                break;
            }
            case 4: {
                ((uj8111j) this.target).jju810((uua0aj) this.argument);
                break;
            }
            case 5: {
                u00ju110 viewHandler = (u00ju110) this.target;
                View view = (View) this.argument;
                uu80 flag = a0aj0uj.u10;
                // Both must hold: the reader's result is unboxed as a Boolean, and with the flag
                // off or the shared state inactive the view is left untouched.
                if ((Boolean) FlagHolder.instance.reader.read(flag) && AppState.shared.active) {
                    viewHandler.uaj0(view);
                }
                break;
            }
            // Android requires WebView calls such as destroy to run on the thread that owns the
            // view, so this task must be posted there.
            case 6: {
                ((WebView) this.target).destroy();
                break;
            }
            case 7: {
                // If the call that computes the result throws, the exception leaves run() and the
                // source is never completed.
                Context ctx = (Context) this.target;
                ((TaskCompletionSource) this.argument).setResult(u1jujj0a.jj10ju(ctx, "GLAS"));
                break;
            }
            case 8: {
                // Reuses the stored app set ID while it is fresh, otherwise creates and stores a new one.
                SettingsStore appSetStore = (SettingsStore) this.target;
                TaskCompletionSource source = (TaskCompletionSource) this.argument;
                Context context = appSetStore.context;
                // The ID and its last-use time are kept in a private SharedPreferences file. A
                // missing ID reads as null and a missing time as -1.
                String id = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).getString("app_set_id", null);
                long lastUsed = appSetStore.context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
                        .getLong("app_set_id_last_used_time", -1L);
                // 390 days after the last use
                long expiry = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
                // With no recorded use, expiry stays -1 and the check fails, so the ID is
                // replaced. Example: lastUsed = 1,000,000 gives expiry 33,697,000,000, and the ID
                // is reused until the clock passes that value.
                if (id != null && System.currentTimeMillis() <= expiry) {
                    try {
                        // Refreshing the last-use time restarts the reuse window. If that fails,
                        // the source gets the exception and no ID is returned.
                        SettingsStore.markUsed(context);
                    } catch (AppSetException e) {
                        source.setException(e);
                        return;
                    }
                } else {
                    // A new random UUID replaces a missing or expired ID and overwrites any older
                    // one.
                    id = UUID.randomUUID().toString();
                    try {
                        // commit writes at once and reports failure, which becomes an
                        // AppSetException so the source fails rather than returning an ID that was
                        // never saved.
                        if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit()
                                .putString("app_set_id", id).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            // String.valueOf gives a non-null string here. With an empty package
                            // name, the message is logged without a suffix.
                            Log.e("AppSet",
                                    packageName.length() != 0
                                            ? "Failed to store app set ID generated for App ".concat(packageName)
                                            : new String("Failed to store app set ID generated for App "));
                            throw new AppSetException("Failed to store the app set ID.");
                        }
                        // The creation time is written after the new ID and its use time. A
                        // failure at this point ends the task with an exception although the ID is
                        // already stored.
                        SettingsStore.markUsed(context);
                        SharedPreferences preferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!preferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet",
                                    packageName.length() != 0
                                            ? "Failed to store app set ID creation time for App ".concat(packageName)
                                            : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetException e) {
                        source.setException(e);
                        return;
                    }
                }
                // Reached only on success. A reused ID keeps its earlier creation time, because
                // only the new-ID branch writes one.
                source.setResult(new AppSetIdInfo(id, 1));
                break;
            }
            case 9: {
                WorkerHandle handle = (WorkerHandle) this.argument;
                handle.worker.ensureInitialized();
                MeasurementWorker worker = handle.worker;
                AppInfo appInfo = (AppInfo) this.target;
                worker.getScheduler().checkOnThread();
                worker.prepare();
                // checkNotEmpty throws for a null or empty id, so handleAppInfo runs only for an
                // app that has an id.
                Preconditions.checkNotEmpty(appInfo.id);
                worker.handleAppInfo(appInfo);
                break;
            }
            case 10: {
                HostComponent controller = (EventController) this.target;
                String newId = (String) this.argument;
                IdentityStore identityStore = ((MeasurementHost) controller.host).getIdentityStore();
                String oldId = identityStore.currentId;
                // Only a change from one non-null ID to a different one counts. Setting the first
                // ID over null, or the same ID again, does not call onIdChanged.
                boolean changed = oldId != null && !oldId.equals(newId);
                // The new ID is already stored when onIdChanged runs.
                identityStore.currentId = newId;
                if (changed) {
                    ((MeasurementHost) controller.host).getIdentityStore().onIdChanged();
                }
                break;
            }
            case 11: {
                AtomicReference result = (AtomicReference) this.target;
                // notify sits in finally so a thread waiting on this reference wakes even if
                // reading the flag throws, in which case the reference keeps its previous value.
                synchronized (result) {
                    try {
                        EventController controller = (EventController) this.argument;
                        result.set(
                            ((MeasurementHost) controller.host)
                                .config.getFlag(
                                    ((MeasurementHost) controller.host)
                                        .getIdentityStore().getAppId(),
                                    Flags.QUERY_FLAG));
                    } finally {
                        result.notify();
                    }
                }
                break;
            }
            case 12: {
                AppInfo appInfo = (AppInfo) this.target;
                ServiceConnector connector = (ServiceConnector) this.argument;
                MeasurementService service = connector.service;
                // With no connected service the send is only logged as an error.
                if (service == null) {
                    MeasurementLog log = ((MeasurementHost) connector.host).log;
                    MeasurementHost.verifyLog(log);
                    log.error.log("Failed to send measurementEnabled to service");
                } else {
                    try {
                        Preconditions.checkNotNull(appInfo);
                        // afterSend runs only after a successful send. A RemoteException skips it
                        // and is logged instead.
                        service.sendMeasurementEnabled(appInfo);
                        ((ServiceConnector) this.argument).afterSend();
                    } catch (RemoteException e) {
                        MeasurementLog log = ((MeasurementHost) connector.host).log;
                        MeasurementHost.verifyLog(log);
                        log.error.logException(e, "Failed to send measurementEnabled to the service");
                    }
                }
                break;
            }
            case 13: {
                MeasurementWorker worker = (MeasurementWorker) this.target;
                worker.ensureInitialized();
                Runnable r = (Runnable) this.argument;
                worker.getScheduler().checkOnThread();
                // The pending list is created on first use. The new task is appended before
                // processQueue is called.
                if (worker.pendingTasks == null) {
                    worker.pendingTasks = new ArrayList<>();
                }
                worker.pendingTasks.add(r);
                worker.processQueue();
                break;
            }
            case 14: {
                EventController controller =
                    ((AppMeasurementDynamiteService) this.argument).jju810.eventController;
                MeasurementHost.verifyController(controller);
                a001aua01 interceptor = (a001aua01) this.target;
                controller.checkThread();
                controller.checkActive();
                // Replacing a set interceptor with a different non-null one fails checkState.
                // Passing null, or the same interceptor again, always passes this check.
                if (interceptor != null
                         && interceptor != controller.eventInterceptor) {
                    Preconditions.checkState(controller.eventInterceptor == null,
                                "EventInterceptor already set.");
                }
                controller.eventInterceptor = interceptor;
                break;
            }
            default:
                // Negative codes and codes above 14 land here and report a task failure.
                failWithException();
                break;
        }
    }
}
