/*
 * Builds a typed view holder for the form layout in one of two ways: inflate creates the layout
 * and passes its root to bind, or bind wraps a view tree inflated elsewhere. bind finds nine
 * required views by id below the root and stops at the first absent one, so a constructed binding
 * has every field non-null. The fields are final and set only by the private constructor, so the
 * binding never changes after bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AnimatedCheckbox;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds typed views of form: two fields, a checkbox row and two buttons, rooted at a ScrollView.
 */
public final class FormBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as the ScrollView that bind casts the root
     * to.
     */
    private final ScrollView rootView;
    public final LinearLayout rootLayout;
    public final LinearLayout headerLayout;
    public final EditTextLayout emailField;
    public final EditTextLayout passwordField;
    public final LinearLayout footerLayout;
    public final AnimatedCheckbox termsCheckbox;
    public final AutoBackgroundButton submitButton;
    public final AVLoadingIndicatorView loadingIndicator;
    public final AutoBackgroundButton primaryButton;

    private FormBinding(ScrollView rootView, LinearLayout rootLayout, LinearLayout headerLayout, EditTextLayout emailField,
            EditTextLayout passwordField, LinearLayout footerLayout, AnimatedCheckbox termsCheckbox,
            AutoBackgroundButton submitButton, AVLoadingIndicatorView loadingIndicator, AutoBackgroundButton primaryButton) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.footerLayout = footerLayout;
        this.termsCheckbox = termsCheckbox;
        this.submitButton = submitButton;
        this.loadingIndicator = loadingIndicator;
        this.primaryButton = primaryButton;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root take layout params from it, while false keeps inflate from
        // attaching. Attaching is then done explicitly, so bind always receives the inflated root
        // itself rather than the parent. With attachToParent true the parent must not be null,
        // since addView is called on it.
        View root = inflater.inflate(R.layout.form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The first required view not found is reported by its resource name. */
    public static FormBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so when a lookup fails and breaks out of the block it
        // still names that view. The order decides which view is reported: with both
        // terms_checkbox and primary_button absent, the five earlier lookups succeed and the break
        // happens at terms_checkbox. The message then reads Missing required view with ID:
        // followed by the full name in package:id/terms_checkbox form.
        missingId: {
            id = R.id.root_layout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) break missingId;
            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) break missingId;
            id = R.id.email_field;
            EditTextLayout emailField = ViewBindings.findChildViewById(rootView, id);
            if (emailField == null) break missingId;
            id = R.id.password_field;
            EditTextLayout passwordField = ViewBindings.findChildViewById(rootView, id);
            if (passwordField == null) break missingId;
            id = R.id.footer_layout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) break missingId;
            id = R.id.terms_checkbox;
            AnimatedCheckbox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (termsCheckbox == null) break missingId;
            id = R.id.submitButton;
            AutoBackgroundButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) break missingId;
            id = R.id.loadingIndicator;
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) break missingId;
            id = R.id.primary_button;
            AutoBackgroundButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) break missingId;
            // The cast assumes the layout root is a ScrollView; any other root type throws
            // ClassCastException here.
            return new FormBinding((ScrollView) rootView, rootLayout, headerLayout, emailField, passwordField, footerLayout,
                    termsCheckbox, submitButton, loadingIndicator, primaryButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
