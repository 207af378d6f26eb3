/*
 * Binds a ResultModel to a result screen: setters and LiveData callbacks set bits in mDirtyFlags,
 * and executeBindings snapshots those bits to decide which views to refresh. The connection state
 * picks the status icon, title colour and message, while the duration text fills the title. An
 * included top-bar binding is invalidated, given the lifecycle owner and executed together with
 * this one.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import textadapter.TextBindingAdapter;
import app.binding.BindingAdapterHelper;
import connection.ConnectState;

import com.alrivia.lemon.wine.R;
import com.alrivia.lemon.wine.customView.StrokeTextView;
import com.alrivia.lemon.wine.result.ResultModel;

public final class ResultBindingImpl extends ResultBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: 0 is the root, 1 to 4 the tagged views, 5 the included top bar and
        // 6 the admobContainer found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(new String[] {"include_top_bar"}
            , new int[] {5}
            , new int[] {R.layout.include_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.admobContainer, 6);
    }
    // views
    public final AppCompatImageView statusIcon;
    public final StrokeTextView titleText;
    public final TextView messageText;
    public final StrokeTextView actionText;
    public final TopBarBinding mboundView2;

    public ResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the seven-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, the admobContainer view, goes to the superclass constructor.
        super(bindingComponent, root, (LinearLayout) bindings[6]);
        this.mboundView2 = (TopBarBinding) bindings[5];
        if (this.mboundView2 != null) {
            this.mboundView2.setContainingBinding(this);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.statusIcon = (AppCompatImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.titleText = (StrokeTextView) bindings[2];
        this.titleText.setTag(null);
        this.messageText = (TextView) bindings[3];
        this.messageText.setTag(null);
        this.actionText = (StrokeTextView) bindings[4];
        this.actionText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind once all view fields are assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet it satisfies every guard in executeBindings (0xd, 0xe and
                // 0x8), so all views refresh.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the included top bar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setResult(ResultModel result) {
        // Bit 0x4 marks the model replaced, which re-reads both LiveData fields on the next pass.
        this.result = result;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId matches the slot used with updateLiveDataRegistration: 0 for connectState,
        // 1 for durationText.
        switch (localFieldId) {
            case 0 :
                return onChangeResultConnectState(fieldId);
            case 1 :
                return onChangeResultDurationText(fieldId);
        }
        return false;
    }
    private boolean onChangeResultConnectState(int fieldId) {
        // Only field id 0 marks the state dirty; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResultDurationText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConnectState resultConnectStateB;
        boolean isConnected;
        int titleTextColor = 0;
        String statusMessage;
        String resultDurationTextB;
        ResultModel result = this.result;

        // Example: if only durationText changed, flags are 0x2, so the 0xd branch is skipped and
        // only the 0xe branch reads the duration.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<ConnectState> resultConnectState = null;
                if (result != null) {
                    // read result.connectState
                    resultConnectState = result.getConnectState();
                }
                // Re-registers slot 0 on the current LiveData, or drops the observer when it is
                // null, so a new model's changes arrive as localFieldId 0.
                updateLiveDataRegistration(0, resultConnectState);

                resultConnectStateB = null;
                if (resultConnectState != null) {
                    // read result.connectState.getValue()
                    resultConnectStateB = resultConnectState.getValue();
                }

                // read ConnectState.CONNECTED == result.connectState.getValue()
                isConnected = resultConnectStateB == ConnectState.CONNECTED;
                if((dirtyFlags & 0xdL) != 0) {
                    if(isConnected) {
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }
                // Any state but CONNECTED, including a null result, gives blue_light and the
                // disconnected message.
                titleTextColor = getColorFromResource(titleText, isConnected ? R.color.yellow : R.color.blue_light);
                statusMessage = isConnected ? "Connected  Successfully" : "Disconnected  Successfully";
            }
            else {
                statusMessage = null;
                resultConnectStateB = null;
            }
            if((dirtyFlags & 0xeL) != 0) {
                LiveData<String> resultDurationText = null;
                if (result != null) {
                    // read result.durationText
                    resultDurationText = result.getDurationText();
                }
                // Slot 1 tracks durationText the same way slot 0 tracks connectState.
                updateLiveDataRegistration(1, resultDurationText);

                resultDurationTextB = null;
                if (resultDurationText != null) {
                    // read result.durationText.getValue()
                    resultDurationTextB = resultDurationText.getValue();
                }
            }
            else {
                resultDurationTextB = null;
            }
        }
        else {
            resultDurationTextB = null;
            statusMessage = null;
            resultConnectStateB = null;
        }
        // Icon, title colour and message change only on connection-state, model or full
        // invalidation bits.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterHelper.setConnectIcon(this.statusIcon, resultConnectStateB, "result");
            this.titleText.setTextColor(titleTextColor);
            TextBindingAdapter.setText(this.messageText, statusMessage);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The title shows the duration text, not a fixed heading.
            TextBindingAdapter.setText(this.titleText, resultDurationTextB);
        }
        // These styling calls run only on a full invalidation, since nothing in the model feeds
        // them.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapterHelper.bindStatusText(this.titleText, 3, null, null);
            BindingAdapterHelper.bindStatusText(this.messageText, 1, null, null);
            BindingAdapterHelper.bindStatusText(this.actionText, 3, null, null);
        }
        // Runs the included top bar's pending bindings after this binding's own views are set.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
