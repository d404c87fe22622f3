/*
 * Wraps an inflated contact layout, whose root is a LinearLayout, and holds direct references to
 * its five required child views so callers avoid repeated lookups. inflate creates the view tree
 * from the contact layout resource and passes it to bind. bind finds each child by id and either
 * builds the binding through the private constructor or throws for the first absent view. All
 * references are final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.helpers.ui.ContactPersonLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class ContactBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns the root typed as a LinearLayout
     * rather than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoBackgroundButton button;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final AutoImageView image;

    @NonNull
    public final TextView text;

    @NonNull
    public final ContactPersonLayout contactPerson;

    /**
     * Only bind calls this, and only after all five lookups have returned non-null values.
     */
    private ContactBinding(@NonNull LinearLayout rootView, @NonNull AutoBackgroundButton button,
            @NonNull RelativeLayout relativeLayout, @NonNull AutoImageView image,
            @NonNull TextView text, @NonNull ContactPersonLayout contactPerson) {
        this.rootView = rootView;
        this.button = button;
        this.relativeLayout = relativeLayout;
        this.image = image;
        this.text = text;
        this.contactPerson = contactPerson;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with parent but without attaching, so the layout root still receives layout params
     * built from parent. It then adds the root by hand when attachToParent is true. In that case
     * parent must not be null, because addView is called on it directly.
     */
    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdsTertiary.contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = ResourceIdsPrimary.contactButton;
            AutoBackgroundButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.contactRelativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.contactImage;
            AutoImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.contactText;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.contactPerson;
            ContactPersonLayout contactPerson = ViewBindings.findChildViewById(rootView, id);
            if (contactPerson == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after every lookup succeeds, so a root of another
            // type fails here with a ClassCastException, not with the missing-view message.
            return new ContactBinding((LinearLayout) rootView, button, relativeLayout, image, text,
                    contactPerson);
        }
        // Reached only by break, so id still holds the id whose lookup returned null. For example,
        // with the button and relative layout present but the image absent, id is contactImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
