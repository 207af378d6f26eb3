package app.binding;

import app.net.EventUploader;
import callbacks.Action;
import com.ixmevia.lib.helper.JniHelper;
import listeners.FailureListener;

/**
 * Failure listener that reports the error event and then runs the callback.
 */
public final class UpdateErrorCallback
implements FailureListener {
    public final Action callback;

    public UpdateErrorCallback(Action callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(Exception exception) {
        Action callback = this.callback;
        int state = JniHelper.state;
        // The event is reported before the callback runs. The exception itself is not forwarded.
        EventUploader.report(JniHelper.Holder.instance.oa_faie_qufail(), null);
        callback.invoke();
    }
}
