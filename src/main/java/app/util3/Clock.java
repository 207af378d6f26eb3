package app.util3;

/** Abstraction for a clock. */
public interface Clock {
    /** Returns a timestamp corresponding to the current system time in milliseconds. */
    long currentTimeMillis();

    /** Returns a timestamp corresponding to the real time in milliseconds since the system boot. */
    long elapsedRealtime();
}
