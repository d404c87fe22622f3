/*
 * Wraps one inflated checkable row layout and holds direct references to its LinearLayout root and
 * six required child views. Callers either let inflate build the view tree from the row layout
 * resource and hand it to bind, or call bind on a tree they already have. bind looks up every
 * child by ID once and stops with an exception if any is absent, so the public fields are never
 * null once a binding exists. The references are final, so one binding belongs to exactly one view
 * tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;

public final class CheckableRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AnimatedCheckbox checkbox;

    /**
     * Bound from the content ID, not from an ID whose name matches this field.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final View divider;

    /**
     * Bound from the title ID.
     */
    @NonNull
    public final TextView labelText;

    @NonNull
    public final RelativeLayout overlayLayout;

    private CheckableRowBinding(@NonNull LinearLayout rootView,
            @NonNull AnimatedCheckbox checkbox, @NonNull LinearLayout contentLayout,
            @NonNull ImageView iconImage, @NonNull View divider, @NonNull TextView labelText,
            @NonNull RelativeLayout overlayLayout) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.divider = divider;
        this.labelText = labelText;
        this.overlayLayout = overlayLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
     * the view itself when asked. Because addView is called on parent, parent must be non-null
     * whenever attachToParent is true. The result always comes from bind, so the ID checks run
     * here too.
     */
    @NonNull
    public static CheckableRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdsTertiary.checkableRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckableRowBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup stores its ID in id before searching, so when a break leaves
        // the block, id names the first missing view in the order checked here.
        missingId: {
            id = ResourceIdsPrimary.rowCheckbox;
            AnimatedCheckbox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.rowIcon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.title;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.overlayLayout;
            RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
            if (overlayLayout == null) {
                break missingId;
            }

            // The root is cast without a check; a root that is not a LinearLayout throws
            // ClassCastException here, after every lookup has succeeded.
            return new CheckableRowBinding((LinearLayout) rootView, checkbox, contentLayout,
                    iconImage, divider, labelText, overlayLayout);
        }
        // Reached only through a break. Turns the saved numeric ID into its resource name for the
        // message; for example, a missing icon is reported under the rowIcon name rather than as
        // an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
