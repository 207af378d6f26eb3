// Stands in for a Google Analytics for Firebase (measurement) SDK internal, not served here: the measurement log and its error channel.
package measurement;

import android.util.Log;

public class MeasurementLog {
    public final Channel error = new Channel(Log.ERROR);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logException(Throwable error, String message) {
            Log.println(priority, "FA", message + ": " + error);
        }
    }
}
