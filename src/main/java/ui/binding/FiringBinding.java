/*
 * Abstract binding that exposes one progress bar, holds a FiringModel and declares one observed
 * local field for subclasses to register.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.alrivia.lemon.wine.firing.FiringModel;

public abstract class FiringBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    protected FiringModel firingModel;
    public FiringBinding( final Object bindingComponent, final View root, final ProgressBar progressBar) {
        super(bindingComponent, root, 1);
        this.progressBar = progressBar;
    }
    /**
     * Subclasses store the model and schedule the rebind, and the getter returns whatever was
     * stored last.
     */
    public abstract void setFiringModel(final FiringModel firingModel);
    public FiringModel getFiringModel() {
        return firingModel;
    }
}
