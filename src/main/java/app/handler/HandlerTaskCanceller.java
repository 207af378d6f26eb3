/*
 * Cancels a task posted on a dispatcher's handler when the coroutine handle is disposed.
 */
package app.handler;

import kotlinx.coroutines.DisposableHandle;

public final class HandlerTaskCanceller
implements DisposableHandle {
    public final HandlerDispatcher dispatcher;
    public final Runnable task;

    public HandlerTaskCanceller(HandlerDispatcher dispatcher, Runnable task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void dispose() {
        // Removes any pending posts of this runnable; if the task has already run, this does
        // nothing.
        this.dispatcher.handler.removeCallbacks(this.task);
    }
}
