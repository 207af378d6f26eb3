// Stands in for the measurement SDK's list of registered flags, read by the flag suppliers.
package app.shared;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final List registered = Collections.synchronizedList(new ArrayList());

    private FlagRegistry() {
    }
}
