/*
 * Wraps an inflated info_water_rescue layout. bind looks up the header, title and list by their
 * infowaterrescue_* ids and rejects the root if any is absent. Only then does it build the object,
 * so holders never see a partly filled binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.R;

/**
 * Binding for layout/info_water_rescue.xml (Water rescue info list).
 */
public final class InfoWaterRescueBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout contentLayout;
    public final TextView titleView;
    public final RecyclerView recyclerView;

    /**
     * Only stores references; all checks happen in bind.
     */
    private InfoWaterRescueBinding(LinearLayout rootView, LinearLayout contentLayout, TextView titleView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so the root's layout attributes from the XML are not turned into layout
     * params.
     */
    public static InfoWaterRescueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InfoWaterRescueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.info_water_rescue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfoWaterRescueBinding bind(View rootView) {
        // findChildViewById searches the root's descendants, so these ids may sit at any depth
        // below it.
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.infowaterrescue_header);
        TextView titleView = ViewBindings.findChildViewById(rootView, R.id.infowaterrescue_title);
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.infowaterrescue_list);
        if (contentLayout == null || titleView == null || recyclerView == null) {
            throw new NullPointerException("Missing required view in layout info_water_rescue");
        }
        // The root must be a LinearLayout; any other root throws ClassCastException.
        return new InfoWaterRescueBinding((LinearLayout) rootView, contentLayout, titleView, recyclerView);
    }
}
