/*
 * Holds typed references to five views of the scroll_form layout under a NestedScrollView root.
 * inflate creates the layout, optionally adds it to the given parent, and passes it to bind. bind
 * finds each child by id and returns the holder only when all five exist; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

public final class ScrollFormBinding
implements ViewBinding {
    private final NestedScrollView rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Filled from the view with id text_input.
     */
    public final EditTextLayout inputField;
    public final LinearLayout contentLayout;
    public final AutoBackgroundButton actionButton;

    private ScrollFormBinding(NestedScrollView rootLayout, TextView titleText, TextView subtitleText, EditTextLayout inputField, LinearLayout contentLayout, AutoBackgroundButton actionButton) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputField = inputField;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootLayout;
    }

    /**
     * A null titleText skips every later lookup and leaves id at form_title. Example: with only
     * form_button missing, four lookups succeed, id becomes form_button, and the exception names
     * form_button.
     */
    public static ScrollFormBinding bind(View view) {
        View child;
        int id = ResourceIdsPrimary.form_title;
        TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.form_subtitle);
            if (child != null) {
                TextView subtitleText = (TextView)child;
                child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.text_input);
                if (child != null) {
                    EditTextLayout inputField = (EditTextLayout)child;
                    child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.form_layout);
                    if (child != null) {
                        LinearLayout contentLayout = (LinearLayout)child;
                        child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.form_button);
                        if (child != null) {
                            AutoBackgroundButton actionButton = (AutoBackgroundButton)child;
                            // The root is cast to NestedScrollView only after all five children
                            // are found.
                            return new ScrollFormBinding((NestedScrollView)view, titleText, subtitleText, inputField, contentLayout, actionButton);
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
     * Passing viewGroup without attaching still lets the inflater build LayoutParams for the root.
     * When attachToParent is true, viewGroup must be non-null for addView.
     */
    public static ScrollFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdsTertiary.scroll_form, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ScrollFormBinding.bind(view);
    }
}
