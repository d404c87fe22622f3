/*
 * Binds a screen with a header image, a container, left and right images, a title and a toolbar
 * under a LinearLayout root. Either inflate overload builds the tree and passes it to bind. bind
 * looks up the six children in order and returns a binding only when all are present. The first
 * one missing ends the lookups with a NullPointerException naming its resource.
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

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

public final class TripleImageToolbarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AutoImageView headerImage;

    /**
     * Uses the same contentContainer id that other screen bindings here map to fields with
     * different names.
     */
    public final LinearLayout contentContainer;

    public final AutoImageView leftImage;

    public final AutoImageView rightImage;

    public final TextView titleText;

    public final Toolbar toolbar;

    /**
     * Three parameters are AutoImageView, so the header, left and right images can be swapped at
     * the call site without a compile error.
     */
    private TripleImageToolbarBinding(LinearLayout rootView,
            AutoImageView headerImage, LinearLayout contentContainer,
            AutoImageView leftImage, AutoImageView rightImage,
            TextView titleText, Toolbar toolbar) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.contentContainer = contentContainer;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and stays detached.
     */
    public static TripleImageToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TripleImageToolbarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false only borrows its layout params; a true
        // attachToParent needs a non-null parent for the addView call.
        View root = inflater.inflate(ResourceIdsTertiary.tripleImageToolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TripleImageToolbarBinding bind(View rootView) {
        int id;
        // Lookups stop at the first null. Example: with headerImage and contentContainer found but
        // leftImage missing, the exception names leftImage and the remaining three lookups never
        // run.
        missingId: {
            id = ResourceIdsPrimary.headerImage;
            AutoImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.leftImage;
            AutoImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.rightImage;
            AutoImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast happens only after all six lookups succeed and throws
            // ClassCastException for a root that is not a LinearLayout.
            return new TripleImageToolbarBinding((LinearLayout) rootView, headerImage,
                    contentContainer, leftImage, rightImage, titleText, toolbar);
        }
        // Reached only through a break, so id names the earliest missing view in the lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
