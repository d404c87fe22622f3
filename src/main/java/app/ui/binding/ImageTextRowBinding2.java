/*
 * Binds the image_text_square layout: a LinearLayout root with two TextViews and an ImageView.
 * inflate builds the tree and calls bind, which finds the three children by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class ImageTextRowBinding2 implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView listItemTextOne;

    /**
     * Bound from the rowIcon id, not from an id named logoIcon.
     */
    @androidx.annotation.NonNull
    public final ImageView logoIcon;

    @androidx.annotation.NonNull
    public final TextView textLabelOne;

    /**
     * The parameter order matches both the field order and bind's lookup order.
     */
    private ImageTextRowBinding2(@androidx.annotation.NonNull LinearLayout rootView,
                                 @androidx.annotation.NonNull TextView listItemTextOne,
                                 @androidx.annotation.NonNull ImageView logoIcon,
                                 @androidx.annotation.NonNull TextView textLabelOne) {
        this.rootView = rootView;
        this.listItemTextOne = listItemTextOne;
        this.logoIcon = logoIcon;
        this.textLabelOne = textLabelOne;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ImageTextRowBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The class name differs from the layout it inflates, image_text_square, and that layout
        // id is what determines the tree.
        View root = inflater.inflate(ResourceIdsTertiary.image_text_square, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ImageTextRowBinding2 bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order listItemTextOne, rowIcon, textLabelOne, so if all three are
            // absent the message names listItemTextOne.
            id = ResourceIdsPrimary.listItemTextOne;
            TextView listItemTextOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (listItemTextOne != null) {
                id = ResourceIdsPrimary.rowIcon;
                ImageView logoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (logoIcon != null) {
                    id = ResourceIdsPrimary.textLabelOne;
                    TextView textLabelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textLabelOne != null) {
                        // The root must be a LinearLayout, or this cast throws ClassCastException
                        // even after all three children were found.
                        return new ImageTextRowBinding2((LinearLayout) rootView, listItemTextOne, logoIcon, textLabelOne);
                    }
                }
            }
            break missingId;
        }
        // Reached only after a null lookup. The id then still holds the value assigned just before
        // the failed search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
