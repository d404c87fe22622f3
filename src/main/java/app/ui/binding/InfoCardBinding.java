/*
 * Binds the info card layout: a RelativeLayout root holding two ImageViews, an inner LinearLayout
 * and three TextViews. Either inflate overload creates the tree and hands the root to bind. bind
 * resolves all six children in a fixed order and returns a binding only when every one is present;
 * otherwise it throws with the resource name of the first missing ID.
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

public final class InfoCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageA;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView imageB;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    /**
     * Private so instances only come from bind, which checks each argument before passing it in.
     */
    private InfoCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageA,
            @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
            @NonNull ImageView imageB, @NonNull TextView labelText, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.imageA = imageA;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.imageB = imageB;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with a null parent and false, so the root gets no
     * layout params from a parent and is not attached anywhere.
     */
    @NonNull
    public static InfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent supplied, attachToRoot false still lets it generate layout params; the
        // attach itself is left to addView below.
        View root = inflater.inflate(ResourceIdsTertiary.infoCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoCardBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block funnels every failed lookup to one throw after it, with id naming the
        // view that was null.
        missingId: {
            id = ResourceIdsPrimary.startImage;
            ImageView imageA = ViewBindings.findChildViewById(rootView, id);
            if (imageA == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.cardLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // titleText is looked up under the descriptionText ID, and labelText below under
            // detailText, so field names and IDs differ.
            id = ResourceIdsPrimary.descriptionText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // imageB reuses the iconImage ID that the image-text item binding also looks up.
            id = ResourceIdsPrimary.iconImage;
            ImageView imageB = ViewBindings.findChildViewById(rootView, id);
            if (imageB == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.detailText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other top element throws ClassCastException
            // at this cast.
            return new InfoCardBinding((RelativeLayout) rootView, imageA, contentLayout, titleText,
                    imageB, labelText, valueText);
        }
        // getResourceName gives a package:type/entry string; if the ID is not a known resource it
        // throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
