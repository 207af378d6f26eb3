package app.appset;

import tasks.TaskSource;

/**
 * Binder callback that completes the held task source when the service replies.
 */
public final class IdResultCallback extends AppSetIdCallbackBase {

    /**
     * Completed once per reply, with either a result or an exception.
     */
    public final TaskSource taskSource;

    public IdResultCallback(TaskSource taskSource) {
        this.taskSource = taskSource;
    }

}
