/*
 * Binds a LinearLayout row made of three TextViews, an ImageView and a divider View. inflate
 * creates the tree from the textRow layout, optionally adds it to a parent and hands it to bind.
 * bind resolves the five children in a fixed order and either constructs the binding or throws
 * with the name of the first ID that was not found.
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

public final class TextRowBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView valueText;

    /**
     * Private; bind is the only caller and supplies views it has already checked for null.
     */
    private TextRowBinding2(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull ImageView icon, @NonNull TextView subtitleText,
            @NonNull View divider, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextRowBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attachToRoot is false and addView below does
        // any attach.
        View root = inflater.inflate(ResourceIdsTertiary.textRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRowBinding2 bind(@NonNull View rootView) {
        int id;
        // The labeled block sends every failed lookup to the single throw after it, with id still
        // set to the ID that failed.
        missingId: {
            // titleText is looked up under the nameText ID and subtitleText under infoText, so
            // field names do not follow the IDs.
            id = ResourceIdsPrimary.nameText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The icon is looked up under iconView, a different ID from the iconImage used by the
            // image-text and info card bindings.
            id = ResourceIdsPrimary.iconView;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.infoText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // valueText is looked up under the titleText ID; if both nameText and titleText are
            // absent, nameText is reported because it is checked first.
            id = ResourceIdsPrimary.titleText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other top element throws ClassCastException.
            return new TextRowBinding2((LinearLayout) rootView, titleText, icon, subtitleText,
                    divider, valueText);
        }
        // Only reached through a break; the ID is turned into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
