/*
 * Holds typed references to the views of the relative_card layout, whose RelativeLayout root is
 * also stored a second time as cardLayout. inflate creates the layout, attaches it on request and
 * hands it to bind. bind resolves eight children by id in sequence and builds the holder once all
 * of them are found. The first missing child is named in a thrown NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

public final class RelativeCardBinding
implements ViewBinding {
    /**
     * After bind has run, rootLayout and cardLayout refer to the same RelativeLayout.
     */
    private final RelativeLayout rootLayout;
    public final LinearLayout leftPanel;
    /**
     * Filled from the body_layout view.
     */
    public final LinearLayout rightPanel;
    public final TextView titleText;
    public final ImageView icon;
    public final TextView subtitleText;
    public final AutoBackgroundButton primaryButton;
    public final TextView captionText;
    public final RelativeLayout cardLayout;
    public final AutoBackgroundButton secondaryButton;

    private RelativeCardBinding(RelativeLayout rootLayout, LinearLayout leftPanel, LinearLayout rightPanel, TextView titleText, ImageView icon, TextView subtitleText, AutoBackgroundButton primaryButton, TextView captionText, RelativeLayout cardLayout, AutoBackgroundButton secondaryButton) {
        this.rootLayout = rootLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.captionText = captionText;
        this.cardLayout = cardLayout;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Lookups run in the order left_panel, body_layout, form_title, card_icon, form_subtitle,
     * card_primary_button, caption_text, card_secondary_button. If caption_text is missing, six
     * lookups succeed, id ends as caption_text, and the exception names it.
     */
    public static RelativeCardBinding bind(View view) {
        View child;
        int id = ResourceIdsPrimary.left_panel;
        LinearLayout leftPanel = (LinearLayout)ViewBindings.findChildViewById(view, id);
        // A null leftPanel short-circuits the &&, so id is still left_panel.
        if (leftPanel != null && (child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.body_layout)) != null) {
            LinearLayout rightPanel = (LinearLayout)child;
            child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.form_title);
            if (child != null) {
                TextView titleText = (TextView)child;
                child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.card_icon);
                if (child != null) {
                    ImageView icon = (ImageView)child;
                    child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.form_subtitle);
                    if (child != null) {
                        TextView subtitleText = (TextView)child;
                        child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.card_primary_button);
                        if (child != null) {
                            AutoBackgroundButton primaryButton = (AutoBackgroundButton)child;
                            child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.caption_text);
                            if (child != null) {
                                TextView captionText = (TextView)child;
                                // The root view doubles as the card layout.
                                RelativeLayout cardLayout = (RelativeLayout)view;
                                // The root cast just above runs before this lookup, so a root that
                                // is not a RelativeLayout throws ClassCastException even when
                                // card_secondary_button is also missing.
                                child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.card_secondary_button);
                                if (child != null) {
                                    // The same root object is passed twice, once as rootLayout and
                                    // once as cardLayout.
                                    return new RelativeCardBinding((RelativeLayout)view, leftPanel, rightPanel, titleText, icon, subtitleText, primaryButton, captionText, cardLayout, (AutoBackgroundButton)child);
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing; id holds its resource id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Only the three-argument form exists. viewGroup may be null when attachToParent is false, but
     * must be non-null when it is true, because addView is called on it.
     */
    public static RelativeCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdsTertiary.relative_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return RelativeCardBinding.bind(view);
    }
}
