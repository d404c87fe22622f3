/*
 * Binds a screen layout whose LinearLayout root holds a Toolbar, a header container with two
 * AutoImageView views and two text views, a NestedScrollView, a RecyclerView and a text view for
 * the empty state. Both inflate overloads create the layout, the one-argument form with no parent,
 * and hand its root to bind. bind looks up the nine children in a fixed order. It throws with the
 * resource name of the first one missing and otherwise builds the binding. Field names and lookup
 * IDs do not always match, as noted at the lookups below.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

public final class ToolbarScrollListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AutoImageView leftImage;

    @NonNull
    public final LinearLayout headerContainer;

    /**
     * Filled from the headerLabel ID.
     */
    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final AutoImageView rightImage;

    /**
     * Filled from the headerTitle ID, the ID that ToolbarListBinding3 uses for its own headerTitle
     * field.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Filled from the recyclerView ID.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Filled from the valueText ID.
     */
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Three TextView, two AutoImageView and two LinearLayout parameters share types, so
     * headerTitle and subtitleText, for example, could be swapped without a compile error; bind
     * passes them in this order.
     */
    private ToolbarScrollListBinding(@NonNull LinearLayout root, @NonNull AutoImageView leftImage,
            @NonNull LinearLayout headerContainer, @NonNull TextView headerTitle,
            @NonNull AutoImageView rightImage, @NonNull TextView subtitleText,
            @NonNull RecyclerView listView, @NonNull NestedScrollView scrollView,
            @NonNull TextView emptyText, @NonNull Toolbar toolbar) {
        this.root = root;
        this.leftImage = leftImage;
        this.headerContainer = headerContainer;
        this.headerTitle = headerTitle;
        this.rightImage = rightImage;
        this.subtitleText = subtitleText;
        this.listView = listView;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes a null parent and no attaching, so the addView branch never runs and the root gets no
     * parent layout params; the caller must provide them when adding the view.
     */
    @NonNull
    public static ToolbarScrollListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarScrollListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent may be null; when present it only supplies layout params, and adding is done
        // by the branch below.
        View root = inflater.inflate(ResourceIdsTertiary.toolbarScrollList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarScrollListBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception below.
        int id;
        missingId: {
            // id is assigned before each lookup so that after a break it still holds the ID that
            // failed.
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

            id = ResourceIdsPrimary.headerLabel;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.rightImage;
            AutoImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            // The two header text lookups cross names: headerLabel fills headerTitle, and this
            // headerTitle ID fills subtitleText, so renaming either side must keep the pairing.
            id = ResourceIdsPrimary.headerTitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.recyclerView;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.scrollView;
            // The scroll view is looked up as a child by its own ID; it is not the root, which is
            // a LinearLayout.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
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

            // The root cast comes after all nine lookups, so a missing child is reported before a
            // root of the wrong type would throw ClassCastException.
            return new ToolbarScrollListBinding((LinearLayout) rootView, leftImage, headerContainer,
                    headerTitle, rightImage, subtitleText, listView, scrollView, emptyText,
                    toolbar);
        }
        // Reached only through a break. If both toolbar and scrollView are absent, scrollView is
        // checked first and is the one named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
