// Stands in for an ads-SDK request to remember a named value for a context.
package app.galranex;

import android.content.Context;

public final class StoreRequest {
    public final Context context;
    public final String name;
    public final String value;

    public StoreRequest(Context context, String name, String value) {
        this.context = context;
        this.name = name;
        this.value = value;
    }
}
