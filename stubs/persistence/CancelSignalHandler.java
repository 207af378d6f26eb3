// Stands in for room-ktx's private cancellation lambda of CoroutinesRoom.execute: cancelling the
// caller cancels the query's CancellationSignal and its job.
package persistence;

import android.os.CancellationSignal;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public final class CancelSignalHandler implements Function1<Throwable, Unit> {
    private final CancellationSignal signal;
    private final Job job;

    public CancelSignalHandler(CancellationSignal signal, Job job) {
        this.signal = signal;
        this.job = job;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (signal != null) {
            signal.cancel();
        }
        job.cancel((CancellationException) null);
        return Unit.INSTANCE;
    }
}
