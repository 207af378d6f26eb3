// Stands in for Animatable2Compat.AnimationCallback as AnimationListenerDispatcher calls it.
package ui.animation;

public interface AnimationCallback {
    void onStart(AnimationHost host);

    void onEnd(AnimationHost host);
}
