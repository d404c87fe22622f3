/*
 * Binds the recycler_layout resource: inflate creates the LinearLayout root and optionally adds it
 * to parent, and bind finds its required RecyclerView child, throwing when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

/**
 * View binding for {@code ResourceIdsTertiary.recycler_layout}.
 */
public final class RecyclerLayoutBinding implements ViewBinding {
    private final LinearLayout root;

    public final RecyclerView list;

    private RecyclerLayoutBinding(LinearLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RecyclerLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; it must be non-null when attachToParent is true.
        View root = inflater.inflate(ResourceIdsTertiary.recycler_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * view must be a LinearLayout, or the cast throws ClassCastException; a missing list child
     * throws NullPointerException naming the id.
     */
    public static RecyclerLayoutBinding bind(View view) {
        int idList = ResourceIdsPrimary.list;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, idList);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(idList));
        }
        return new RecyclerLayoutBinding((LinearLayout) view, list);
    }
}
