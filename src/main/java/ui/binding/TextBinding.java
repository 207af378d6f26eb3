/*
 * Abstract binding that holds a title string. Subclasses implement setTitle to store it and
 * schedule a rebind, and getTitle returns it.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
    protected String title;
    public TextBinding( final Object bindingComponent, final View root) {
        super(bindingComponent, root, 0);
    }
    public abstract void setTitle(final String title);
    public String getTitle() {
        return title;
    }
}
