// Stands in for kotlinx-coroutines' private StandaloneCoroutine (the job that `launch` starts),
// as inlined into RoomCacheDao.
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;

public class LaunchedJob extends AbstractCoroutine<Unit> {
    public LaunchedJob(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }

    /** start() with the start mode as the unboxed enum: ordinal + 1 (1 = DEFAULT). */
    public final <R> void begin(int startMode, R receiver, Function2 block) {
        start(CoroutineStart.values()[startMode - 1], receiver, block);
    }
}
