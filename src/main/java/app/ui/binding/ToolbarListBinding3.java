/*
 * Binds a screen layout whose LinearLayout root holds a Toolbar, a header container with two
 * AutoImageView views and a title, a RecyclerView and a text view for the empty state. The two
 * inflate overloads both create the layout, the one-argument form without a parent, and pass its
 * root to bind. bind finds the seven children in order, throwing with the first missing ID's
 * resource name, and otherwise returns an immutable binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

public final class ToolbarListBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AutoImageView leftImage;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final AutoImageView rightImage;

    @NonNull
    public final TextView headerTitle;

    /**
     * Filled from the recyclerView ID.
     */
    @NonNull
    public final RecyclerView listView;

    /**
     * Filled from the valueText ID.
     */
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final Toolbar toolbar;

    private ToolbarListBinding3(@NonNull LinearLayout root, @NonNull AutoImageView leftImage,
            @NonNull LinearLayout headerContainer, @NonNull AutoImageView rightImage,
            @NonNull TextView headerTitle, @NonNull RecyclerView listView,
            @NonNull TextView emptyText, @NonNull Toolbar toolbar) {
        this.root = root;
        this.leftImage = leftImage;
        this.headerContainer = headerContainer;
        this.rightImage = rightImage;
        this.headerTitle = headerTitle;
        this.listView = listView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Uses a null parent with attaching off, so the addView branch is skipped and the root gets no
     * layout params from a parent; the caller must supply them when adding it.
     */
    @NonNull
    public static ToolbarListBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarListBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent may be null here; when it is given, the inflater uses it only to build layout
        // params, since adding happens below.
        View root = inflater.inflate(ResourceIdsTertiary.toolbarList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarListBinding3 bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception below.
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it naming the view that was not
            // found.
            id = ResourceIdsPrimary.leftImage;
            AutoImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.headerContainer;
            LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.rightImage;
            AutoImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            // Here the headerTitle field comes from the headerTitle ID, whereas
            // ToolbarScrollListBinding fills its field of that name from headerLabel.
            id = ResourceIdsPrimary.headerTitle;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.recyclerView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.valueText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast runs only after all seven lookups, so a missing child is reported
            // before a root of the wrong type is detected.
            return new ToolbarListBinding3((LinearLayout) rootView, leftImage, headerContainer,
                    rightImage, headerTitle, listView, emptyText, toolbar);
        }
        // Reached only through a break. If leftImage and headerContainer are found but rightImage
        // is missing, id holds the rightImage ID and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
