/*
 * Exposes, as final public fields, the 26 required views of a form screen, among them eleven
 * EditTextLayout inputs, three buttons and two loading indicators. Both inflate overloads build
 * the view tree and hand it to bind. bind looks up each child by resource id in a fixed sequence
 * and constructs the binding only once every lookup has succeeded. The first missing view ends the
 * sequence and raises a NullPointerException naming that view's resource. Fields are set once in
 * the private constructor, so callers read them directly after bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.wang.avi.AVLoadingIndicatorView;

public final class FormScreenBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot with the narrower LinearLayout type, so callers can use
     * LinearLayout methods on the root without casting.
     */
    private final LinearLayout rootView;

    /**
     * Filled from the headerImage id, not from an id matching this field's name, so renaming
     * either the field or the resource means checking the lookup in bind.
     */
    public final AutoImageView avatarImage;

    public final AutoBackgroundButton buttonOne;

    public final AutoBackgroundButton buttonThree;

    public final AutoBackgroundButton buttonTwo;

    public final EditTextLayout editFieldEight;

    public final EditTextLayout editFieldEleven;

    public final EditTextLayout editFieldFive;

    public final EditTextLayout editFieldFour;

    public final EditTextLayout editFieldNine;

    public final EditTextLayout editFieldOne;

    public final EditTextLayout editFieldSeven;

    public final EditTextLayout editFieldSix;

    public final EditTextLayout editFieldTen;

    public final EditTextLayout editFieldThree;

    public final EditTextLayout editFieldTwo;

    /**
     * Filled from the contentContainer id; the same id backs the container fields of the other
     * screen bindings.
     */
    public final LinearLayout firstContainer;

    /**
     * Filled from the iconImage id, the same id IconPairRowBinding uses for its secondIcon.
     */
    public final ImageView imageOne;

    public final ImageView imageTwo;

    /**
     * Bound to the titleText id; unlike the other three labels, its name does not follow its id.
     */
    public final TextView labelFour;

    public final TextView labelOne;

    public final TextView labelThree;

    public final TextView labelTwo;

    /**
     * Filled from formLoadingIndicator, a separate id from the pagerLoadingIndicator used by
     * PagerScreenBinding.
     */
    public final AVLoadingIndicatorView loadingIndicator;

    public final AVLoadingIndicatorView loadingIndicatorTwo;

    public final LinearLayout secondContainer;

    public final Toolbar toolbar;

    /**
     * The parameters follow near-alphabetical field order, not lookup order. Eleven of them are
     * EditTextLayout and several others share types. If two arguments are swapped in the call in
     * bind, the code still compiles but points fields at the wrong views.
     */
    private FormScreenBinding(LinearLayout rootView,
            AutoImageView avatarImage, AutoBackgroundButton buttonOne,
            AutoBackgroundButton buttonThree, AutoBackgroundButton buttonTwo,
            EditTextLayout editFieldEight, EditTextLayout editFieldEleven,
            EditTextLayout editFieldFive, EditTextLayout editFieldFour,
            EditTextLayout editFieldNine, EditTextLayout editFieldOne,
            EditTextLayout editFieldSeven, EditTextLayout editFieldSix,
            EditTextLayout editFieldTen, EditTextLayout editFieldThree,
            EditTextLayout editFieldTwo, LinearLayout firstContainer,
            ImageView imageOne, ImageView imageTwo, TextView labelFour,
            TextView labelOne, TextView labelThree, TextView labelTwo,
            AVLoadingIndicatorView loadingIndicator,
            AVLoadingIndicatorView loadingIndicatorTwo,
            LinearLayout secondContainer, Toolbar toolbar) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.buttonOne = buttonOne;
        this.buttonThree = buttonThree;
        this.buttonTwo = buttonTwo;
        this.editFieldEight = editFieldEight;
        this.editFieldEleven = editFieldEleven;
        this.editFieldFive = editFieldFive;
        this.editFieldFour = editFieldFour;
        this.editFieldNine = editFieldNine;
        this.editFieldOne = editFieldOne;
        this.editFieldSeven = editFieldSeven;
        this.editFieldSix = editFieldSix;
        this.editFieldTen = editFieldTen;
        this.editFieldThree = editFieldThree;
        this.editFieldTwo = editFieldTwo;
        this.firstContainer = firstContainer;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.labelFour = labelFour;
        this.labelOne = labelOne;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
        this.loadingIndicator = loadingIndicator;
        this.loadingIndicatorTwo = loadingIndicatorTwo;
        this.secondContainer = secondContainer;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attaching, the root gets no layout params from a parent; use the
     * three-argument overload when the root is meant for a known container.
     */
    public static FormScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FormScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the parent only supplies layout params here. Attaching happens
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIdsTertiary.formScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every lookup must succeed before the root is cast to LinearLayout. A wrong root type
     * therefore surfaces as a ClassCastException only after all 26 views have been found.
     */
    public static FormScreenBinding bind(View rootView) {
        // Declared outside the labelled block so that its last assigned value survives a break and
        // identifies the lookup that failed.
        int id;
        // Each null check breaks out of this block, and the block can only end normally through
        // the return inside it. Any code after the block therefore runs only when a view is
        // missing. Example: if editFieldOne is found but formLoadingIndicator is not, id still
        // holds formLoadingIndicator at the break, and the exception names that resource.
        missingId: {
            // Lookups run in this order and stop at the first failure. When several views are
            // missing, only the earliest one in this sequence is reported; fixing it may reveal
            // the next.
            id = ResourceIdsPrimary.editFieldOne;
            // findChildViewById searches the views under rootView for the id and yields null when
            // none carries it, which is the case each check below guards.
            EditTextLayout editFieldOne = ViewBindings.findChildViewById(rootView, id);
            if (editFieldOne == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.formLoadingIndicator;
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.editFieldTwo;
            EditTextLayout editFieldTwo = ViewBindings.findChildViewById(rootView, id);
            if (editFieldTwo == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.headerImage;
            AutoImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.contentContainer;
            LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
            if (firstContainer == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.secondContainer;
            LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondContainer == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.editFieldThree;
            EditTextLayout editFieldThree = ViewBindings.findChildViewById(rootView, id);
            if (editFieldThree == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.editFieldFour;
            EditTextLayout editFieldFour = ViewBindings.findChildViewById(rootView, id);
            if (editFieldFour == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.labelOne;
            TextView labelOne = ViewBindings.findChildViewById(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.iconImage;
            ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.buttonOne;
            AutoBackgroundButton buttonOne = ViewBindings.findChildViewById(rootView, id);
            if (buttonOne == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.editFieldFive;
            EditTextLayout editFieldFive = ViewBindings.findChildViewById(rootView, id);
            if (editFieldFive == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.labelTwo;
            TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.buttonTwo;
            AutoBackgroundButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
            if (buttonTwo == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.imageTwo;
            ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.editFieldSix;
            EditTextLayout editFieldSix = ViewBindings.findChildViewById(rootView, id);
            if (editFieldSix == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.editFieldSeven;
            EditTextLayout editFieldSeven = ViewBindings.findChildViewById(rootView, id);
            if (editFieldSeven == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.editFieldEight;
            EditTextLayout editFieldEight = ViewBindings.findChildViewById(rootView, id);
            if (editFieldEight == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.labelThree;
            TextView labelThree = ViewBindings.findChildViewById(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.editFieldNine;
            EditTextLayout editFieldNine = ViewBindings.findChildViewById(rootView, id);
            if (editFieldNine == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.buttonThree;
            AutoBackgroundButton buttonThree = ViewBindings.findChildViewById(rootView, id);
            if (buttonThree == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.loadingIndicatorTwo;
            AVLoadingIndicatorView loadingIndicatorTwo = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicatorTwo == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.editFieldTen;
            EditTextLayout editFieldTen = ViewBindings.findChildViewById(rootView, id);
            if (editFieldTen == null) {
                break missingId;
            }

            // labelFour is taken from the titleText id, the id other bindings here assign to a
            // field named titleText.
            id = ResourceIdsPrimary.titleText;
            TextView labelFour = ViewBindings.findChildViewById(rootView, id);
            if (labelFour == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.editFieldEleven;
            EditTextLayout editFieldEleven = ViewBindings.findChildViewById(rootView, id);
            if (editFieldEleven == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter list, which differs from the
            // lookup order above. For example, avatarImage comes first even though it was the
            // fourth view looked up.
            return new FormScreenBinding((LinearLayout) rootView, avatarImage, buttonOne, buttonThree, buttonTwo, editFieldEight, editFieldEleven, editFieldFive, editFieldFour, editFieldNine, editFieldOne, editFieldSeven, editFieldSix, editFieldTen, editFieldThree, editFieldTwo, firstContainer, imageOne, imageTwo, labelFour, labelOne, labelThree, labelTwo, loadingIndicator, loadingIndicatorTwo, secondContainer, toolbar);
        }
        // Reached only through a break, so id names the first view in the sequence that could not
        // be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
