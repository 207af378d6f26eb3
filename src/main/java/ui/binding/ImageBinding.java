/*
 * Abstract binding for a layout with one AppCompatImageView, which the subclass supplies, and no
 * observed local fields.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public ImageBinding( final Object bindingComponent, final View root, final AppCompatImageView icon) {
        super(bindingComponent, root, 0);
        this.icon = icon;
    }
}
