// Stands in for the ads SDK's in-memory store of named values per app context.
package app.galranex;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ContextStore {
    private final Set<String> entries = Collections.synchronizedSet(new HashSet<>());

    private static String key(Context context, String name, String value) {
        return context.getPackageName() + '\n' + name + '\n' + value;
    }

    public boolean contains(Context context, String name, String value) {
        return entries.contains(key(context, name, value));
    }

    public void add(Context context, String name, String value) {
        entries.add(key(context, name, value));
    }
}
