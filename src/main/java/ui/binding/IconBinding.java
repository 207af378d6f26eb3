package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the timed popup layout: its close and start views, and the countdown seconds that subclasses bind.
 */
public abstract class IconBinding extends ViewDataBinding {
    public final AppCompatImageView close;
    protected Integer seconds;
    public final RelativeLayout goStart;
    public IconBinding( final Object bindingComponent, final View root, final AppCompatImageView close, final RelativeLayout goStart) {
        super(bindingComponent, root, 0);
        this.close = close;
        this.goStart = goStart;
    }
    /**
     * Null is accepted because the seconds are a boxed Integer.
     */
    public abstract void setSeconds(final Integer seconds);
    public Integer getSeconds() {
        return seconds;
    }
}
