/*
 * Binds the registration_form layout: a LinearLayout root holding a toolbar, a logo, two
 * containers, three EditTextLayout fields, four AutoBackgroundButton buttons and a title text. The
 * one-argument inflate delegates to the three-argument form with no parent. That form inflates
 * ResourceIdsTertiary.registration_form and calls bind, which resolves twelve children before
 * calling the private constructor. Every public field is therefore non-null and belongs to the
 * same inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class RegistrationFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AutoBackgroundButton submitButton;

    @NonNull
    public final AutoImageView logo;

    /**
     * Resolved from ResourceIdsPrimary.form_container.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout contentPanel;

    @NonNull
    public final AutoBackgroundButton cancelButton;

    @NonNull
    public final EditTextLayout emailField;

    @NonNull
    public final EditTextLayout passwordField;

    @NonNull
    public final EditTextLayout phoneField;

    @NonNull
    public final AutoBackgroundButton loginButton;

    @NonNull
    public final AutoBackgroundButton registerButton;

    /**
     * Resolved from ResourceIdsPrimary.text. In bind it is held in a local named title.
     */
    @NonNull
    public final TextView formTitle;

    /**
     * The appcompat Toolbar. A framework android.widget.Toolbar with this id is not a subclass of
     * it and would fail the cast in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    private RegistrationFormBinding(
            @NonNull LinearLayout root,
            @NonNull AutoBackgroundButton submitButton,
            @NonNull AutoImageView logo,
            @NonNull LinearLayout container,
            @NonNull LinearLayout contentPanel,
            @NonNull AutoBackgroundButton cancelButton,
            @NonNull EditTextLayout emailField,
            @NonNull EditTextLayout passwordField,
            @NonNull EditTextLayout phoneField,
            @NonNull AutoBackgroundButton loginButton,
            @NonNull AutoBackgroundButton registerButton,
            @NonNull TextView formTitle,
            @NonNull Toolbar toolbar
    ) {
        this.root = root;
        this.submitButton = submitButton;
        this.logo = logo;
        this.container = container;
        this.contentPanel = contentPanel;
        this.cancelButton = cancelButton;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.phoneField = phoneField;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.formTitle = formTitle;
        this.toolbar = toolbar;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passing a null parent means the root's layout attributes cannot become layout params. The
     * caller must attach the root itself and supply params.
     */
    @NonNull
    public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params. inflate then returns
        // the form root instead of the parent.
        View root = inflater.inflate(ResourceIdsTertiary.registration_form, parent, false);

        // Precondition: when attachToParent is true, parent must be non-null, since addView is
        // called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tries the ids in a fixed order, and id holds the one currently being looked up. Example: if
     * submit_button through phone_field resolve but login_button does not, the ifs fall through
     * with id equal to ResourceIdsPrimary.login_button, and the exception names that resource.
     */
    @NonNull
    public static RegistrationFormBinding bind(@NonNull View rootView) {
        int id;

        id = ResourceIdsPrimary.submit_button;
        AutoBackgroundButton submitButton = ViewBindings.findChildViewById(rootView, id);
        if (submitButton != null) {
            id = ResourceIdsPrimary.logo;
            AutoImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo != null) {
                id = ResourceIdsPrimary.form_container;
                LinearLayout container = ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = ResourceIdsPrimary.content_panel;
                    LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
                    if (contentPanel != null) {
                        id = ResourceIdsPrimary.cancel_button;
                        AutoBackgroundButton cancelButton = ViewBindings.findChildViewById(rootView, id);
                        if (cancelButton != null) {
                            id = ResourceIdsPrimary.email_field;
                            EditTextLayout emailField = ViewBindings.findChildViewById(rootView, id);
                            if (emailField != null) {
                                id = ResourceIdsPrimary.password_field;
                                EditTextLayout passwordField = ViewBindings.findChildViewById(rootView, id);
                                if (passwordField != null) {
                                    id = ResourceIdsPrimary.phone_field;
                                    EditTextLayout phoneField = ViewBindings.findChildViewById(rootView, id);
                                    if (phoneField != null) {
                                        id = ResourceIdsPrimary.login_button;
                                        AutoBackgroundButton loginButton = ViewBindings.findChildViewById(rootView, id);
                                        if (loginButton != null) {
                                            id = ResourceIdsPrimary.register_button;
                                            AutoBackgroundButton registerButton = ViewBindings.findChildViewById(rootView, id);
                                            if (registerButton != null) {
                                                id = ResourceIdsPrimary.text;
                                                // The local is named title but is stored in the
                                                // formTitle field.
                                                TextView title = ViewBindings.findChildViewById(rootView, id);
                                                if (title != null) {
                                                    id = ResourceIdsPrimary.toolbar;
                                                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                    if (toolbar != null) {
                                                        // The root is cast to LinearLayout only after all
                                                        // twelve lookups succeed. A root of another type
                                                        // throws ClassCastException here.
                                                        return new RegistrationFormBinding(
                                                                (LinearLayout) rootView, submitButton, logo, container, contentPanel, cancelButton, emailField, passwordField, phoneField, loginButton, registerButton, title, toolbar
                                                        );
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
        // getResourceName converts the failing id into its package:type/entry name. It throws
        // Resources.NotFoundException for an unknown id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
