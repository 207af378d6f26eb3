/*
 * Abstract binding that exposes a LinearLayout container, holds a ResultModel and declares two
 * observed local fields for subclasses to register.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.alrivia.lemon.wine.result.ResultModel;

public abstract class ResultBinding extends ViewDataBinding {
    public final LinearLayout admobContainer;
    protected ResultModel result;
    public ResultBinding( final Object bindingComponent, final View root, final LinearLayout admobContainer) {
        super(bindingComponent, root, 2);
        this.admobContainer = admobContainer;
    }
    /**
     * Subclasses store the model and trigger the rebind, and getResult returns the last stored
     * value.
     */
    public abstract void setResult(final ResultModel result);
    public ResultModel getResult() {
        return result;
    }
}
