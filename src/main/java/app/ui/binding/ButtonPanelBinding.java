/*
 * Wraps an inflated button-panel layout so callers reach its panel, two text views and three
 * buttons through typed final fields instead of repeated lookups. inflate builds the view tree
 * from the view_button_panel layout and hands its root to bind. bind looks up each child by ID,
 * throws on the first one absent, casts the rest and passes them to the private constructor.
 * getRoot returns the outer LinearLayout that bind received.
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
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

public final class ButtonPanelBinding implements ViewBinding {

    /**
     * Root of the bound tree. bind casts the view it is given to LinearLayout, so a layout whose
     * top element is another type fails there with ClassCastException.
     */
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout panel;
    /**
     * Bound to the view with ID caption_text, not to a title ID.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Bound to the view with ID description_text.
     */
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final AutoBackgroundButton firstButton;
    @NonNull
    public final AutoBackgroundButton secondButton;
    @NonNull
    public final AutoBackgroundButton thirdButton;

    private ButtonPanelBinding(@NonNull LinearLayout rootView,
                               @NonNull LinearLayout panel,
                               @NonNull TextView titleText,
                               @NonNull TextView subtitleText,
                               @NonNull AutoBackgroundButton firstButton,
                               @NonNull AutoBackgroundButton secondButton,
                               @NonNull AutoBackgroundButton thirdButton) {
        this.rootView = rootView;
        this.panel = panel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonPanelBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToRoot) {
        // Passing parent with attachToRoot false lets the inflater take layout parameters from
        // parent without attaching, and the returned view is the layout root that bind needs.
        // Attaching is done separately below, so parent may be null only when attachToRoot is
        // false, since addView is called on it.
        View root = inflater.inflate(ResourceIdsTertiary.view_button_panel, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonPanelBinding bind(@NonNull View root) {
        // findChildViewById searches the root's children, not the root itself, so each ID must
        // belong to a descendant. Checks run in field order and only the first missing ID is
        // reported, by its resource name.
        View panelV = ViewBindings.findChildViewById(root, ResourceIdsPrimary.panel);
        if (panelV == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ResourceIdsPrimary.panel));
        }

        View titleV = ViewBindings.findChildViewById(root, ResourceIdsPrimary.caption_text);
        if (titleV == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ResourceIdsPrimary.caption_text));
        }
        View subtitleV = ViewBindings.findChildViewById(root, ResourceIdsPrimary.description_text);
        if (subtitleV == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ResourceIdsPrimary.description_text));
        }

        View firstV = ViewBindings.findChildViewById(root, ResourceIdsPrimary.first_button);
        if (firstV == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ResourceIdsPrimary.first_button));
        }
        View secondV = ViewBindings.findChildViewById(root, ResourceIdsPrimary.second_button);
        if (secondV == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ResourceIdsPrimary.second_button));
        }
        View thirdV  = ViewBindings.findChildViewById(root, ResourceIdsPrimary.third_button);
        if (thirdV == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ResourceIdsPrimary.third_button));
        }

        // Casts happen only after every lookup has succeeded. A view with the right ID but the
        // wrong class throws ClassCastException here rather than the missing-view message.
        return new ButtonPanelBinding(
                (LinearLayout) root,
                (LinearLayout) panelV,
                (TextView) titleV,
                (TextView) subtitleV,
                (AutoBackgroundButton) firstV,
                (AutoBackgroundButton) secondV,
                (AutoBackgroundButton) thirdV
        );
    }
}
