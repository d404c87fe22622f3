/*
 * Creates a typed binding for the form screen layout that inflate loads from
 * ResourceIdsTertiary.formScreenFeedback. The layout's root must be a LinearLayout and must
 * contain fifteen children. The children include text views, images, panels, two EditTextLayout
 * inputs, a loading indicator, a submit button and a toolbar. bind locates them through a chain of
 * fifteen nested lookups and constructs the binding only when none is missing. Otherwise it throws
 * an exception naming the first absent id in lookup order. Callers work with the public final
 * fields, and the root is reached through getRoot.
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

public final class FormScreenBinding2 implements ViewBinding {
    private final LinearLayout root;

    public final TextView firstLabel;
    public final TextView secondLabel;
    public final AutoImageView image;
    /**
     * Found through ResourceIdsPrimary.content.
     */
    public final LinearLayout contentPanel;
    /**
     * Found through ResourceIdsPrimary.secondPanel, not through an id that matches the field name.
     */
    public final LinearLayout footerPanel;
    public final EditTextLayout nameInput;
    public final TextView hintText;
    public final ImageView icon;
    /**
     * An AVLoadingIndicatorView; bind only locates and stores it and does not start or stop it.
     */
    public final AVLoadingIndicatorView loadingIndicator;
    public final EditTextLayout emailInput;
    public final AutoBackgroundButton submitButton;
    /**
     * Filled from the child whose id is ResourceIdsPrimary.title.
     */
    public final TextView statusText;
    public final Toolbar toolbar;
    public final TextView headerText;
    public final TextView footerLabel;

    /**
     * The constructor is private, so instances come only from bind, which passes a non-null view
     * for every argument.
     */
    private FormScreenBinding2(LinearLayout root, TextView firstLabel, TextView secondLabel,
                              AutoImageView image, LinearLayout contentPanel,
                              LinearLayout footerPanel, EditTextLayout nameInput, TextView hintText,
                              ImageView icon, AVLoadingIndicatorView loadingIndicator,
                              EditTextLayout emailInput, AutoBackgroundButton submitButton,
                              TextView statusText, Toolbar toolbar, TextView headerText,
                              TextView footerLabel) {
        this.root = root;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.image = image;
        this.contentPanel = contentPanel;
        this.footerPanel = footerPanel;
        this.nameInput = nameInput;
        this.hintText = hintText;
        this.icon = icon;
        this.loadingIndicator = loadingIndicator;
        this.emailInput = emailInput;
        this.submitButton = submitButton;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.footerLabel = footerLabel;
    }

    /**
     * The lookups run in the same order as the constructor parameters. Each one overwrites id
     * before searching, which leaves id naming the first view not found when control falls out of
     * the nesting.
     */
    public static FormScreenBinding2 bind(View view) {
        int id = ResourceIdsPrimary.firstLabel;
        // Each cast is unchecked against the layout; a view that exists but has another class
        // throws ClassCastException here rather than the NullPointerException below.
        TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, id);
        if (firstLabel != null) {
            id = ResourceIdsPrimary.secondLabel;
            TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondLabel != null) {
                id = ResourceIdsPrimary.image;
                AutoImageView image = (AutoImageView) ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    id = ResourceIdsPrimary.content;
                    LinearLayout contentPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (contentPanel != null) {
                        id = ResourceIdsPrimary.secondPanel;
                        LinearLayout footerPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (footerPanel != null) {
                            // The two inputs are checked in order, so if both nameInput and
                            // emailInput are missing, only the id of nameInput is reported.
                            id = ResourceIdsPrimary.nameInput;
                            EditTextLayout nameInput = (EditTextLayout) ViewBindings.findChildViewById(view, id);
                            if (nameInput != null) {
                                id = ResourceIdsPrimary.hintText;
                                TextView hintText = (TextView) ViewBindings.findChildViewById(view, id);
                                if (hintText != null) {
                                    id = ResourceIdsPrimary.icon;
                                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (icon != null) {
                                        id = ResourceIdsPrimary.loadingIndicator;
                                        // The loading indicator must be present even if it is
                                        // hidden, because a null result ends the binding like any
                                        // other missing view.
                                        AVLoadingIndicatorView loadingIndicator = (AVLoadingIndicatorView) ViewBindings.findChildViewById(view, id);
                                        if (loadingIndicator != null) {
                                            id = ResourceIdsPrimary.emailInput;
                                            EditTextLayout emailInput = (EditTextLayout) ViewBindings.findChildViewById(view, id);
                                            if (emailInput != null) {
                                                id = ResourceIdsPrimary.submitButton;
                                                AutoBackgroundButton submitButton = (AutoBackgroundButton) ViewBindings.findChildViewById(view, id);
                                                if (submitButton != null) {
                                                    // The id used here is ResourceIdsPrimary.title, and
                                                    // the result is stored as statusText.
                                                    id = ResourceIdsPrimary.title;
                                                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (statusText != null) {
                                                        id = ResourceIdsPrimary.toolbar;
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                                        if (toolbar != null) {
                                                            // ResourceIdsPrimary.headerText and
                                                            // ResourceIdsPrimary.footerLabel come last, so they
                                                            // are searched only after the toolbar is found.
                                                            id = ResourceIdsPrimary.headerText;
                                                            TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (headerText != null) {
                                                                id = ResourceIdsPrimary.footerLabel;
                                                                TextView footerLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (footerLabel != null) {
                                                                    // Reached only when all fifteen lookups succeeded.
                                                                    // The root itself is cast to LinearLayout and is not
                                                                    // searched for by id.
                                                                    return new FormScreenBinding2((LinearLayout) view, firstLabel, secondLabel, image, contentPanel, footerPanel, nameInput, hintText, icon, loadingIndicator, emailInput, submitButton, statusText, toolbar, headerText, footerLabel);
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
                    }
                }
            }
        }

        // Falls through to here from whichever nested check failed first. The message is built
        // with concat, so the full resource name follows the fixed prefix.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FormScreenBinding2 inflate(LayoutInflater inflater) {
        // Convenience overload with no parent, used when the caller will place the root itself,
        // for example as an activity content view. The root's own layout params are not resolved
        // against a parent.
        return inflate(inflater, null, false);
    }

    public static FormScreenBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is kept false so the returned view is the inflated root, which bind
        // requires. The separate addView attaches it only when asked, and it needs a non-null
        // parent.
        View root = inflater.inflate(ResourceIdsTertiary.formScreenFeedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
