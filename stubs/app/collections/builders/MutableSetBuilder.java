// Stands in for kotlin-stdlib's internal SetBuilder: a set kept as the keys of its backing map builder.
package app.collections.builders;

public final class MutableSetBuilder {
    public final MutableMapBuilder backing;

    public MutableSetBuilder(MutableMapBuilder backing) {
        this.backing = backing;
    }
}
