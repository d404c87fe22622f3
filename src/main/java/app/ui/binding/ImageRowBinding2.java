/*
 * Binds the view_image_row layout: two images, a divider and a label inside a LinearLayout root,
 * exposed as typed final fields. inflate creates the tree and delegates to bind. bind resolves all
 * four IDs first, then checks them in order and throws NullPointerException naming the first
 * missing one. Only then does it cast the views and construct the wrapper.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

/**
 * ViewBinding obal pro layout view_image_row.
 */
public final class ImageRowBinding2 implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    /**
     * Kept as plain View, so no cast is applied and any widget type with the image_divider ID is
     * accepted.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView labelText;

    private ImageRowBinding2(@NonNull LinearLayout rootView,
            @NonNull ImageView leftImage,
            @NonNull ImageView rightImage,
            @NonNull View dividerView,
            @NonNull TextView labelText) {
        this.rootView = rootView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.dividerView = dividerView;
        this.labelText = labelText;
    }

    @NonNull
    public static ImageRowBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToRoot) {
        // Inflated with attachToRoot false, so the container only supplies layout parameters and
        // the returned view is the row root. A true flag with a null container fails at addView.
        View root = inflater.inflate(ResourceIdsTertiary.view_image_row, container, false);
        if (attachToRoot) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageRowBinding2 bind(@NonNull View view) {
        // All four lookups run before any check. When several IDs are missing, the exception names
        // the first in the order left image, right image, divider, label.
        View leftImageView = ViewBindings.findChildViewById(view, ResourceIdsPrimary.left_image);
        View rightImageView = ViewBindings.findChildViewById(view, ResourceIdsPrimary.right_image);
        View dividerView = ViewBindings.findChildViewById(view, ResourceIdsPrimary.image_divider);
        View labelView = ViewBindings.findChildViewById(view, ResourceIdsPrimary.label_text);

        if (leftImageView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(ResourceIdsPrimary.left_image));
        }
        if (rightImageView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(ResourceIdsPrimary.right_image));
        }
        if (dividerView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(ResourceIdsPrimary.image_divider));
        }
        if (labelView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + view.getResources().getResourceName(ResourceIdsPrimary.label_text));
        }

        // The root is cast to LinearLayout, so bind accepts only a LinearLayout, even when called
        // directly on a view obtained elsewhere.
        return new ImageRowBinding2(
                (LinearLayout) view,
                (ImageView) leftImageView,
                (ImageView) rightImageView,
                dividerView,
                (TextView) labelView);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
