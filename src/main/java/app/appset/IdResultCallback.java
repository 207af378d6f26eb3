/*
 * Binder callback holding the TaskCompletionSource that AppSetIdCallbackStub.onTransact completes
 * with the id info or an ApiException.
 */
package app.appset;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IdResultCallback extends AppSetIdCallbackBase {

    public final TaskCompletionSource taskSource;

    public IdResultCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

}
