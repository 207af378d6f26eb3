// Stands in for the ads SDK's flag registry: reads a flag, which here is its default value.
package flags;

import com.google.android.gms.internal.ads.uu80;

public final class FlagHolder {
    public static final FlagHolder instance = new FlagHolder();

    public final Reader reader = new Reader();

    private FlagHolder() {
    }

    public static final class Reader {
        /**
         * Always returns the default, so no remote value can change a flag.
         */
        public Object read(uu80 flag) {
            return flag.j0j801();
        }
    }
}
