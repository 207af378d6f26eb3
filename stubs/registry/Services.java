// Stands in for the ads SDK's service registry as the copied tasks use it: the context store and
// the utilities that resolve a named preference store and open a link.
package registry;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import app.galranex.ContextStore;

public final class Services {
    public static final Services instance = new Services();

    public final ContextStore contextStore = new ContextStore();
    public final Util util = new Util();

    private Services() {
    }

    public static final class Util {
        public SharedPreferences resolveValue(Context context, String name) {
            return context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }

        public void openUri(Uri uri, Context context) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
