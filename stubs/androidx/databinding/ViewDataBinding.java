// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime, not served here), with
// the members the app's bindings (ui/binding) call: onFieldChange is the field-change hook,
// IncludedLayouts.setIncludes registers the includes under the root. It maps a layout's views by their
// binding_N tags and ids, binds included layouts, observes LiveData for the lifecycle owner and
// runs the pending bindings on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alrivia.lemon.wine.R;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout/";

    /** The binding this one is included in; it runs this binding's pending work. */
    public ViewDataBinding mContainingBinding;

    private final View mRoot;
    private final LiveDataListener[] mLocalFieldObservers;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = this::rebind;
    private final View.OnAttachStateChangeListener mAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            rebind();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };
    private final LifecycleEventObserver mOnStartListener = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
        }
    };
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** Called when observed field {@code localFieldId} changed; true means the binding is dirty. */
    protected abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    /** No property-change callbacks can be registered here, so there is nobody to notify. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.observe(lifecycleOwner);
            }
        }
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
        LiveDataListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.data == data) {
            return false;
        }
        if (listener != null) {
            listener.observe(null);
            mLocalFieldObservers[localFieldId] = null;
        }
        if (data == null) {
            return listener != null;
        }
        // Unlike the library, whose listeners reach the binding through a weak reference, this one
        // holds it strongly, so an observed LiveData keeps the binding alive.
        listener = new LiveDataListener(localFieldId, data);
        mLocalFieldObservers[localFieldId] = listener;
        listener.observe(mLifecycleOwner);
        return true;
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // the owner's ON_START runs the pending bindings
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The library posts a Choreographer frame callback here; this stub posts a plain
        // main-looper message, run on the next idle.
        mUiHandler.post(mRebindRunnable);
    }

    private void rebind() {
        synchronized (this) {
            mPendingRebind = false;
        }
        if (!mRoot.isAttachedToWindow()) {
            // bind once the views are shown
            mRoot.removeOnAttachStateChangeListener(mAttachListener);
            mRoot.addOnAttachStateChangeListener(mAttachListener);
            return;
        }
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        // Unlike the library, which has no finally, a throwing executeBindings does not leave this
        // flag set.
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected void setRootTag(View root) {
        root.setTag(R.id.dataBinding, this);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    public void setContainingBinding(ViewDataBinding containing) {
        mContainingBinding = containing;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return ContextCompat.getColor(view.getContext(), resourceId);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(R.id.dataBinding);
    }

    /**
     * The views of a layout by slot: the root by its {@code layout/<name>_N} tag, other views by
     * their {@code binding_N} tags, untagged views by id through {@code viewsWithIds}, and the
     * layouts included directly under the root as their bindings.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // already bound by another binding
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            slot = slotNumber(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            slot = slotNumber(tag, BINDING_TAG_PREFIX.length());
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idSlot = viewsWithIds.get(view.getId(), -1);
            if (idSlot >= 0 && bindings[idSlot] == null) {
                bindings[idSlot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        IncludedLayouts.Entry included = includes == null || slot < 0 ? null : includes.entries[slot];
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (included != null && nextInclude < included.layouts.length
                    && (LAYOUT_TAG_PREFIX + included.layouts[nextInclude] + "_0").equals(child.getTag())) {
                bindings[included.indexes[nextInclude]] =
                        DataBindingUtil.bind(bindingComponent, child, included.layoutIds[nextInclude]);
                nextInclude++;
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int slotNumber(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return -1;
            }
        }
        return Integer.parseInt(tag.substring(start));
    }

    /** The layouts included under the bound views, by the slot of the view that includes them. */
    public static class IncludedLayouts {
        final Entry[] entries;

        public IncludedLayouts(int bindingCount) {
            entries = new Entry[bindingCount];
        }

        /** Registers the layouts included directly under the root (slot 0), in layout order. */
        public void setIncludes(String[] layouts, int[] indexes, int[] layoutIds) {
            // The library's setIncludes also takes the including view's slot; this one always
            // fills slot 0.
            entries[0] = new Entry(layouts, indexes, layoutIds);
        }

        static final class Entry {
            final String[] layouts;
            final int[] indexes;
            final int[] layoutIds;

            Entry(String[] layouts, int[] indexes, int[] layoutIds) {
                this.layouts = layouts;
                this.indexes = indexes;
                this.layoutIds = layoutIds;
            }
        }
    }

    /** Observes one LiveData for the lifecycle owner and reports its changes to the binding. */
    private final class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> data;
        private LifecycleOwner observedBy;

        LiveDataListener(int localFieldId, LiveData<?> data) {
            this.localFieldId = localFieldId;
            this.data = data;
        }

        /** Moves the observation to {@code owner}; null stops it. */
        void observe(LifecycleOwner owner) {
            if (observedBy != null) {
                data.removeObserver(this);
            }
            observedBy = owner;
            if (owner != null) {
                // observe() hands over the current value at once; the binding reads it anyway
                mInLiveDataRegisterObserver = true;
                try {
                    data.observe(owner, this);
                } finally {
                    mInLiveDataRegisterObserver = false;
                }
            }
        }

        @Override
        public void onChanged(Object value) {
            if (!mInLiveDataRegisterObserver && onFieldChange(localFieldId, 0, data)) {
                requestRebind();
            }
        }
    }
}
