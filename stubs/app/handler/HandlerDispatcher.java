// Stands in for kotlinx-coroutines-android's HandlerContext as HandlerTaskCanceller sees it: the
// dispatcher's Handler, which the library keeps private.
package app.handler;

import android.os.Handler;

public class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
