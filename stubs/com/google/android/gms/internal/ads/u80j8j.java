// Stands in for a play-services-ads internal (not served here): a key-value store over SharedPreferences; u8081j81 removes a key.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public final class u80j8j {
    private final SharedPreferences preferences;

    public u80j8j(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void u8081j81(String key) {
        preferences.edit().remove(key).apply();
    }
}
