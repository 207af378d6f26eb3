// Stands in for a Google Analytics for Firebase (measurement) SDK internal, not served here: a named measurement flag with its default.
package measurement;

public final class Flags {
    public static final Flags QUERY_FLAG = new Flags("query", Boolean.FALSE);

    public final String name;
    public final Object defaultValue;

    private Flags(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
