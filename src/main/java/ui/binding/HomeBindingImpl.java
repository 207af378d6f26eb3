package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alrivia.lemon.wine.R;
import com.alrivia.lemon.wine.customView.StrokeTextView;
import com.alrivia.lemon.wine.home.HomeModel;

import app.binding.BindingAdapterHelper;
import connection.ConnectState;
import textadapter.TextBindingAdapter;

/**
 * Flag bits: 1 connection state data changed, 2 duration text data changed, 4 model replaced, 8
 * full rebind.
 */
public final class HomeBindingImpl extends HomeBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set, so anything before the first bind counts as pending.
     */
    public long mDirtyFlags = -1L;

    public final TextView mboundView1;

    public final AppCompatImageView mboundView3;

    public final StrokeTextView mboundView2;

    public final StrokeTextView mboundView5;

    public final TopBarBinding mboundView6;

    public HomeBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // 10 slots: 0 is the root, 1 to 5 the tagged views, 6 the included top bar, and 7 to 9 the
        // views found by id.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots 7, 8 and 9 map to the ids in the static block; slot 6 holds the included top bar
        // binding.
        super(dataBindingComponent, root, (LinearLayout) bindings[9], (RelativeLayout) bindings[8], (StrokeTextView) bindings[4]);
        // gotoNode 只做类型检查，这里不绑定
        LinearLayout gotoNode = (LinearLayout) bindings[7];
        // Clears the marker tag the mapping used, leaving the view's tag free.
        this.connectText.setTag(null);
        TopBarBinding topBarBinding = (TopBarBinding) bindings[6];
        this.mboundView6 = topBarBinding;
        // Registering the child lets the framework tie its lifecycle and pending state to this
        // binding.
        setContainedBinding(topBarBinding);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (StrokeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (StrokeTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Sets bit 8 and schedules the first full bind.
        invalidateAll();
    }
    static  {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(new String[]{"include_top_bar"}, new int[]{6}, new int[]{R.layout.include_top_bar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 7 to 9; the constructor casts them by these slots.
        sViewsWithIds.put(R.id.gotoNode, 7);
        sViewsWithIds.put(R.id.connect, 8);
        sViewsWithIds.put(R.id.admobContainer, 9);
    }
    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included top bar observes live data too, so it must share the same lifecycle owner.
        this.mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setHomeModel(HomeModel model) {
        this.homeModel = model;
        synchronized (this) {
            // Flags change under this binding's lock, the one executeBindings takes to read and
            // clear them.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(3);
        // Only schedules a bind; calls made before it runs merge into one pass.
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, e.g. 4 after setHomeModel, means a bind is due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar counts as pending here as well.
        return this.mboundView6.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: bit 8 is in masks 13, 14 and 15, so it covers the other bits.
            this.mDirtyFlags = 8L;
        }
        // A full rebind cascades into the child so both layouts refresh together.
        this.mboundView6.invalidateAll();
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Field 0 is the connection state data and field 1 the duration text data, matching the
        // registration indices in executeBindings.
        switch (localFieldId) {
            case 0:
                MutableLiveData connectStateData = (MutableLiveData) object;
                // Only field id 0 marks the state dirty; other ids are ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 1 alone rereads only the state, e.g. flags 1 hits mask 13 but not
                        // mask 14.
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                MutableLiveData durationTextData = (MutableLiveData) object;
                return onChangeDurationText(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeDurationText(int fieldId) {
        // Only fieldId 0, the value itself, marks the text dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            // Copied and cleared together, so a change during this pass sets bits for the next
            // pass and is not lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
            flag = dirtyFlags;
        }
        // Read once, so one pass never mixes two models.
        HomeModel homeModel = this.homeModel;
        ConnectState state = null;
        String durationText = null;
        // Mask 15 is any of the four bits, so nothing is read when no bit is set.
        if ((15L & flag) != 0L) {
            // Mask 13 is bits 1, 4 and 8: the state is reread when its data changes, the model
            // changes or everything is rebound.
            if ((13L & flag) != 0L) {
                MutableLiveData<ConnectState> connectStateData = homeModel != null ? homeModel.connectState : null;
                // Registration runs even with a null model, which drops the observer of any
                // earlier state data.
                updateLiveDataRegistration(0, connectStateData);
                if (connectStateData != null) {
                    // getValue is null before the data is first set; the views then get a null
                    // state.
                    state = connectStateData.getValue();
                }
            }
            // Mask 14 is bits 2, 4 and 8, the duration counterpart of mask 13.
            if ((flag & 14L) != 0L) {
                MutableLiveData<String> durationTextData = homeModel != null ? homeModel.durationText : null;
                updateLiveDataRegistration(1, durationTextData);
                if (durationTextData != null) {
                    durationText = durationTextData.getValue();
                }
            }
        }
        // Static text styles are applied only on a full rebind because they do not depend on the
        // model.
        if ((8L & flag) != 0L) {
            BindingAdapterHelper.bindStatusText(this.mboundView1, 1, null, null);
            BindingAdapterHelper.bindStatusText(this.mboundView2, 3, null, null);
        }
        if ((13L & flag) != 0L) {
            // A null state is passed through when the model or its data is missing.
            BindingAdapterHelper.bindStatusText(this.connectText, 3, state, null);
            BindingAdapterHelper.setConnectIcon(this.mboundView3, state, null);
            // Unlike connectText, this view gets true as the last argument.
            BindingAdapterHelper.bindStatusText(this.mboundView5, 3, state, true);
        }
        if ((flag & 14L) != 0L) {
            // A null text clears the view unless it is already empty.
            TextBindingAdapter.setText(this.mboundView2, durationText);
        }
        // Child bindings run last, after this layout's own views are updated.
        executeBindingsOn(this.mboundView6);
    }
}
