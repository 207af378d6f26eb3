/*
 * Shows a profile's name in a single text view. setProfile stores the profile and marks bit 1,
 * invalidateAll marks bit 2, and executeBindings reads the name when either bit is set and
 * reapplies status text only on a full invalidation.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.shadowsocks.database.Profile;
import com.alrivia.lemon.wine.R;

import app.binding.BindingAdapterHelper;
import textadapter.TextBindingAdapter;

public final class ProfileNameBinding extends ProfileBinding  {
    /**
     * Starts at -1 (all bits) and is reset to 2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags;
    public final FrameLayout mboundView0;
    public final TextView mboundView1;

    public ProfileNameBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView);
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setProfile(Profile profile) {
        this.profile = profile;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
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
        Profile profile = this.profile;
        long profileDirty = 3 & dirtyFlags;
        // Mask 3 catches both a profile change and a full invalidation; a null profile yields a
        // null name.
        String name = profileDirty != 0 ? (profile == null) ? null : profile.getName() : null;
        if (profileDirty != 0) {
            TextBindingAdapter.setText(this.mboundView1, name);
        }
        // Example: after setProfile only, flags are 1, so 3&1 updates the name but 1&2 is 0 and
        // status text is skipped; after invalidateAll, flags 2 run both, name first.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapterHelper.bindStatusText(this.mboundView1, 1, null, null);
        }
    }
}
