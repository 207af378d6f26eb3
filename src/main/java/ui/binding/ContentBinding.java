/*
 * Binds a screen with a title, subtitle, description and three tappable rows, plus a top bar
 * binding included from another layout. setTitle sets dirty bit 1 and invalidateAll sets bit 2.
 * executeBindings clears the bits under the lock, writes the title on either bit, and applies
 * status texts and row listeners only on a full pass. It then always runs the top bar's bindings.
 * Row taps reach handleClick, which turns each row into an AppHelper.click code. The included
 * binding follows this one for lifecycle owner, pending checks and invalidation.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import textadapter.TextBindingAdapter;
import callback.ClickListener;
import com.alrivia.lemon.wine.R;
import app.binding.BindingAdapterHelper;
import app.util.AppHelper;

public final class ContentBinding extends TextBinding implements ClickListener.ClickHandler {

    public static final IncludedLayouts INCLUDES;
    static {
        // There are eleven slots: the root LinearLayout at 0, the texts and rows at 1 to 9, and at
        // slot 10 the included top bar, which mapBindings fills with that layout's own binding.
        INCLUDES = new IncludedLayouts(11);
        INCLUDES.setIncludes(
            new String[] {"include_top_bar"},
            new int[] {10},
            new int[] {R.layout.include_top_bar});
    }
    public final TopBarBinding topBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout firstItem;
    public final TextView secondItemText;
    public final ClickListener thirdItemClick;
    public final TextView descriptionText;
    public final ClickListener secondItemClick;
    public final LinearLayout thirdItem;
    public final TextView firstItemText;
    public final ClickListener firstItemClick;
    public final LinearLayout secondItem;
    public final TextView thirdItemText;
    public long dirtyFlags;

    public ContentBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, null));
    }

    // Receives the views that were mapped once from the layout.
    private ContentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root);
        dirtyFlags = -1L;
        topBar = (TopBarBinding)(bindings[10]);
        if (topBar != null) {
            // Linking the included binding to this parent lets this binding drive its rebinds.
            setContainedBinding(topBar);
        }
        ((LinearLayout)(bindings[0])).setTag(null);
        titleText = (TextView)(bindings[1]);
        titleText.setTag(null);
        subtitleText = (TextView)(bindings[2]);
        subtitleText.setTag(null);
        descriptionText = (TextView)(bindings[3]);
        descriptionText.setTag(null);
        firstItem = (LinearLayout)(bindings[4]);
        firstItem.setTag(null);
        firstItemText = (TextView)(bindings[5]);
        firstItemText.setTag(null);
        secondItem = (LinearLayout)(bindings[6]);
        secondItem.setTag(null);
        secondItemText = (TextView)(bindings[7]);
        secondItemText.setTag(null);
        thirdItem = (LinearLayout)(bindings[8]);
        thirdItem.setTag(null);
        thirdItemText = (TextView)(bindings[9]);
        thirdItemText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Each listener is built with this handler and an id from 1 to 3, the same ids handleClick
        // switches on.
        thirdItemClick = new ClickListener(this, 3);
        firstItemClick = new ClickListener(this, 1);
        secondItemClick = new ClickListener(this, 2);
        invalidateAll();
    }
    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same lifecycle owner, so both bindings follow one lifecycle.
        topBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here, even when this binding's own
        // flags are zero.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        // Invalidating also marks the whole top bar dirty, so the next pass rebinds both layouts.
        topBar.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
    @Override
    public final void handleClick(final View view, final int id) {
        // Row ids shift down by one. Id 1 from the first row calls AppHelper.click(view, 0), and
        // id 3 from the third row calls it with 2. Any other id does nothing.
        switch(id) {
        case 2: {
            AppHelper.click(view, 1);
        }
        break;
        case 3: {
            AppHelper.click(view, 2);
        }
        break;
        case 1: {
            AppHelper.click(view, 0);
        }
        break;
        }
    }
    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        final String title = this.title;
        // Mask 3 covers a title change (bit 1) and a full pass (bit 2). After setTitle alone the
        // flags are 1, so only this text is rewritten.
        if ((flags & 3) != 0) {
            TextBindingAdapter.setText(titleText, title);
        }
        // These steps run once per invalidation: the status text with value 1 on all seven text
        // views, after the title text is set, and the three row listeners.
        if ((flags & 2) != 0) {
            BindingAdapterHelper.bindStatusText(titleText, 1, null, null);
            BindingAdapterHelper.bindStatusText(subtitleText, 1, null, null);
            BindingAdapterHelper.bindStatusText(descriptionText, 1, null, null);
            firstItem.setOnClickListener(firstItemClick);
            BindingAdapterHelper.bindStatusText(firstItemText, 1, null, null);
            secondItem.setOnClickListener(secondItemClick);
            BindingAdapterHelper.bindStatusText(secondItemText, 1, null, null);
            thirdItem.setOnClickListener(thirdItemClick);
            BindingAdapterHelper.bindStatusText(thirdItemText, 1, null, null);
        }
        // The top bar rebinds on every pass, whatever this binding's own flags are.
        executeBindingsOn(topBar);
    }
}
