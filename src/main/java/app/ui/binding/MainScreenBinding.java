/*
 * Binds the screen_main layout, whose LinearLayout root holds a title, a logo image, a content
 * layout, three further text views, a button, a footer text and a toolbar. The one-argument
 * inflate delegates to the three-argument one with no parent. That method inflates unattached,
 * optionally adds the root to the parent, and hands it to bind. bind looks up each child with the
 * generic findChildViewById and checks it straight away, so the nine views are typed and verified
 * one by one before the private constructor stores them.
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

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

/**
 * ViewBinding obal pro layout screen_main.
 */
public final class MainScreenBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the view bind received, cast to LinearLayout at construction.
     */
    @NonNull private final LinearLayout root;

    @NonNull public final TextView titleText;
    /**
     * Bound to the view with ID logo_image.
     */
    @NonNull public final AutoImageView imageView;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final TextView subtitleText;
    /**
     * Bound to caption_text, the same ID name that ButtonPanelBinding binds as its titleText.
     */
    @NonNull public final TextView captionText;
    @NonNull public final TextView detailText;
    @NonNull public final AutoBackgroundButton actionButton;
    /**
     * Bound to the view with ID label_text.
     */
    @NonNull public final TextView footerText;
    @NonNull public final Toolbar toolbar;

    private MainScreenBinding(@NonNull LinearLayout root,
                              @NonNull TextView titleText,
                              @NonNull AutoImageView imageView,
                              @NonNull LinearLayout contentLayout,
                              @NonNull TextView subtitleText,
                              @NonNull TextView captionText,
                              @NonNull TextView detailText,
                              @NonNull AutoBackgroundButton actionButton,
                              @NonNull TextView footerText,
                              @NonNull Toolbar toolbar) {
        this.root = root;
        this.titleText = titleText;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.detailText = detailText;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull View root) {
        // The generic lookup casts to TextView at this assignment, so a wrong widget class fails
        // with ClassCastException before the null check. A missing view returns null and reaches
        // the check.
        final TextView titleText = ViewBindings.findChildViewById(root, ResourceIdsPrimary.title_text);
        if (titleText == null) {
            // getResourceName expands the integer ID into its package:type/entry name, so the
            // message says which view the layout lacks.
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(ResourceIdsPrimary.title_text));
        }
        final AutoImageView imageView = ViewBindings.findChildViewById(root, ResourceIdsPrimary.logo_image);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(ResourceIdsPrimary.logo_image));
        }
        final LinearLayout contentLayout = ViewBindings.findChildViewById(root, ResourceIdsPrimary.content_layout);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(ResourceIdsPrimary.content_layout));
        }
        final TextView subtitleText = ViewBindings.findChildViewById(root, ResourceIdsPrimary.subtitle_text);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(ResourceIdsPrimary.subtitle_text));
        }
        final TextView captionText = ViewBindings.findChildViewById(root, ResourceIdsPrimary.caption_text);
        if (captionText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(ResourceIdsPrimary.caption_text));
        }
        final TextView detailText = ViewBindings.findChildViewById(root, ResourceIdsPrimary.detail_text);
        if (detailText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(ResourceIdsPrimary.detail_text));
        }
        // Bound to action_button, whereas LoadingListBinding3 takes its action button from
        // confirm_button.
        final AutoBackgroundButton actionButton = ViewBindings.findChildViewById(root, ResourceIdsPrimary.action_button);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(ResourceIdsPrimary.action_button));
        }
        final TextView footerText = ViewBindings.findChildViewById(root, ResourceIdsPrimary.label_text);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(ResourceIdsPrimary.label_text));
        }
        final Toolbar toolbar = ViewBindings.findChildViewById(root, ResourceIdsPrimary.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    root.getResources().getResourceName(ResourceIdsPrimary.toolbar));
        }

        // Only the root still needs a cast; the children already carry their field types from the
        // lookups above.
        return new MainScreenBinding(
                (LinearLayout) root,
                titleText,
                imageView,
                contentLayout,
                subtitleText,
                captionText,
                detailText,
                actionButton,
                footerText,
                toolbar
        );
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the screen_main root rather than parent, which
        // is the view bind expects.
        View root = inflater.inflate(ResourceIdsTertiary.screen_main, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent may be null only when that flag
            // is false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no layout parameters come from a container and
        // addView is never reached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
