// Stands in for the ads SDK's debug-dialog host, as SupportLinkListener reads it.
package app.galranex;

import android.content.Context;

public class HostActivity {
    public final Context context;

    public HostActivity(Context context) {
        this.context = context;
    }
}
