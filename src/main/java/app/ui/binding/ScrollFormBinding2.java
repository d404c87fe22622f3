/*
 * Binds the scroll_form2 layout: inflate creates it and calls bind, or bind wraps an existing
 * tree. bind requires six views below the root and fails fast on the first one it cannot find.
 * Every field is final and non-null once constructed, and the root stays private behind getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds typed views of scroll_form2, a two-field form rooted at a ScrollView.
 */
public final class ScrollFormBinding2 implements ViewBinding {
    /**
     * Typed as ScrollView to match the cast in bind; getRoot returns it.
     */
    private final ScrollView rootView;
    public final TextView titleText;
    public final EditTextLayout emailField;
    public final EditTextLayout passwordField;
    public final LinearLayout buttonsContainer;
    public final AutoBackgroundButton submitButton;
    public final AVLoadingIndicatorView loadingIndicator;

    private ScrollFormBinding2(ScrollView rootView, TextView titleText, EditTextLayout emailField, EditTextLayout passwordField,
            LinearLayout buttonsContainer, AutoBackgroundButton submitButton, AVLoadingIndicatorView loadingIndicator) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.buttonsContainer = buttonsContainer;
        this.submitButton = submitButton;
        this.loadingIndicator = loadingIndicator;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static ScrollFormBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off so the inflated root, not the parent, is returned and
        // bound; addView then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.scroll_form2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The first required view not found is reported by its resource name. */
    public static ScrollFormBinding2 bind(View rootView) {
        int id;
        // Each lookup stores its id first so the thrown message can name the view that broke the
        // block. For example, if buttons_container is absent, form_title, email_field and
        // password_field are found and the break leaves id at buttons_container. The message then
        // ends with the package:id/buttons_container name, and the later views are not checked.
        missingId: {
            id = R.id.form_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.email_field;
            EditTextLayout emailField = ViewBindings.findChildViewById(rootView, id);
            if (emailField == null) break missingId;
            id = R.id.password_field;
            EditTextLayout passwordField = ViewBindings.findChildViewById(rootView, id);
            if (passwordField == null) break missingId;
            id = R.id.buttons_container;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) break missingId;
            id = R.id.submitButton;
            AutoBackgroundButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) break missingId;
            id = R.id.loadingIndicator;
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) break missingId;
            // The root must be a ScrollView or this cast throws ClassCastException.
            return new ScrollFormBinding2((ScrollView) rootView, titleText, emailField, passwordField, buttonsContainer,
                    submitButton, loadingIndicator);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
