package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.alrivia.lemon.wine.customView.StrokeTextView;
import com.alrivia.lemon.wine.home.HomeModel;

/**
 * Base for the home layout, with two panels and a stroked title bound from a home model.
 */
public abstract class HomeBinding2 extends ViewDataBinding {
    public final LinearLayout leftPanel;
    public final RelativeLayout rightPanel;
    public final StrokeTextView homeTitle;
    public HomeModel homeModel;
    public HomeBinding2( final Object bindingComponent, final View root, final LinearLayout leftPanel, final RelativeLayout rightPanel, final StrokeTextView homeTitle) {
        // The 2 is the count of observable fields that subclasses must track.
        super(bindingComponent, root, 2);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.homeTitle = homeTitle;
    }
    public abstract void setHomeModel(final HomeModel homeModel);
    public LinearLayout getAdmobContainer() {
        return leftPanel;
    }
}
