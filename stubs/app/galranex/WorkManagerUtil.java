// Stands in for the ads SDK's IWorkManagerUtil interface (offline work scheduling calls).
package app.galranex;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface WorkManagerUtil {
    boolean trySubmit(IObjectWrapper context, String inputData, String tags);

    void submit(IObjectWrapper context);
}
