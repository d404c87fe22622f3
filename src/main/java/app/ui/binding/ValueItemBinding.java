/*
 * Binds a list item with a title text, a value text, an icon and a divider under a LinearLayout
 * root. inflate builds the tree from the item layout and defers to bind, which finds the four
 * children by ID in order and throws on the first missing one, so the public fields are always
 * set.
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

public final class ValueItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    @NonNull
    public final ImageView iconImage;

    /**
     * Bound from the general title ID, while titleText above uses the itemTitle ID.
     */
    @NonNull
    public final TextView valueText;

    private ValueItemBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull View divider, @NonNull ImageView iconImage, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.divider = divider;
        this.iconImage = iconImage;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent supplies layout parameters only. addView attaches the root afterwards when requested,
     * and it needs a non-null parent in that case.
     */
    @NonNull
    public static ValueItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdsTertiary.valueItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValueItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the ID of the first missing
        // child. For example, if only the divider is missing, the itemTitle lookup has passed and
        // the divider's ID is reported.
        missingId: {
            id = ResourceIdsPrimary.itemTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.itemIcon;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.title;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Unchecked cast; the root must be a LinearLayout.
            return new ValueItemBinding((LinearLayout) rootView, titleText, divider, iconImage,
                    valueText);
        }
        // The resource name, not the raw integer, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
