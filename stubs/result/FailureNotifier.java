// Stands in for play-services-tasks' internal failure completion listener (its lock and listener
// are not accessible in the served library).
package result;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureNotifier {
    public final Object lock = new Object();
    public OnFailureListener listener;

    public FailureNotifier(OnFailureListener listener) {
        this.listener = listener;
    }
}
