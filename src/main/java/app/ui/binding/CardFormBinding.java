/*
 * Holds typed references to the views of the card_form layout, so callers can reach each child
 * without doing their own lookups. inflate builds the view tree from ResourceIdsTertiary.card_form
 * and hands its root to bind. bind resolves eleven children by ResourceIdsPrimary ids and passes
 * them, with the root cast to RelativeLayout, to the private constructor. bind is the only caller
 * of that constructor and reaches it only after every lookup has succeeded, so each field of an
 * instance refers to a real view of one tree. A missing child ends binding with an exception
 * instead of producing a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class CardFormBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and exposed only through getRoot, which returns it
     * typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AutoImageView image;

    @NonNull
    public final AutoBackgroundButton button;

    @NonNull
    public final AnimatedCheckbox checkbox;

    @NonNull
    public final RelativeLayout innerContainer;

    @NonNull
    public final TextView text;

    @NonNull
    public final LinearLayout row;

    /**
     * Resolved from ResourceIdsPrimary.title rather than from an id named after the field.
     */
    @NonNull
    public final TextView caption;

    @NonNull
    public final RelativeLayout panel;

    /**
     * Resolved from ResourceIdsPrimary.info_text.
     */
    @NonNull
    public final TextView label2;

    @NonNull
    public final AutoBackgroundButton actionButton;

    private CardFormBinding(
            @NonNull RelativeLayout root,
            @NonNull LinearLayout container,
            @NonNull AutoImageView image,
            @NonNull AutoBackgroundButton button,
            @NonNull AnimatedCheckbox checkbox,
            @NonNull RelativeLayout innerContainer,
            @NonNull TextView text,
            @NonNull LinearLayout row,
            @NonNull TextView caption,
            @NonNull RelativeLayout panel,
            @NonNull TextView label2,
            @NonNull AutoBackgroundButton actionButton
    ) {
        this.root = root;
        this.container = container;
        this.image = image;
        this.button = button;
        this.checkbox = checkbox;
        this.innerContainer = innerContainer;
        this.text = text;
        this.row = row;
        this.caption = caption;
        this.panel = panel;
        this.label2 = label2;
        this.actionButton = actionButton;
    }

    /**
     * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers need no
     * cast. It is the same object that was passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and no attachment. Without a parent the inflater cannot turn the
     * root's layout attributes into layout params, so the caller must attach the returned root and
     * supply them.
     */
    @NonNull
    public static CardFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent is used only so the inflater can build
        // layout params for the root. Attaching is done separately, so inflate returns the card
        // root rather than the parent.
        View root = inflater.inflate(ResourceIdsTertiary.card_form, parent, false);

        // Precondition: when attachToParent is true, parent must be non-null, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children in a fixed order and stops at the first one that is absent. id holds the
     * id last tried, so the exception names exactly that view. Example: if container, image and
     * button resolve but card_checkbox does not, the nested ifs fall through with id equal to
     * ResourceIdsPrimary.card_checkbox.
     */
    @NonNull
    public static CardFormBinding bind(@NonNull View rootView) {
        int id;

        id = ResourceIdsPrimary.card_container;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container != null) {
            id = ResourceIdsPrimary.image;
            AutoImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = ResourceIdsPrimary.button;
                AutoBackgroundButton button = ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    id = ResourceIdsPrimary.card_checkbox;
                    AnimatedCheckbox checkbox = ViewBindings.findChildViewById(rootView, id);
                    if (checkbox != null) {
                        id = ResourceIdsPrimary.inner_container;
                        RelativeLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
                        if (innerContainer != null) {
                            id = ResourceIdsPrimary.card_text;
                            TextView text = ViewBindings.findChildViewById(rootView, id);
                            if (text != null) {
                                id = ResourceIdsPrimary.row;
                                LinearLayout row = ViewBindings.findChildViewById(rootView, id);
                                if (row != null) {
                                    id = ResourceIdsPrimary.title;
                                    TextView caption = ViewBindings.findChildViewById(rootView, id);
                                    if (caption != null) {
                                        id = ResourceIdsPrimary.panel;
                                        RelativeLayout panel = ViewBindings.findChildViewById(rootView, id);
                                        if (panel != null) {
                                            id = ResourceIdsPrimary.info_text;
                                            TextView label2 = ViewBindings.findChildViewById(rootView, id);
                                            if (label2 != null) {
                                                id = ResourceIdsPrimary.action_button;
                                                AutoBackgroundButton actionButton = ViewBindings.findChildViewById(rootView, id);
                                                if (actionButton != null) {
                                                    // The root cast runs only after all eleven lookups
                                                    // succeed. A root that is not a RelativeLayout fails
                                                    // here with ClassCastException.
                                                    return new CardFormBinding(
                                                            (RelativeLayout) rootView, container, image, button, checkbox, innerContainer, text, row, caption, panel, label2, actionButton
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // It throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
