/*
 * Builds a typed handle on a detail screen layout rooted in a LinearLayout, covering the six child
 * views it needs. Both inflate overloads load the layout resource and pass its root to bind. bind
 * looks the children up one by one in a fixed order and creates the binding only when every lookup
 * succeeds. The first child that is missing stops the chain and is named in the thrown exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

public final class DetailScreenBinding implements ViewBinding {
    private final LinearLayout root;

    public final AutoImageView image;
    public final LinearLayout content;
    public final AutoBackgroundButton button;
    public final ImageView icon;
    public final TextView title;
    public final Toolbar toolbar;

    private DetailScreenBinding(LinearLayout root, AutoImageView image, LinearLayout content,
                               AutoBackgroundButton button, ImageView icon, TextView title,
                               Toolbar toolbar) {
        this.root = root;
        this.image = image;
        this.content = content;
        this.button = button;
        this.icon = icon;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Each step sets id before it searches, so when a null check fails, id still holds the id that
     * was not found. If the icon is absent, for example, the chain stops with id equal to
     * ResourceIdsPrimary.detailIcon, and the title and toolbar are never searched.
     */
    public static DetailScreenBinding bind(View view) {
        int id = ResourceIdsPrimary.image;
        AutoImageView image = (AutoImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = ResourceIdsPrimary.content;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (content != null) {
                id = ResourceIdsPrimary.button;
                AutoBackgroundButton button = (AutoBackgroundButton) ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    // The icon is looked up by ResourceIdsPrimary.detailIcon and not by a generic
                    // icon id.
                    id = ResourceIdsPrimary.detailIcon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (icon != null) {
                        id = ResourceIdsPrimary.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            id = ResourceIdsPrimary.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                            if (toolbar != null) {
                                // Reached only after all six lookups return non-null; the root
                                // cast requires the bound view to be a LinearLayout.
                                return new DetailScreenBinding((LinearLayout) view, image, content,
                                        button, icon, title, toolbar);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failing id into its full package:type/entry name for the
        // message, and throws Resources.NotFoundException instead if the id is not a valid
        // resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static DetailScreenBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater cannot build layout params for the root from a parent,
        // so the root's layout_width and layout_height are not applied. attachToParent is false,
        // so addView is never called on the null parent.
        return inflate(inflater, null, false);
    }

    public static DetailScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // Inflating with false and calling addView separately means the inflater returns the new
        // root rather than the parent, so bind always receives the inflated layout.
        View root = inflater.inflate(ResourceIdsTertiary.detailScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
