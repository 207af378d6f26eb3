package app.handler;

import coroutines.CancelHandle;

/**
 * Cancel handle that withdraws one posted Runnable from the dispatcher's handler.
 */
public final class HandlerTaskCanceller
implements CancelHandle {
    public final HandlerDispatcher viewHolder;
    public final Runnable task;

    public HandlerTaskCanceller(HandlerDispatcher viewHolder, Runnable runnable) {
        this.viewHolder = viewHolder;
        this.task = runnable;
    }

    @Override
    public final void cancel() {
        // Removes only pending posts of this exact Runnable instance; a run already in progress
        // continues.
        this.viewHolder.handler.removeCallbacks(this.task);
    }
}
