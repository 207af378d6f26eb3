/*
 * Binds a native ad layout by mapping its six ad views from tags into inherited fields and
 * switching their clickability from a nullable enabled flag. A long of dirty bits is guarded by
 * the object's lock. Bit 1 means enabled changed and bit 2 means a full rebind. setEnabled and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the bits, then
 * applies only the matching updates.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.alrivia.lemon.wine.R;
import app.binding.BindingAdapterHelper;

/**
 * Same layout logic as NativeAdBindingImpl without the extra mapped view.
 */
public final class AdBinding extends NativeAdLayoutBinding {

    public long dirtyFlags;

    public AdBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills a seven-slot array once, with the root RelativeLayout in slot 0 and
        // the ad views in slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    // Receives the views that were mapped once from the layout.
    private AdBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (TextView)(bindings[5]), (ShapeableImageView)(bindings[3]), (AppCompatButton)(bindings[6]), (MediaView)(bindings[2]), (TextView)(bindings[4]), (NativeAdView)(bindings[1]));
        dirtyFlags = -1L;
        // Clearing each tag removes the marker mapBindings used to find the view.
        headlineText.setTag(null);
        iconImage.setTag(null);
        callToActionButton.setTag(null);
        mediaView.setTag(null);
        bodyText.setTag(null);
        adView.setTag(null);
        ((RelativeLayout)(bindings[0])).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            // The bit is set under the lock so that a concurrent executeBindings either sees it or
            // leaves it for the next pass.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange( final int localFieldId,  final int fieldId, final Object object) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        final Boolean enabled = this.enabled;
        // A null enabled counts as false. With flags 1 and enabled true, the five views below
        // become clickable and the call-to-action button is left untouched.
        final boolean clickable = 
            ((flags & 3) != 0) && 
            (((enabled)) != null) && enabled;
        if ((flags & 3) != 0) {
            headlineText.setClickable(clickable);
            iconImage.setClickable(clickable);
            mediaView.setClickable(clickable);
            bodyText.setClickable(clickable);
            adView.setClickable(clickable);
        }
        // Only a full pass (bit 2, from invalidateAll) rebinds the button's status text, so
        // setEnabled alone never changes it.
        if ((flags & 2) != 0) {
            BindingAdapterHelper.bindStatusText(callToActionButton, 3, null, null);
        }
    }
}
