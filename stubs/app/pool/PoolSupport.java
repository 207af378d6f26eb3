// Stands in for the ads SDK's object-pool support: the factory of new pooled objects.
package app.pool;

public final class PoolSupport {
    private PoolSupport() {
    }

    public interface Factory {
        Object create();
    }
}
