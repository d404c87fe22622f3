/*
 * Binds a screen whose LinearLayout root holds a toolbar, an avatar image, a logo image, a title
 * text and eight LinearLayout sections. Either inflate overload produces the tree and passes it to
 * bind, and bind can also wrap an existing tree. bind finds twelve children in a fixed order and
 * throws as soon as one is missing, so the returned binding holds only non-null, final references
 * to that single tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

public final class ToolbarScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoImageView avatarImage;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Bound from the title ID rather than from the titleText ID that some other layouts here use.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final LinearLayout buttonLayout;

    private ToolbarScreenBinding(@NonNull LinearLayout rootView, @NonNull AutoImageView avatarImage,
            @NonNull LinearLayout headerLayout, @NonNull ImageView logoImage,
            @NonNull LinearLayout bodyLayout, @NonNull LinearLayout actionLayout,
            @NonNull LinearLayout detailsLayout, @NonNull LinearLayout statusLayout,
            @NonNull LinearLayout historyLayout, @NonNull LinearLayout footerLayout,
            @NonNull TextView titleText, @NonNull Toolbar toolbar,
            @NonNull LinearLayout buttonLayout) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.bodyLayout = bodyLayout;
        this.actionLayout = actionLayout;
        this.detailsLayout = detailsLayout;
        this.statusLayout = statusLayout;
        this.historyLayout = historyLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.buttonLayout = buttonLayout;
    }

    /**
     * Returns the root passed to bind; this is the view to attach or display.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment; the caller adds the root where it is needed.
     */
    @NonNull
    public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, it shapes the layout parameters of the inflated root. Attaching is a
     * separate addView step that requires a non-null parent.
     */
    @NonNull
    public static ToolbarScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdsTertiary.toolbarScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree that contains the required IDs below rootView. The lookup searches the
     * root's descendants, so an ID set on rootView itself is not matched.
     */
    @NonNull
    public static ToolbarScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its ID before searching. A break jumps past the constructor with id
        // set to the first absent view in this order, and that is the view the error message
        // names.
        missingId: {
            id = ResourceIdsPrimary.avatarImage;
            AutoImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.bodyLayout;
            LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.actionLayout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.detailsLayout;
            LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.statusLayout;
            LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.historyLayout;
            LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
            if (historyLayout == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Typed as the appcompat Toolbar. A framework Toolbar with this ID would fail the
            // implicit cast instead of reaching the null check.
            id = ResourceIdsPrimary.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.buttonLayout;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this unchecked cast to succeed.
            return new ToolbarScreenBinding((LinearLayout) rootView, avatarImage, headerLayout,
                    logoImage, bodyLayout, actionLayout, detailsLayout, statusLayout,
                    historyLayout, footerLayout, titleText, toolbar, buttonLayout);
        }
        // Only reachable by a break. Resolves the numeric ID to a readable resource name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
