/*
 * Abstract data-binding base that carries a Profile for a layout; concrete bindings implement
 * setProfile.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.shadowsocks.database.Profile;

public abstract class ProfileBinding extends ViewDataBinding {

    public Profile profile;

    public ProfileBinding(Object _bindingComponent, View _root) {
        // Zero: this binding observes no local fields.
        super(_bindingComponent, _root, 0);
    }

    public abstract void setProfile(Profile profile);
}
