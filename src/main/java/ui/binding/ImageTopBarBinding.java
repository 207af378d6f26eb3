/*
 * Binds a layout that holds a message text, an image view and an included top bar. A single dirty
 * bit means rebind everything. invalidateAll sets that bit and also invalidates the top bar.
 * executeBindings clears the bit under the lock, sets the message's status text when the bit was
 * set, and then always runs the top bar's bindings.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alrivia.lemon.wine.R;
import app.binding.BindingAdapterHelper;

public final class ImageTopBarBinding extends ImageBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIds;
    static {
        INCLUDES = new IncludedLayouts(4);
        // There are four slots: the root at 0, the message text at 1 and the included top bar
        // binding at 2.
        INCLUDES.setIncludes(
            new String[] {"include_top_bar"},
            new int[] {2},
            new int[] {R.layout.include_top_bar});
        viewIds = new SparseIntArray();
        // The doing view is located by its id rather than a binding tag. mapBindings stores it in
        // slot 3, which becomes the inherited icon.
        viewIds.put(R.id.doing, 3);
    }
    public final TopBarBinding topBar;
    public final TextView messageText;
    public long dirtyFlags;

    public ImageTopBarBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, viewIds));
    }

    // Receives the views that were mapped once from the layout.
    private ImageTopBarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView)(bindings[3]));
        dirtyFlags = -1L;
        topBar = (TopBarBinding)(bindings[2]);
        if (topBar != null) {
            // Linking the included binding to this parent lets its rebinds be driven from here.
            setContainedBinding(topBar);
        }
        ((LinearLayout)(bindings[0])).setTag(null);
        messageText = (TextView)(bindings[1]);
        messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar also counts, even when this binding's own bit is clear.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        topBar.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange( final int localFieldId,  final int fieldId, final Object object) {
        return false;
    }
    @Override
    public final void executeBindings() {
        final long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            // The status text is bound with the fixed value 2 and no extra arguments, and only on
            // an invalidated pass.
            BindingAdapterHelper.bindStatusText(messageText, 2, null, null);
        }
        executeBindingsOn(topBar);
    }
}
