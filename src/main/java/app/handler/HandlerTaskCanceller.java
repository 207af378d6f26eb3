package app.handler;

import kotlinx.coroutines.DisposableHandle;

/**
 * Cancel handle that withdraws one posted Runnable from the dispatcher's handler.
 */
public final class HandlerTaskCanceller
implements DisposableHandle {
    public final HandlerDispatcher viewHolder;
    public final Runnable task;

    public HandlerTaskCanceller(HandlerDispatcher viewHolder, Runnable runnable) {
        this.viewHolder = viewHolder;
        this.task = runnable;
    }

    @Override
    public final void dispose() {
        // Removes only pending posts of this exact Runnable instance; a run already in progress
        // continues.
        this.viewHolder.handler.removeCallbacks(this.task);
    }
}
