// Stands in for an ads-SDK start-up step run once when AppHelper is loaded: records the step.
package app.startup;

public final class Warmup {
    public static volatile int lastStep = -1;

    public Warmup(int step) {
        lastStep = step;
    }
}
