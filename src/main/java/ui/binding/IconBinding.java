package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a badge layout with a nullable count that subclasses bind.
 */
public abstract class IconBinding extends ViewDataBinding {
    public final AppCompatImageView badgeView;
    protected Integer badgeCount;
    public final RelativeLayout badgeContainer;
    public IconBinding( final Object bindingComponent, final View root, final AppCompatImageView badgeView, final RelativeLayout badgeContainer) {
        super(bindingComponent, root, 0);
        this.badgeView = badgeView;
        this.badgeContainer = badgeContainer;
    }
    /**
     * Null is accepted because the count is a boxed Integer.
     */
    public abstract void setBadgeCount(final Integer badgeCount);
    public Integer getBadgeCount() {
        return badgeCount;
    }
}
