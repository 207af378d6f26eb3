/*
 * Handles a failed task by reporting an event through EventUploader, with a name obtained from the
 * JniHelper instance, and then running the stored callback.
 */
package app.binding;

import app.net.EventUploader;
import kotlin.jvm.functions.Function0;
import com.ixmevia.lib.helper.JniHelper;
import com.google.android.gms.tasks.OnFailureListener;

public final class UpdateErrorCallback
implements OnFailureListener {
    public final Function0 callback;

    public UpdateErrorCallback(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exception) {
        Function0 callback = this.callback;
        int state = JniHelper.defaultValue;
        EventUploader.report(JniHelper.JniHelperHolder.instance.oa_faie_qufail(), null);
        // The callback runs after the report and takes no arguments, so the exception is never
        // passed on.
        callback.invoke();
    }
}
