/*
 * Binds a node list screen made of a root layout, two text views, an included top bar and the
 * recycler view passed to the parent. The top bar has its own binding, and each lifecycle,
 * pending-check, invalidation and execution step is forwarded to it so parent and child stay in
 * step. The two text views get status text only on a full invalidation, since no variables are
 * bound.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alrivia.lemon.wine.R;
import com.alrivia.lemon.wine.customView.StrokeTextView;

import app.binding.BindingAdapterHelper;

public final class NodeListBinding extends RecyclerViewBinding  {
    /**
     * Slot 3 is filled by inflating include_top_bar as a nested binding; the 5 matches the slot
     * count given to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places nodeRecycler in slot 4, which the constructor passes to the parent rather than
     * keeping here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    public final StrokeTextView mboundView1;

    public final TextView mboundView2;

    public final TopBarBinding mboundView3;

    public NodeListBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, sIncludes, sViewsWithIds));
    }

    private NodeListBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (RecyclerView) bindings[4]);
        TopBarBinding topBarBinding = (TopBarBinding) bindings[3];
        this.mboundView3 = topBarBinding;
        setContainedBinding(topBarBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (StrokeTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    static  {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;
        includes.setIncludes(new String[]{"include_top_bar"}, new int[]{3}, new int[]{R.layout.include_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nodeRecycler, 4);
    }
    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar needs the same owner to observe LiveData in its own bindings.
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's bit 1 is set or the top bar still has work, so one check
        // covers both.
        return this.mboundView3.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The child is invalidated too, so a full rebind also refreshes the top bar.
        this.mboundView3.invalidateAll();
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1) != 0) {
            BindingAdapterHelper.bindStatusText(this.mboundView1, 1, null, null);
            BindingAdapterHelper.bindStatusText(this.mboundView2, 1, null, null);
        }
        // Runs the top bar's bindings after these, whether or not this binding was dirty.
        executeBindingsOn(this.mboundView3);
    }
}
