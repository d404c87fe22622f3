/*
 * Binds a pager screen layout with a LinearLayout root to its image, content panel, title, toolbar
 * and a ViewPager2. Both inflate overloads load ResourceIdsTertiary.pagerLayout and pass the root
 * to bind. bind resolves the five children in order and throws on the first that is missing.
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
import androidx.viewpager2.widget.ViewPager2;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

public final class PagerLayoutBinding implements ViewBinding {
    private final LinearLayout root;

    public final AutoImageView image;
    public final LinearLayout content;
    public final TextView title;
    public final Toolbar toolbar;
    public final ViewPager2 pager;

    private PagerLayoutBinding(LinearLayout root, AutoImageView image, LinearLayout content,
                              TextView title, Toolbar toolbar, ViewPager2 pager) {
        this.root = root;
        this.image = image;
        this.content = content;
        this.title = title;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    public static PagerLayoutBinding bind(View view) {
        int id = ResourceIdsPrimary.image;
        // Lookups run image, content, title, toolbar, pager. Each one sets id first, so a failure
        // leaves id naming the view that was not found.
        AutoImageView image = (AutoImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = ResourceIdsPrimary.content;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (content != null) {
                id = ResourceIdsPrimary.title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    id = ResourceIdsPrimary.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                    if (toolbar != null) {
                        id = ResourceIdsPrimary.pager;
                        // The pager is checked last, so a missing pager is reported only when the
                        // four views before it exist. The binding does not set an adapter on it.
                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                        if (pager != null) {
                            // Reached only with all five children found; the root must be a
                            // LinearLayout for the cast.
                            return new PagerLayoutBinding((LinearLayout) view, image, content, title,
                                    toolbar, pager);
                        }
                    }
                }
            }
        }

        // Converts the failing id to its full resource name for the exception text.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static PagerLayoutBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the inflated root keeps no parent-derived
        // layout params until the caller places it.
        return inflate(inflater, null, false);
    }

    public static PagerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // false keeps the inflater's return value as the new root; addView runs only on request
        // and needs a non-null parent.
        View root = inflater.inflate(ResourceIdsTertiary.pagerLayout, parent, false);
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
