/*
 * Binds a screen layout made of a header image, a container, a RecyclerView, a text view and a
 * toolbar under a LinearLayout root. Either inflate overload builds the tree and passes it to
 * bind. bind looks up the five children in a fixed order and builds the binding only when every
 * one is found. Otherwise it throws a NullPointerException naming the first missing resource.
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

public final class ImageListToolbarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AutoImageView headerImage;

    /**
     * Filled from the shared contentContainer id.
     */
    public final LinearLayout listContainer;

    /**
     * Filled from the titleText id, not from an id matching its own name.
     */
    public final TextView emptyText;

    public final RecyclerView recyclerList;

    public final Toolbar toolbar;

    private ImageListToolbarBinding(LinearLayout rootView,
            AutoImageView headerImage, LinearLayout listContainer,
            TextView emptyText, RecyclerView recyclerList,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.listContainer = listContainer;
        this.emptyText = emptyText;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-generated layout params and is not
     * attached anywhere.
     */
    public static ImageListToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImageListToolbarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, since the root is added by hand after
        // inflating.
        View root = inflater.inflate(ResourceIdsTertiary.imageListToolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageListToolbarBinding bind(View rootView) {
        int id;
        // Lookups stop at the first failure, and id then names that resource. Example: with
        // headerImage and contentContainer present but recyclerList absent, the exception names
        // recyclerList, and the titleText and toolbar lookups are skipped.
        missingId: {
            id = ResourceIdsPrimary.headerImage;
            AutoImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.contentContainer;
            LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.recyclerList;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.titleText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, which places emptyText before recyclerList
            // even though they are looked up the other way round.
            return new ImageListToolbarBinding((LinearLayout) rootView, headerImage, listContainer,
                    emptyText, recyclerList, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
