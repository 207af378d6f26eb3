/*
 * Binds a native ad layout by mapping six ad views from tags into inherited fields and locating
 * one more view by id, with clickability driven by a nullable enabled flag. Dirty bits under the
 * object's lock record changes: bit 1 comes from setEnabled and bit 2 from invalidateAll.
 * executeBindings takes and clears the bits. It applies clickability on either bit and the
 * call-to-action status text only on a full pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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

public final class NativeAdBindingImpl extends NativeAdBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The mp view is found by its id and stored in slot 7, the last of the eight slots.
        VIEWS_WITH_IDS.put(R.id.mp, 7);
    }
    public long dirtyFlags;

    public NativeAdBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    // Receives the views that were mapped once from the layout.
    private NativeAdBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 is the root RelativeLayout, and slots 1 to 6 are the ad views, cast in the order
        // the parent constructor takes them.
        super(bindingComponent, root, (TextView)(bindings[5]), (ShapeableImageView)(bindings[3]), (AppCompatButton)(bindings[6]), (MediaView)(bindings[2]), (TextView)(bindings[4]), (NativeAdView)(bindings[1]));
        // The flags start with all bits set, and the closing invalidateAll call replaces them with
        // the full-rebind bit 2.
        dirtyFlags = -1L;
        final LinearLayout mpLayout = (LinearLayout)(bindings[7]);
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
            dirtyFlags |= 1L;
        }
        // Property observers are notified, and then a rebind is scheduled to apply bit 1.
        notifyPropertyChanged(2);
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
        // A null enabled yields false and turns the views non-clickable. With flags 1 and enabled
        // true, the five views become clickable while the button keeps its own setting.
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
        if ((flags & 2) != 0) {
            // The fixed value 3 is passed with no extra arguments, only after invalidateAll.
            BindingAdapterHelper.bindStatusText(callToActionButton, 3, null, null);
        }
    }
}
