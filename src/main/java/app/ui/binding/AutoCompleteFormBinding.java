/*
 * Holds typed references to the views of the auto_complete_form layout, so callers can reach them
 * without repeating lookups. Either inflate overload creates the layout and passes the new view to
 * bind. bind looks up ten children by resource id in a fixed order and builds the holder only when
 * all of them are found; otherwise it throws, naming the first missing id. The fields are set once
 * in the private constructor, and getRoot returns the view that was passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoCompleteTextLayout;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

public final class AutoCompleteFormBinding
implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout; it stays private and is reached
     * through getRoot.
     */
    private final LinearLayout rootLayout;
    public final AutoImageView image;
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final EditTextLayout inputField;
    public final TextView label;
    /**
     * Filled from the view with id secondary_button, while secondButton below comes from
     * second_button.
     */
    public final AutoBackgroundButton firstButton;
    public final AutoCompleteTextLayout autoCompleteField;
    public final AutoBackgroundButton secondButton;
    /**
     * Filled from the view with id toolbar_title.
     */
    public final TextView statusText;
    public final Toolbar toolbar;

    /**
     * Only bind calls this constructor, and only after every lookup has returned non-null, so no
     * field is ever null.
     */
    private AutoCompleteFormBinding(LinearLayout rootLayout, AutoImageView image, LinearLayout headerLayout, LinearLayout bodyLayout, EditTextLayout inputField, TextView label, AutoBackgroundButton firstButton, AutoCompleteTextLayout autoCompleteField, AutoBackgroundButton secondButton, TextView statusText, Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.inputField = inputField;
        this.label = label;
        this.firstButton = firstButton;
        this.autoCompleteField = autoCompleteField;
        this.secondButton = secondButton;
        this.statusText = statusText;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Each lookup stores the next id in id inside the call's argument. When a lookup returns null,
     * control falls through the nested ifs to the throw with id naming the missing view. Example:
     * if header_image is found but header_layout is not, id has just become header_layout, so the
     * exception names header_layout. Only the first missing view in this order is reported. A
     * child of the wrong class fails at its cast with ClassCastException instead.
     */
    public static AutoCompleteFormBinding bind(View view) {
        View child;
        int id = ResourceIdsPrimary.header_image;
        AutoImageView image = (AutoImageView)ViewBindings.findChildViewById(view, id);
        // When image is null, the && short-circuits before id is reassigned, so id still holds
        // header_image for the message.
        if (image != null && (child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.header_layout)) != null) {
            LinearLayout headerLayout = (LinearLayout)child;
            child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.body_layout);
            if (child != null) {
                LinearLayout bodyLayout = (LinearLayout)child;
                child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.edit_field);
                if (child != null) {
                    EditTextLayout inputField = (EditTextLayout)child;
                    child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.field_label);
                    if (child != null) {
                        TextView label = (TextView)child;
                        child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.secondary_button);
                        if (child != null) {
                            AutoBackgroundButton firstButton = (AutoBackgroundButton)child;
                            child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.auto_complete_field);
                            if (child != null) {
                                AutoCompleteTextLayout autoCompleteField = (AutoCompleteTextLayout)child;
                                child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.second_button);
                                if (child != null) {
                                    AutoBackgroundButton secondButton = (AutoBackgroundButton)child;
                                    child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.toolbar_title);
                                    if (child != null) {
                                        TextView statusText = (TextView)child;
                                        child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.toolbar);
                                        if (child != null) {
                                            // The root is cast only here, after all children are
                                            // found, so a root that is not a LinearLayout throws
                                            // ClassCastException at this point.
                                            return new AutoCompleteFormBinding((LinearLayout)view, image, headerLayout, bodyLayout, inputField, label, firstButton, autoCompleteField, secondButton, statusText, (Toolbar)child);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing; id holds its resource id.
        String resourceName = view.getResources().getResourceName(id);
        // getResourceName turns the numeric id into its package:type/name form for the message;
        // for an id with no resource it would itself throw Resources.NotFoundException.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With no parent, the inflater has no ViewGroup to build LayoutParams from, so layout_
     * attributes on the layout's root element are not turned into LayoutParams.
     */
    public static AutoCompleteFormBinding inflate(LayoutInflater layoutInflater) {
        return AutoCompleteFormBinding.inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and this method adds the view itself only when
     * attachToParent is true, while the parent still supplies LayoutParams for the root. If
     * attachToParent is true and viewGroup is null, addView throws NullPointerException. bind runs
     * after any attach, so a missing child is reported when the view is already in the parent.
     */
    public static AutoCompleteFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdsTertiary.auto_complete_form, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return AutoCompleteFormBinding.bind(view);
    }
}
