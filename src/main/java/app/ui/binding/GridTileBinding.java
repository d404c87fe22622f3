/*
 * Binds a layout whose LinearLayout root must contain one GridTileLayout. inflate builds the tree
 * and bind checks for that child, throwing a NullPointerException that names the resource when it
 * is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.GridTileLayout;

public final class GridTileBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final GridTileLayout gridTile;

    private GridTileBinding(LinearLayout rootView, GridTileLayout gridTile) {
        this.rootView = rootView;
        this.gridTile = gridTile;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GridTileBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it is attached by hand below, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(ResourceIdsTertiary.gridTile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GridTileBinding bind(View rootView) {
        int id = ResourceIdsPrimary.gridTile;
        GridTileLayout gridTile = ViewBindings.findChildViewById(rootView, id);
        if (gridTile == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the inflated root is not a LinearLayout.
        return new GridTileBinding((LinearLayout) rootView, gridTile);
    }
}
