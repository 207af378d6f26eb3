/*
 * Keeps a progress bar in step with a firing model's progress LiveData. Setting the model marks
 * bit 2, invalidateAll marks bit 4, and a change in the observed LiveData arrives through
 * onFieldChange as bit 1. Any of these leads executeBindings to re-register the observer on the
 * model's current LiveData and push its value into the bar.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.alrivia.lemon.wine.R;
import com.alrivia.lemon.wine.firing.FiringModel;

public final class FiringProgressBinding extends FiringBinding  {
    /**
     * Dirty bits: 1 progress value changed, 2 model replaced, 4 full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout mboundView0;

    public FiringProgressBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null));
    }

    private FiringProgressBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (ProgressBar) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setFiringModel(FiringModel model) {
        this.firingModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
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
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local field 0 is the LiveData registered in executeBindings; no other local field is
        // registered, so other ids return false.
        switch (localFieldId) {
            case 0:
                MutableLiveData progressData = (MutableLiveData) object;
                // Only field id 0 from field 0 marks the progress dirty.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        int progress = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FiringModel firingModel = this.firingModel;
        // Mask 7 covers all three bits, so any change re-reads progress; registering a null
        // LiveData under local field 0 drops whatever was observed there before.
        if ((dirtyFlags & 7) != 0) {
            Integer value = null;
            MutableLiveData<Integer> progressData = firingModel != null ? firingModel.getProgress() : null;
            updateLiveDataRegistration(0, progressData);
            if (progressData != null) {
                value = progressData.getValue();
            }
            if (value != null) {
                // Progress stays 0 when the model, its LiveData or its value is null; a model
                // whose LiveData holds 42 sets the bar to 42 after setFiringModel marks bit 2.
                progress = value.intValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setProgress(progress);
        }
    }
}
