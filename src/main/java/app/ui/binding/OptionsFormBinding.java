/*
 * Binds a form layout whose LinearLayout root holds two images, three text views, two
 * RelativeLayout containers, a second LinearLayout row, a divider, one button and seven option
 * controls. inflate creates the layout and hands its root to bind, which looks up seventeen
 * children by ID one after another. It stops at the first child it cannot find and throws with
 * that child's resource name; otherwise it builds an immutable binding. The first row is not
 * looked up, because bind sets it to the root view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.OptionControlLayout;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class OptionsFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final OptionControlLayout optionOne;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout topContainer;

    @NonNull
    public final OptionControlLayout optionTwo;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final AutoBackgroundButton actionButton;

    @NonNull
    public final RelativeLayout bottomContainer;

    /**
     * Looked up by ID, unlike rowOne, so it must exist as a separate child of the root.
     */
    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final OptionControlLayout optionThree;

    @NonNull
    public final OptionControlLayout optionFour;

    @NonNull
    public final OptionControlLayout optionFive;

    @NonNull
    public final OptionControlLayout optionSix;

    /**
     * Filled from the subtitleText ID, not from an ID matching this field's name.
     */
    @NonNull
    public final TextView summaryText;

    /**
     * Never looked up; bind stores the same object here as in root, so rowOne and getRoot return
     * one view.
     */
    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final OptionControlLayout optionSeven;

    @NonNull
    public final View divider;

    /**
     * Seven parameters share the OptionControlLayout type, and three are TextViews, so swapped
     * arguments among them still compile; bind's call must match this order position by position.
     */
    private OptionsFormBinding(@NonNull LinearLayout root, @NonNull ImageView iconImage,
            @NonNull RelativeLayout topContainer, @NonNull TextView titleText,
            @NonNull OptionControlLayout optionOne, @NonNull AutoBackgroundButton actionButton,
            @NonNull OptionControlLayout optionTwo, @NonNull TextView summaryText,
            @NonNull LinearLayout rowOne, @NonNull OptionControlLayout optionThree,
            @NonNull LinearLayout rowTwo, @NonNull OptionControlLayout optionFour,
            @NonNull ImageView secondIcon, @NonNull RelativeLayout bottomContainer,
            @NonNull TextView footerText, @NonNull View divider,
            @NonNull OptionControlLayout optionFive, @NonNull OptionControlLayout optionSix,
            @NonNull OptionControlLayout optionSeven) {
        this.root = root;
        this.iconImage = iconImage;
        this.topContainer = topContainer;
        this.titleText = titleText;
        this.optionOne = optionOne;
        this.actionButton = actionButton;
        this.optionTwo = optionTwo;
        this.summaryText = summaryText;
        this.rowOne = rowOne;
        this.optionThree = optionThree;
        this.rowTwo = rowTwo;
        this.optionFour = optionFour;
        this.secondIcon = secondIcon;
        this.bottomContainer = bottomContainer;
        this.footerText = footerText;
        this.divider = divider;
        this.optionFive = optionFive;
        this.optionSix = optionSix;
        this.optionSeven = optionSeven;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static OptionsFormBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent with attaching off, so layout params come from the parent
        // while adding is left to the branch below.
        View root = inflater.inflate(ResourceIdsTertiary.optionsForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionsFormBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception below.
        int id;
        missingId: {
            // id is assigned before every lookup so that, after a break, it still holds the ID
            // that was not found.
            id = ResourceIdsPrimary.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.topContainer;
            RelativeLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionOne;
            OptionControlLayout optionOne = ViewBindings.findChildViewById(rootView, id);
            if (optionOne == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.actionButton;
            AutoBackgroundButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionTwo;
            OptionControlLayout optionTwo = ViewBindings.findChildViewById(rootView, id);
            if (optionTwo == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.subtitleText;
            // Stored in the summaryText field, so code that looks for this view under the field's
            // own name will not match the ID.
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }

            // The root view doubles as the first row.
            LinearLayout rootLinearLayout = (LinearLayout) rootView;
            // The root cast above runs before these remaining lookups. A root that is not a
            // LinearLayout throws ClassCastException whenever the first seven views are present,
            // even if a later view is missing; a missing view among the first seven is reported
            // first.
            id = ResourceIdsPrimary.optionThree;
            OptionControlLayout optionThree = ViewBindings.findChildViewById(rootView, id);
            if (optionThree == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.rowTwo;
            LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionFour;
            OptionControlLayout optionFour = ViewBindings.findChildViewById(rootView, id);
            if (optionFour == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.secondIcon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.bottomContainer;
            RelativeLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.divider;
            // The divider is typed as plain View, so any view class under this ID is accepted.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionFive;
            OptionControlLayout optionFive = ViewBindings.findChildViewById(rootView, id);
            if (optionFive == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionSix;
            OptionControlLayout optionSix = ViewBindings.findChildViewById(rootView, id);
            if (optionSix == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.optionSeven;
            // This is the last lookup, so reaching the constructor call means all seventeen
            // children were found.
            OptionControlLayout optionSeven = ViewBindings.findChildViewById(rootView, id);
            if (optionSeven == null) {
                break missingId;
            }

            // rootLinearLayout is passed twice, as root and as rowOne; the ninth argument must
            // stay the root view for the two to remain the same object.
            return new OptionsFormBinding(rootLinearLayout, iconImage, topContainer, titleText,
                    optionOne, actionButton, optionTwo, summaryText, rootLinearLayout, optionThree,
                    rowTwo, optionFour, secondIcon, bottomContainer, footerText, divider,
                    optionFive, optionSix, optionSeven);
        }
        // Reached only by a break. With optionOne and optionSix both absent, for example, the loop
        // of checks stops at optionOne, so only that ID is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
