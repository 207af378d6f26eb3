// Stands in for the private helpers of kotlin.jvm.internal.Intrinsics that ArgumentChecks copies:
// the "parameter is null" message and the stack-trace trimming.
package runtime;

import java.util.Arrays;

public final class ReflectInvoker {
    private ReflectInvoker() {
    }

    /** Names the method that called the null check, whose parameter was null. */
    public static String parameterMessage(String paramName) {
        StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
        return "Parameter specified as non-null is null: method " + caller.getClassName() + "."
                + caller.getMethodName() + ", parameter " + paramName;
    }

    /** Drops the frames up to the last one inside the class named, so the trace starts at the caller. */
    public static void sanitizeStackTrace(String className, Throwable throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
    }
}
