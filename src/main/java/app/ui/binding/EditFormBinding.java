/*
 * Binds the edit form screen: a LinearLayout root with a toolbar, a header, seven EditTextLayout
 * inputs, a submit button, two image views and two text views. Screens can call the one-argument
 * inflate for a detached tree, call the three-argument inflate to control the parent and
 * attachment, or call bind on an existing tree. All three paths end in bind. bind resolves fifteen
 * children in a fixed order and throws on the first missing one, so a binding never holds a null
 * view. Because the fields are final, a new tree needs a new call to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

public final class EditFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoImageView avatarImage;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final EditTextLayout nameInput;

    /**
     * Bound from the content ID, not from an email-specific one; the field name does not follow
     * the ID.
     */
    @NonNull
    public final LinearLayout emailLayout;

    @NonNull
    public final EditTextLayout phoneInput;

    /**
     * Bound from the titleText ID. The heading field below takes the title ID, so the two are easy
     * to swap by mistake.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditTextLayout addressInput;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final EditTextLayout cityInput;

    @NonNull
    public final AutoBackgroundButton submitButton;

    @NonNull
    public final EditTextLayout zipInput;

    @NonNull
    public final EditTextLayout countryInput;

    /**
     * Bound from the title ID.
     */
    @NonNull
    public final TextView heading;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditTextLayout notesInput;

    private EditFormBinding(@NonNull LinearLayout rootView, @NonNull AutoImageView avatarImage,
            @NonNull LinearLayout headerLayout, @NonNull EditTextLayout nameInput,
            @NonNull LinearLayout emailLayout, @NonNull EditTextLayout phoneInput,
            @NonNull TextView titleText, @NonNull EditTextLayout addressInput,
            @NonNull ImageView iconImage, @NonNull EditTextLayout cityInput,
            @NonNull AutoBackgroundButton submitButton, @NonNull EditTextLayout zipInput,
            @NonNull EditTextLayout countryInput, @NonNull TextView heading,
            @NonNull Toolbar toolbar, @NonNull EditTextLayout notesInput) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.nameInput = nameInput;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.titleText = titleText;
        this.addressInput = addressInput;
        this.iconImage = iconImage;
        this.cityInput = cityInput;
        this.submitButton = submitButton;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.heading = heading;
        this.toolbar = toolbar;
        this.notesInput = notesInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a tree with no parent and no attachment. With a null parent the inflater
     * creates no layout parameters for the root, so the container it is later added to decides
     * them.
     */
    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the root to parent only on request. parent must be non-null when
     * attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdsTertiary.editForm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditFormBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single exit path for failures: every failed lookup breaks here
        // with id already set, so one error message covers all fifteen views. Lookups run in field
        // order, so if both the avatar and the toolbar are absent, only the avatar's ID is
        // reported.
        missingId: {
            id = ResourceIdsPrimary.avatarImage;
            AutoImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.nameInput;
            EditTextLayout nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.content;
            LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.phoneInput;
            EditTextLayout phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.addressInput;
            EditTextLayout addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.cityInput;
            EditTextLayout cityInput = ViewBindings.findChildViewById(rootView, id);
            if (cityInput == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.submitButton;
            AutoBackgroundButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.zipInput;
            EditTextLayout zipInput = ViewBindings.findChildViewById(rootView, id);
            if (zipInput == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.countryInput;
            EditTextLayout countryInput = ViewBindings.findChildViewById(rootView, id);
            if (countryInput == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.title;
            TextView heading = ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.notesInput;
            EditTextLayout notesInput = ViewBindings.findChildViewById(rootView, id);
            if (notesInput == null) {
                break missingId;
            }

            // The root is cast without a check. Calling bind on a view whose root is not a
            // LinearLayout throws ClassCastException only after all the lookups have succeeded.
            return new EditFormBinding((LinearLayout) rootView, avatarImage, headerLayout,
                    nameInput, emailLayout, phoneInput, titleText, addressInput, iconImage,
                    cityInput, submitButton, zipInput, countryInput, heading, toolbar, notesInput);
        }
        // Converts the saved ID to its resource name so the NullPointerException message
        // identifies the view instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
