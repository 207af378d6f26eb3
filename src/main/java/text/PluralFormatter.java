package text;

/**
 * Joins a count message and its unit, as the pop_simple layout's text expression did, e.g.
 * "... after 3" and "s" give "... after 3s".
 */
public final class PluralFormatter {
    private PluralFormatter() {
    }

    public static String pluralize(String message, String unit) {
        // Plain concatenation: a null argument shows as the text null.
        return message + unit;
    }
}
