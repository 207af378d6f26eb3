/*
 * Keeps a key and, on execute, passes it to a store built from the value that the shared utility
 * resolves from the context and prefix.
 */
package app.galranex;

import android.content.Context;

import com.google.android.gms.internal.ads.u80j8j;

import registry.Services;

public final class ConfigTask extends BaseTask {

    public final u80j8j store;
    public final String key;

    public ConfigTask(Context context, String prefix, String key) {
        super();
        this.store = new u80j8j(Services.instance.util.resolveValue(context, prefix));
        this.key = key;
    }

    @Override
    public final void execute() {
        store.u8081j81(this.key);
    }
}
