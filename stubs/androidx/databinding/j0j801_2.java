// Stand-in for the data binding runtime's inflate helper under the scrambled name the app calls
// (androidx.databinding.j0j801_2.uaj0, used by app/ads/NativeAdLoader.kt): inflates a layout
// without attaching it and returns its binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class j0j801_2 {
    private j0j801_2() {
    }

    public static ViewDataBinding uaj0(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
