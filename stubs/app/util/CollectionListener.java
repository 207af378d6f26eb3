// Stands in for the measurement SDK's collection-enabled listener interface (AppHelper implements it).
package app.util;

public interface CollectionListener {
    void enableCollection(boolean enabled);
}
