/*
 * Binds the two_text layout, a LinearLayout root with two TextViews. inflate builds the tree and
 * calls bind, which finds both by id or throws a NullPointerException naming the first missing
 * one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class TwoTextBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Found by the textContent id, the first lookup in bind.
     */
    @androidx.annotation.NonNull
    public final TextView textContent;

    /**
     * Found by the toolbarSubtitle id and looked up second, so it is reported only when
     * textContent exists.
     */
    @androidx.annotation.NonNull
    public final TextView toolbarSubtitle;

    private TwoTextBinding(@androidx.annotation.NonNull LinearLayout rootView,
                           @androidx.annotation.NonNull TextView textContent,
                           @androidx.annotation.NonNull TextView toolbarSubtitle) {
        this.rootView = rootView;
        this.textContent = textContent;
        this.toolbarSubtitle = toolbarSubtitle;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The only inflate form here; parent must be non-null when attachToParent is true, or addView
     * throws NullPointerException.
     */
    @androidx.annotation.NonNull
    public static TwoTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                         @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdsTertiary.two_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TwoTextBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // If both ids are absent, the message names textContent, because it is checked first.
            id = ResourceIdsPrimary.textContent;
            TextView textContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textContent != null) {
                id = ResourceIdsPrimary.toolbarSubtitle;
                TextView toolbarSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (toolbarSubtitle != null) {
                    // The cast of rootView throws ClassCastException if the root is not a
                    // LinearLayout.
                    return new TwoTextBinding((LinearLayout) rootView, textContent, toolbarSubtitle);
                }
            }
            break missingId;
        }
        // The id still holds the value set just before the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
