/*
 * Ends a given process forcibly through Process.destroyForcibly.
 */
package app.util2;

public final class ProcessUtils {

    public static void destroy(Process process) {
        process.destroyForcibly();
    }

}
