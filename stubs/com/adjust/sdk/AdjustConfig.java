// Stand-in for Adjust's AdjustConfig (adjust-android is not served): the app token, environment and
// start delay the app starts attribution with.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    final Context context;
    final String appToken;
    final String environment;
    Double delayStart;

    /**
     * Any token or environment is accepted; Adjust's config flags invalid ones.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setDelayStart(double delayStart) {
        this.delayStart = delayStart;
    }

    @Override
    public String toString() {
        return "AdjustConfig(" + appToken + ", " + environment + ", delayStart=" + delayStart + ")";
    }
}
