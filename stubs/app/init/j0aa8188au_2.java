// Stand-in for the Facebook App Events logger that AdManager.trackAdRevenue calls through inlined
// SDK internals under scrambled names (facebook-core is served, but it needs an app id and client
// token and talks to its servers from the start, so a recording stand-in is used): records each
// purchase and event (in memory and in the log) and sends nothing.
package app.init;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

public class j0aa8188au_2 {
    /** Log tag. */
    public static final String uaj0 = "AppEventsLogger";

    private static final List<String> logged = Collections.synchronizedList(new ArrayList<>());

    /**
     * Both arguments are ignored here, while the Facebook logger files its events under the app
     * id.
     */
    public j0aa8188au_2(Context context, String applicationId) {
    }

    /** Logs a purchase of the amount in the currency. */
    public void u1(BigDecimal amount, Currency currency, Bundle parameters, boolean implicitlyLogged) {
        record("purchase " + amount + " " + currency.getCurrencyCode() + " " + parameters);
    }

    /** Logs an event with its parameters. */
    public void j0j801(Bundle parameters, String eventName) {
        record(eventName + " " + parameters);
    }

    /** What was logged so far, oldest first. */
    public static List<String> getLogged() {
        return new ArrayList<>(logged);
    }

    private static void record(String entry) {
        logged.add(entry);
        Log.d(uaj0, entry);
    }
}
