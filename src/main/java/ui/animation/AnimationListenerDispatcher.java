/*
 * Relays an Animator's start and end events to every AnimationCallback in the owner's listeners
 * list, passing the owner, not the Animator, to each callback.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

/**
 * 将 Animator 的开始/结束事件转发给 owner 上注册的所有 AnimationCallback。
 * 遍历前先复制回调列表。
 */
public final class AnimationListenerDispatcher extends AnimatorListenerAdapter {

    public final AnimationHost owner;

    public AnimationListenerDispatcher(AnimationHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        // Iterating a snapshot means callbacks that add or remove listeners on the owner during
        // this pass do not disturb the loop; such changes apply from the next event.
        ArrayList listeners = new ArrayList<>(owner.listeners);
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((AnimationCallback) listeners.get(i)).onEnd(owner);
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
        ArrayList listeners = new ArrayList<>(owner.listeners);
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((AnimationCallback) listeners.get(i)).onStart(owner);
        }
    }
}
