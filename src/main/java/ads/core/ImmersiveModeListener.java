package ads.core;

// Interface for receiving immersive mode updates
public interface ImmersiveModeListener {
    // Called when immersive mode is updated
    void onImmersiveModeUpdated(boolean isImmersiveModeEnabled);
}
