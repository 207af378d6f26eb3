/*
 * Binds a top bar layout whose root is the toolbar. The title label and right container are found
 * by tag, while the content container, left container and a left image are found by id. One dirty
 * bit stands for a full rebind. invalidateAll sets it, and executeBindings clears it under the
 * lock, then sets the title's status text and the right container's listener, whose taps reach
 * handleClick.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.alrivia.lemon.wine.R;
import app.binding.BindingAdapterHelper;
import app.util.AppHelper;

public final class TopBarContainerBinding extends TopBarBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // These ids place views that have no binding tags into slots 3 to 5 of the six-slot array.
        viewIds.put(R.id.topBar_container, 3);
        viewIds.put(R.id.backIcon, 4);
        viewIds.put(R.id.leftImg, 5);
    }
    public final ClickListener rightContainerClick;
    public long dirtyFlags;

    public TopBarContainerBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Receives the views that were mapped once from the layout.
    private TopBarContainerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 is the root toolbar. Slot 4 (backIcon) becomes leftContainer and slot 3
        // (topBar_container) becomes contentContainer.
        super(bindingComponent, root, (FrameLayout)(bindings[4]), (TextView)(bindings[1]), (FrameLayout)(bindings[2]), (Toolbar)(bindings[0]), (FrameLayout)(bindings[3]));
        dirtyFlags = -1L;
        final AppCompatImageView leftImage = (AppCompatImageView)(bindings[5]);
        // Only the three tag-mapped views have their tags cleared, and views found by id keep
        // theirs.
        titleLabel.setTag(null);
        rightContainer.setTag(null);
        toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        rightContainerClick = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange( final int localFieldId,  final int fieldId, final Object object) {
        return false;
    }
    @Override
    public final void handleClick(final View view, final int id) {
        // The id is ignored, so every tap calls AppHelper.click with 4.
        AppHelper.click(view, 4);
    }
    @Override
    public final void executeBindings() {
        final long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Both steps run only on a pass that follows invalidateAll, since nothing else here sets
        // bit 1.
        if ((flags & 1) != 0) {
            BindingAdapterHelper.bindStatusText(titleLabel, 1, null, null);
            rightContainer.setOnClickListener(rightContainerClick);
        }
    }
}
