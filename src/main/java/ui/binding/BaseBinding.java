/*
 * Abstract binding base with no observed fields, passing zero as its local field count.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding( final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
    }
}
