/*
 * Binds a two-text connect button layout with no variables. Only invalidateAll sets the single
 * dirty bit, so executeBindings applies status text to both text views and attaches the click
 * listener once per invalidation. Clicks on the second view go through a ClickListener back to
 * handleClick, which forwards the view to AppHelper.click with 3.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrivia.lemon.wine.R;

import app.binding.BindingAdapterHelper;
import callback.ClickListener;
import app.util.AppHelper;

public final class ConnectButtonBinding extends BaseBinding implements ClickListener.ClickHandler  {
    public long mDirtyFlags;

    public final TextView mboundView1;

    public final TextView mboundView2;

    /**
     * Created with this binding as its handler and source id 1; handleClick ignores that id.
     */
    public final ClickListener mCallback8;

    public ConnectButtonBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView);
        this.mDirtyFlags = -1L;
        // No id map is passed, so the three slots hold only the tagged views; slot 0, the
        // LinearLayout, just has its tag cleared and is not kept.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        this.mCallback8 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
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
            BindingAdapterHelper.bindStatusText(this.mboundView1, 2, null, null);
            this.mboundView2.setOnClickListener(this.mCallback8);
            BindingAdapterHelper.bindStatusText(this.mboundView2, 3, null, null);
        }
    }

    @Override // callback.ClickListener.ClickHandler
    public final void handleClick(View view, int sourceId) {
        // Every click, whatever its source id, takes the same action with the constant 3.
        AppHelper.click(view, 3);
    }
}
