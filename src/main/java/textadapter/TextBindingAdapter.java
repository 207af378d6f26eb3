package textadapter;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Sets a bound TextView's text, leaving the view alone when the text would not change (so the
 * cursor and layout are kept).
 */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        // Same object, or null onto an empty view: there is nothing to change.
        if (text == current || (text == null && current.length() == 0)) {
            return;
        }
        // Spanned text is compared with equals, so span changes still apply; plain text compares
        // characters only.
        if (text instanceof Spanned ? text.equals(current) : sameCharacters(text, current)) {
            return;
        }
        view.setText(text);
    }

    /** Null and empty count as the same text. */
    private static boolean sameCharacters(CharSequence a, CharSequence b) {
        int length = a == null ? 0 : a.length();
        if (length != (b == null ? 0 : b.length())) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (a.charAt(i) != b.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
