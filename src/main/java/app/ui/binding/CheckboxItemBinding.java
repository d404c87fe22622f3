/*
 * Binds a checkbox list item made of a LinearLayout root, an animated checkbox and two text views.
 * inflate creates the tree from the item layout and passes it to bind. bind can also be called
 * alone: it finds each child by ID in turn and throws, naming the first absent one, so every
 * public field is set whenever a binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;

public final class CheckboxItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AnimatedCheckbox checkbox;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private CheckboxItemBinding(@NonNull LinearLayout rootView, @NonNull AnimatedCheckbox checkbox,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes the parent to the inflater only for layout parameters. Attaching is a separate
     * addView step, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static CheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdsTertiary.checkboxItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckboxItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so breaking out leaves the ID of the missing view
        // for the message below. The order is checkbox, then title, then subtitle.
        missingId: {
            id = ResourceIdsPrimary.checkbox;
            AnimatedCheckbox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Unchecked cast: the root must be a LinearLayout.
            return new CheckboxItemBinding((LinearLayout) rootView, checkbox, titleText,
                    subtitleText);
        }
        // Only reached via a break, with id already naming the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
