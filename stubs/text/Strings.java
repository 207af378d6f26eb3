// Stands in for the three-part string concatenation helper that compiled Kotlin code calls.
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
