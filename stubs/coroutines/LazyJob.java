// Stands in for kotlinx-coroutines' private LazyStandaloneCoroutine (a job started on demand).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;

public class LazyJob extends LaunchedJob {
    private final Function2 block;

    public LazyJob(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        this.block = block;
    }

    @Override
    protected void onStart() {
        CoroutineStart.DEFAULT.invoke(block, this, this);
    }
}
