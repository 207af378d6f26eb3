// Stands in for room-ktx's private job lambda of CoroutinesRoom.execute(db, inTransaction,
// cancellationSignal, callable): runs the callable and resumes the waiting continuation.
package persistence;

import java.util.concurrent.Callable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;

public final class QueryTask implements Function2<Object, Continuation<? super Unit>, Object> {
    private final Callable callable;
    private final CancellableContinuation continuation;

    /**
     * This stub drops completion, which Room's suspend lambda keeps.
     */
    public QueryTask(Callable callable, CancellableContinuation continuation, Continuation completion) {
        this.callable = callable;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> completion) {
        Object result;
        try {
            result = callable.call();
        } catch (Throwable exception) {
            result = ResultKt.createFailure(exception);
        }
        continuation.resumeWith(result);
        return Unit.INSTANCE;
    }
}
