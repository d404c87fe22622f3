/*
 * Binds a card item layout with a LinearLayout root to its two images, a content panel and three
 * AppCompatTextView labels. inflate loads ResourceIdsTertiary.itemCard, optionally adds it to the
 * parent, and passes the root to bind. bind resolves the six children in order and throws on the
 * first one it cannot find. It returns a binding only when all six are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

public final class ItemCardBinding implements ViewBinding {
    private final LinearLayout root;

    public final AutoImageView image;
    public final LinearLayout content;
    public final AppCompatTextView primaryText;
    public final AutoImageView secondaryImage;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView footerText;

    private ItemCardBinding(LinearLayout root, AutoImageView image, LinearLayout content,
                           AppCompatTextView primaryText, AutoImageView secondaryImage,
                           AppCompatTextView secondaryText, AppCompatTextView footerText) {
        this.root = root;
        this.image = image;
        this.content = content;
        this.primaryText = primaryText;
        this.secondaryImage = secondaryImage;
        this.secondaryText = secondaryText;
        this.footerText = footerText;
    }

    public static ItemCardBinding bind(View view) {
        // The card uses its own ids (cardImage, cardContent) rather than the generic image and
        // content ids.
        int id = ResourceIdsPrimary.cardImage;
        AutoImageView image = (AutoImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = ResourceIdsPrimary.cardContent;
            LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (content != null) {
                id = ResourceIdsPrimary.primaryText;
                // The cast to AppCompatTextView needs the layout to declare a view of that class
                // or a subclass at this id.
                AppCompatTextView primaryText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (primaryText != null) {
                    id = ResourceIdsPrimary.secondaryImage;
                    AutoImageView secondaryImage = (AutoImageView) ViewBindings.findChildViewById(view, id);
                    if (secondaryImage != null) {
                        id = ResourceIdsPrimary.secondaryText;
                        AppCompatTextView secondaryText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (secondaryText != null) {
                            id = ResourceIdsPrimary.title;
                            // The footer text view is the child with id ResourceIdsPrimary.title.
                            AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (footerText != null) {
                                // Reached only with all six views non-null; the root must be a
                                // LinearLayout for the cast.
                                return new ItemCardBinding((LinearLayout) view, image, content,
                                        primaryText, secondaryImage, secondaryText, footerText);
                            }
                        }
                    }
                }
            }
        }

        // id still holds the last id searched, which is the one that failed. If secondaryText is
        // missing, for example, the message names ResourceIdsPrimary.secondaryText.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                         boolean attachToParent) {
        // The view is added to parent only on request, so a null parent is acceptable only when
        // attachToParent is false.
        View root = inflater.inflate(ResourceIdsTertiary.itemCard, parent, false);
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
