/*
 * Wraps an inflated info_mountain_rescue layout. inflate builds the view tree, bind finds the
 * three required children by their infomountainrescue_* ids, and the private constructor only
 * stores them. A missing child stops binding with an exception before any binding object exists.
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
 * Binding for layout/info_mountain_rescue.xml (Mountain rescue info list).
 */
public final class InfoMountainRescueBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout headerContainer;
    public final TextView emptyText;
    public final RecyclerView listView;

    private InfoMountainRescueBinding(LinearLayout rootView, LinearLayout headerContainer, TextView emptyText, RecyclerView listView) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.emptyText = emptyText;
        this.listView = listView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static InfoMountainRescueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches here. The parent only lets the root's layout attributes become
     * layout params, and attachToParent adds the root afterwards, which needs a non-null parent.
     */
    public static InfoMountainRescueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.info_mountain_rescue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfoMountainRescueBinding bind(View rootView) {
        LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, R.id.infomountainrescue_header);
        TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.infomountainrescue_title);
        RecyclerView listView = ViewBindings.findChildViewById(rootView, R.id.infomountainrescue_list);
        // All three lookups run before this single check, so the message does not tell which id is
        // missing.
        if (headerContainer == null || emptyText == null || listView == null) {
            throw new NullPointerException("Missing required view in layout info_mountain_rescue");
        }
        // The root must be a LinearLayout; any other root throws ClassCastException.
        return new InfoMountainRescueBinding((LinearLayout) rootView, headerContainer, emptyText, listView);
    }
}
