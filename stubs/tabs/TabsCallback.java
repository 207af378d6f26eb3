// Stands in for androidx.browser's ICustomTabsCallback as the copied MainHandlerHolder extends it:
// a binder callback stub with none of the tab events (the copy implements none).
package tabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface TabsCallback extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";

    abstract class Stub extends Binder implements TabsCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
