// Stands in for androidx.vectordrawable's AnimatedVectorDrawableCompat as its animator listener
// sees it: the registered AnimationCallback list, which the library keeps package-private.
package ui.animation;

import java.util.ArrayList;

public class AnimationHost {
    public final ArrayList<AnimationCallback> listeners = new ArrayList<>();
}
