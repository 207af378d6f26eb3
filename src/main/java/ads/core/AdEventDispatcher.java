package ads.core;

// Provides methods for dispatching ad events
public interface AdEventDispatcher {
    // Dispatches an ad event
    void dispatch();
}
