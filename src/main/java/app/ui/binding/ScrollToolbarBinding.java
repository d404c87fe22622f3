/*
 * Binds a LinearLayout-rooted screen layout that holds a Toolbar, a NestedScrollView, a
 * RecyclerView, an inner LinearLayout, two AutoImageViews and two TextViews. Either inflate
 * overload creates the tree from the scrollToolbar layout and passes the root to bind. bind
 * resolves all eight children in a fixed order and returns a binding only when every one is
 * present, otherwise throwing with the resource name of the first missing ID. The toolbar-list
 * binding looks up the same leadingImage, contentLayout, trailingImage, recyclerView, titleText
 * and toolbar IDs.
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

public final class ScrollToolbarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoImageView leadingImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AutoImageView trailingImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private so only bind, after every lookup has succeeded, can create an instance.
     */
    private ScrollToolbarBinding(@NonNull LinearLayout rootView,
            @NonNull AutoImageView leadingImage, @NonNull LinearLayout contentLayout,
            @NonNull TextView titleText, @NonNull AutoImageView trailingImage,
            @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
            @NonNull TextView subtitleText, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.leadingImage = leadingImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.trailingImage = trailingImage;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; when attachToParent is true, the addView below performs the
        // attach instead.
        View root = inflater.inflate(ResourceIdsTertiary.scrollToolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollToolbarBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the throw after the labeled block names the view
        // that was null.
        int id;
        missingId: {
            id = ResourceIdsPrimary.leadingImage;
            AutoImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
            if (leadingImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // titleText is looked up under the headerText ID, while subtitleText below uses the
            // titleText ID; the field named titleText therefore does not come from the titleText
            // ID.
            id = ResourceIdsPrimary.headerText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.trailingImage;
            AutoImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
            if (trailingImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.recyclerView;
            // The RecyclerView and NestedScrollView are resolved independently; the code does not
            // check whether one is nested inside the other.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.titleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbar;
            // This is the androidx.appcompat Toolbar, so the cast fails if the layout declares a
            // Toolbar of another class under this ID.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException at this
            // cast.
            return new ScrollToolbarBinding((LinearLayout) rootView, leadingImage, contentLayout,
                    titleText, trailingImage, recyclerView, scrollView, subtitleText, toolbar);
        }
        // getResourceName returns a package:type/entry string used only in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
