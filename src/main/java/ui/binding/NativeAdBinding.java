/*
 * Abstract binding for a native ad layout: it holds the ad view and its headline, body, icon,
 * media and call-to-action views, plus an enabled flag whose setter subclasses supply.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class NativeAdBinding extends ViewDataBinding {

    public final NativeAdView adView;

    public final AppCompatButton callToActionButton;

    public final TextView bodyText;

    public final ShapeableImageView iconImage;

    public final MediaView mediaView;

    public final TextView headlineText;

    /**
     * setEnabled is abstract, so getEnabled returns null until a subclass assigns this field.
     */
    protected Boolean enabled;

    public NativeAdBinding(Object _bindingComponent, View _root, TextView headlineText,
            ShapeableImageView iconImage, AppCompatButton callToActionButton, MediaView mediaView, TextView bodyText, NativeAdView adView) {
        // Zero local observable fields, so no field change ever reaches onFieldChange from this
        // level.
        super(_bindingComponent, _root, 0);
        this.headlineText = headlineText;
        this.iconImage = iconImage;
        this.callToActionButton = callToActionButton;
        this.mediaView = mediaView;
        this.bodyText = bodyText;
        this.adView = adView;
    }

    public abstract void setEnabled(Boolean enabled);

    public Boolean getEnabled() {
        return enabled;
    }
}
