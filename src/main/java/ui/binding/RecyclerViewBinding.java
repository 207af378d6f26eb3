/*
 * Abstract base exposing the node RecyclerView found in a layout, with no observable local fields.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public final RecyclerView nodeRecycler;

    public RecyclerViewBinding(Object dataBindingComponent, View root, RecyclerView nodeRecycler) {
        super(dataBindingComponent, root, 0);
        this.nodeRecycler = nodeRecycler;
    }
}
