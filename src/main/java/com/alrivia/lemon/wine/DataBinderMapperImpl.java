/*
 * Maps a layout resource id to the binding object for an inflated view, acting as the data binding
 * library's mapper for this module. A static table turns each of twelve R.layout ids into a small
 * local code. getDataBinder looks that code up, checks that the view's tag names the expected
 * layout variant, and constructs the matching binding class with the given component and view.
 * Layout ids not in the table yield null. collectDependencies names the base-adapters mapper as
 * the one other mapper this one depends on.
 */
package com.alrivia.lemon.wine;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import ui.binding.AdBinding;
import ui.binding.AutoConnectStatusBinding;
import ui.binding.ConnectButtonBinding;
import ui.binding.ContentBinding;
import ui.binding.FiringProgressBinding;
import ui.binding.HomeBindingImpl;
import ui.binding.ImageTopBarBinding;
import ui.binding.NativeAdBindingImpl;
import ui.binding.NodeListBinding;
import ui.binding.ProfileNameBinding;
import ui.binding.ResultBindingImpl;
import ui.binding.TopBarContainerBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder treats 0 as unknown. Each code must be distinct and have its own case in the
     * switch of getDataBinder.
     */
    private static final int LAYOUT_ACTBEING = 1;
    private static final int LAYOUT_ACTFIRING = 2;
    private static final int LAYOUT_ACTHOME = 3;
    private static final int LAYOUT_ACTLINK = 4;
    private static final int LAYOUT_ACTRESULT = 5;
    private static final int LAYOUT_ACTSELECTNODE = 6;
    private static final int LAYOUT_ACTTIPS = 7;
    private static final int LAYOUT_INCLUDETOPBAR = 8;
    private static final int LAYOUT_ITEMLEFTRIGHT = 9;
    private static final int LAYOUT_ITEMSIMPLENODE = 10;
    private static final int LAYOUT_ITEMTOPBOTTOM = 11;
    private static final int LAYOUT_POPSIMPLE = 12;

    /**
     * Filled once in the static block below with twelve entries, matching the capacity of 12. A
     * new layout needs a new constant, a put here and a case in getDataBinder.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_being, LAYOUT_ACTBEING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_firing, LAYOUT_ACTFIRING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_home, LAYOUT_ACTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_link, LAYOUT_ACTLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_result, LAYOUT_ACTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_select_node, LAYOUT_ACTSELECTNODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_tips, LAYOUT_ACTTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_top_bar, LAYOUT_INCLUDETOPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_right, LAYOUT_ITEMLEFTRIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_node, LAYOUT_ITEMSIMPLENODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_bottom, LAYOUT_ITEMTOPBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_simple, LAYOUT_POPSIMPLE);
    }

    /**
     * Returns a new one-element list on each call, holding the data binding library's
     * base-adapters mapper.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Example: for R.layout.act_home the lookup gives 3 and the tag must equal
     * "layout/act_home_0", so a HomeBindingImpl is returned. Any other tag throws
     * IllegalArgumentException naming the layout and the tag received.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id missing from the table comes back as 0, which skips the tag checks and falls
        // through to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose view has no tag is rejected with a RuntimeException before the
            // switch, instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the one tag string ending in _0 for its layout. There is no
            // default, but every code stored in the lookup table has a case, so the switch is left
            // only by a return or a throw.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTBEING: {
                    if("layout/act_being_0".equals(tag)) {
                        return new ImageTopBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for act_being is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTFIRING: {
                    if("layout/act_firing_0".equals(tag)) {
                        return new FiringProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for act_firing is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTHOME: {
                    if("layout/act_home_0".equals(tag)) {
                        return new HomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for act_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTLINK: {
                    if("layout/act_link_0".equals(tag)) {
                        return new ContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for act_link is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTRESULT: {
                    if("layout/act_result_0".equals(tag)) {
                        return new ResultBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for act_result is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTSELECTNODE: {
                    if("layout/act_select_node_0".equals(tag)) {
                        return new NodeListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for act_select_node is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTTIPS: {
                    if("layout/act_tips_0".equals(tag)) {
                        return new ConnectButtonBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for act_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDETOPBAR: {
                    if("layout/include_top_bar_0".equals(tag)) {
                        return new TopBarContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_top_bar is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLEFTRIGHT: {
                    if("layout/item_left_right_0".equals(tag)) {
                        return new AdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_left_right is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSIMPLENODE: {
                    if("layout/item_simple_node_0".equals(tag)) {
                        return new ProfileNameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_simple_node is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTOPBOTTOM: {
                    if("layout/item_top_bottom_0".equals(tag)) {
                        return new NativeAdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_top_bottom is invalid. Received: " + tag);
                }
                case  LAYOUT_POPSIMPLE: {
                    if("layout/pop_simple_0".equals(tag)) {
                        return new AutoConnectStatusBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_simple is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are not in the lookup table.
        return null;
    }

    /**
     * Multi-view variant: an empty array gives null at once, and only views[0] is inspected.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout the first view must carry a tag, otherwise a RuntimeException is
        // thrown. When it has a tag, no binding is built here and null is returned.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
