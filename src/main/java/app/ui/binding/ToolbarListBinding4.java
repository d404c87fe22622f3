/*
 * Binds a LinearLayout-rooted layout with a Toolbar, a RecyclerView, an inner LinearLayout, two
 * AutoImageViews and a title TextView. Either inflate overload creates the tree from the
 * toolbarList layout and passes the root to bind. bind resolves the six children in a fixed order
 * and returns a binding only when all are present, otherwise throwing with the resource name of
 * the first missing ID. Its IDs are a subset of those the scroll-toolbar binding uses, without
 * headerText, scrollView or a second TextView.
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

public final class ToolbarListBinding4 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoImageView imageStart;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final AutoImageView imageEnd;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private so instances only come from bind, after every view has been found.
     */
    private ToolbarListBinding4(@NonNull LinearLayout rootView,
            @NonNull AutoImageView imageStart, @NonNull LinearLayout contentLayout,
            @NonNull AutoImageView imageEnd, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.imageStart = imageStart;
        this.contentLayout = contentLayout;
        this.imageEnd = imageEnd;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarListBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarListBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only provides layout params; addView below performs
        // the attach when attachToParent is true.
        View root = inflater.inflate(ResourceIdsTertiary.toolbarList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarListBinding4 bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the throw after the labeled block can name
        // the view that was null.
        int id;
        missingId: {
            // imageStart and imageEnd come from the leadingImage and trailingImage IDs; if both
            // are absent, leadingImage is reported since it is checked first.
            id = ResourceIdsPrimary.leadingImage;
            // The generic lookup result is cast to AutoImageView on assignment, so a view with
            // this ID but another class throws ClassCastException.
            AutoImageView imageStart = ViewBindings.findChildViewById(rootView, id);
            if (imageStart == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.trailingImage;
            AutoImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
            if (imageEnd == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // titleView is looked up under the titleText ID, the same ID the scroll-toolbar
            // binding uses for its subtitleText field.
            id = ResourceIdsPrimary.titleText;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbar;
            // The androidx.appcompat Toolbar class is expected; a toolbar of another class under
            // this ID fails the cast.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other top element throws ClassCastException
            // here.
            return new ToolbarListBinding4((LinearLayout) rootView, imageStart, contentLayout,
                    imageEnd, recyclerView, titleView, toolbar);
        }
        // getResourceName produces a package:type/entry string for the message, or throws
        // Resources.NotFoundException for an ID unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
