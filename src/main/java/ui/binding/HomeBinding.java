package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.alrivia.lemon.wine.customView.StrokeTextView;
import com.alrivia.lemon.wine.home.HomeModel;

/**
 * Base for the home layout: the ad container, the connect button and its stroked label, bound from a home model.
 */
public abstract class HomeBinding extends ViewDataBinding {
    public final LinearLayout admobContainer;
    public final RelativeLayout connect;
    public final StrokeTextView connectText;
    public HomeModel homeModel;
    public HomeBinding( final Object bindingComponent, final View root, final LinearLayout admobContainer, final RelativeLayout connect, final StrokeTextView connectText) {
        // The 2 is the count of observable fields that subclasses must track.
        super(bindingComponent, root, 2);
        this.admobContainer = admobContainer;
        this.connect = connect;
        this.connectText = connectText;
    }
    public abstract void setHomeModel(final HomeModel homeModel);
}
