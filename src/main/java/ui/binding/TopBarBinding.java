/*
 * Abstract binding for a toolbar-based top bar that exposes the left, right and content
 * containers, the title label and the toolbar itself, with no observed local fields.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class TopBarBinding extends ViewDataBinding {
    public final FrameLayout leftContainer;
    public final TextView titleLabel;
    public final FrameLayout rightContainer;
    public final Toolbar toolbar;
    public final FrameLayout contentContainer;
    /**
     * Subclasses pass views already located in their layout, in this order: left container, title
     * label, right container, toolbar, content container.
     */
    public TopBarBinding( final Object bindingComponent, final View root, final FrameLayout leftContainer, final TextView titleLabel, final FrameLayout rightContainer, final Toolbar toolbar, final FrameLayout contentContainer) {
        super(bindingComponent, root, 0);
        this.leftContainer = leftContainer;
        this.titleLabel = titleLabel;
        this.rightContainer = rightContainer;
        this.toolbar = toolbar;
        this.contentContainer = contentContainer;
    }
}
