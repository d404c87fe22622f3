/*
 * Holds typed references to the four child views of the recycler_toolbar layout and its
 * LinearLayout root. Both inflate overloads end in bind, which resolves the children by id in
 * order. bind constructs the holder only if all of them are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

public final class RecyclerToolbarBinding
implements ViewBinding {
    private final LinearLayout rootLayout;
    public final AutoImageView image;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    /**
     * Filled from the view with id toolbar_title.
     */
    public final TextView emptyText;
    public final Toolbar toolbar;

    private RecyclerToolbarBinding(LinearLayout rootLayout, AutoImageView image, LinearLayout contentLayout, RecyclerView recyclerView, TextView emptyText, Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The order is header_image, header_layout, recycler_view, toolbar_title, toolbar. If only
     * recycler_view is missing, two lookups succeed, id becomes recycler_view, and that is the
     * name reported.
     */
    public static RecyclerToolbarBinding bind(View view) {
        View child;
        int id = ResourceIdsPrimary.header_image;
        AutoImageView image = (AutoImageView)ViewBindings.findChildViewById(view, id);
        if (image != null && (child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.header_layout)) != null) {
            LinearLayout contentLayout = (LinearLayout)child;
            child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.recycler_view);
            if (child != null) {
                RecyclerView recyclerView = (RecyclerView)child;
                child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.toolbar_title);
                if (child != null) {
                    TextView emptyText = (TextView)child;
                    child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.toolbar);
                    if (child != null) {
                        // The root is cast to LinearLayout only after every child has been found.
                        return new RecyclerToolbarBinding((LinearLayout)view, image, contentLayout, recyclerView, emptyText, (Toolbar)child);
                    }
                }
            }
        }
        // A required child view is missing; id holds its resource id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static RecyclerToolbarBinding inflate(LayoutInflater layoutInflater) {
        return RecyclerToolbarBinding.inflate(layoutInflater, null, false);
    }

    /**
     * Adds the view to viewGroup only when attachToParent is true, which requires viewGroup to be
     * non-null; bind then runs on the inflated view either way.
     */
    public static RecyclerToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdsTertiary.recycler_toolbar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return RecyclerToolbarBinding.bind(view);
    }
}
