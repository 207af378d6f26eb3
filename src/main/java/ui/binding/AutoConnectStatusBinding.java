/*
 * Binds an auto-connect countdown layout. Setting the seconds value marks the binding dirty and
 * schedules a rebind, and executeBindings later writes a pluralized countdown message into the
 * second text view. A full invalidation also applies status text binding to both text views. The
 * dirty-flag word, read and reset under the object lock, decides which of these steps run.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrivia.lemon.wine.R;

import app.binding.BindingAdapterHelper;
import text.PluralFormatter;
import textadapter.TextBindingAdapter;

public final class AutoConnectStatusBinding extends IconBinding {
    /**
     * Maps the goStart and close view ids to binding slots 3 and 4, which the constructor hands to
     * the parent as the layout and image view.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means seconds changed and bit 2 means a full invalidation; the -1 start value sets
     * every bit until the constructor's invalidateAll resets it to 2.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public AutoConnectStatusBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private AutoConnectStatusBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[4], (RelativeLayout) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goStart, 3);
        sViewsWithIds.put(R.id.close, 4);
    }
    @Override
    public final void setSeconds(Integer seconds) {
        this.seconds = seconds;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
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
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer num = this.seconds;
        // Masking with 3 is nonzero after either a seconds change or a full invalidation, so after
        // invalidateAll (flags 2) the message is built even when seconds is still null, and the
        // text then ends in "null".
        long secondsDirty = dirtyFlags & 3L;
        String messageValue = secondsDirty != 0L
                ? PluralFormatter.pluralize("The automatic connection staets after " + num, "s")
                : null;
        // Only bit 2 reaches this, so setSeconds alone (flags 1) never re-applies the status text.
        if ((dirtyFlags & 2L) != 0L) {
            BindingAdapterHelper.bindStatusText(this.mboundView1, 2, null, null);
            BindingAdapterHelper.bindStatusText(this.mboundView2, 2, null, null);
        }
        if (secondsDirty != 0L) {
            TextBindingAdapter.setText(this.mboundView2, messageValue);
        }
    }
}
