/*
 * Static helpers for argument checks, string joining and naming status codes, plus an
 * activity-result callback. Both null checks treat an int value of zero as a missing argument and
 * throw NullPointerException with a message naming it.
 */
package app.util2;

import com.alrivia.lemon.wine.being.BeingAct;

import runtime.ReflectInvoker;
import text.Strings;

public final class ArgumentChecks implements androidx.activity.result.ActivityResultCallback {

    /**
     * The message comes from ReflectInvoker.parameterMessage, and the exception passes through
     * ReflectInvoker.sanitizeStackTrace before it is thrown.
     */
    public static void throwNullPointer(int value, String argumentName) {
        if (value == 0) {
            NullPointerException internalException = new NullPointerException(ReflectInvoker.parameterMessage(argumentName));
            ReflectInvoker.sanitizeStackTrace(ReflectInvoker.class.getName(), internalException);
            throw internalException;
        }
    }

    /**
     * The builder is not cleared first, so any text it already holds leads the result.
     */
    public static String concat(StringBuilder stringBuilder, String argument1, String argument2) {
        stringBuilder.append(argument1);
        stringBuilder.append(argument2);
        return stringBuilder.toString();
    }

    public static String statusName(int status) {
        switch (status) {
            case 1:
                return "OK";

            case 2:
                return "BAD_CONFIG";

            // Any other code, such as 0 or 3, returns the four-letter string "null", not a null
            // reference.
            default:
                return "null";
        }
    }

    public static void checkArgumentNotNull(int value, String name) {
        // A null name fails here through the Kotlin check, before the value is examined.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        if (value == 0)
            throw new NullPointerException(Strings.concat("Argument '", name, "' cannot be null"));
    }

    @Override
    public void onActivityResult(Object object) {
        Boolean result = (Boolean) object;
        int initialValue = BeingAct.initialValue;
    }

}
