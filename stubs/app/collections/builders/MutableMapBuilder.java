// Stands in for kotlin-stdlib's internal MapBuilder (behind buildMap/buildSet) as AppHelper.buildSet
// uses it: once marked read-only, any further change is refused.
package app.collections.builders;

public final class MutableMapBuilder {
    public boolean isReadOnly;

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
