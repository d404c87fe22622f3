/*
 * Holds typed references to six views of the nested_scroll_form layout under a NestedScrollView
 * root. inflate creates the layout, adds it to the parent on request and passes it to bind. bind
 * finds each child by id in turn and returns a holder only when all six exist; otherwise it throws
 * a NullPointerException naming the first one absent. Only the three-argument inflate exists here,
 * so callers always pass a parent argument, which may be null when not attaching.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class NestedScrollFormBinding
implements ViewBinding {
    private final NestedScrollView rootLayout;
    public final AutoBackgroundButton submitButton;
    public final EditTextLayout inputField;
    /**
     * labelText and hintText are filled from the form_title and form_subtitle views.
     */
    public final TextView labelText;
    public final TextView hintText;
    public final AVLoadingIndicatorView loadingIndicator;
    public final LinearLayout formLayout;

    private NestedScrollFormBinding(NestedScrollView rootLayout, AutoBackgroundButton submitButton, EditTextLayout inputField, TextView labelText, TextView hintText, AVLoadingIndicatorView loadingIndicator, LinearLayout formLayout) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.labelText = labelText;
        this.hintText = hintText;
        this.loadingIndicator = loadingIndicator;
        this.formLayout = formLayout;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootLayout;
    }

    /**
     * Starts with submit_button and ends with form_layout. id is rewritten inside each lookup
     * call, so a missing form_subtitle, for example, leaves id at form_subtitle, and that name
     * appears in the exception.
     */
    public static NestedScrollFormBinding bind(View view) {
        View child;
        int id = ResourceIdsPrimary.submit_button;
        AutoBackgroundButton submitButton = (AutoBackgroundButton)ViewBindings.findChildViewById(view, id);
        if (submitButton != null && (child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.input_field)) != null) {
            EditTextLayout inputField = (EditTextLayout)child;
            child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.form_title);
            if (child != null) {
                TextView labelText = (TextView)child;
                child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.form_subtitle);
                if (child != null) {
                    TextView hintText = (TextView)child;
                    child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.loading_indicator);
                    if (child != null) {
                        AVLoadingIndicatorView loadingIndicator = (AVLoadingIndicatorView)child;
                        child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.form_layout);
                        if (child != null) {
                            // The root is cast to NestedScrollView here, only after every child
                            // lookup has succeeded.
                            return new NestedScrollFormBinding((NestedScrollView)view, submitButton, inputField, labelText, hintText, loadingIndicator, (LinearLayout)child);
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
     * Passing viewGroup lets the inflater build LayoutParams for the root even when it does not
     * attach. When attachToParent is true, viewGroup must be non-null for addView.
     */
    public static NestedScrollFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdsTertiary.nested_scroll_form, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return NestedScrollFormBinding.bind(view);
    }
}
