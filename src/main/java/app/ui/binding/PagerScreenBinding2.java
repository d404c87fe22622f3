/*
 * Binds the screen_pager layout: a LinearLayout root holding a logo image, a content layout, a
 * title text, a toolbar and a ViewPager2, each exposed as a final field. The one-argument inflate
 * delegates with no parent. The three-argument form inflates unattached, may add the root to its
 * parent, and passes it to bind. bind looks up each child in turn and throws NullPointerException
 * with the resource name of the first missing ID; otherwise it casts all of them into the private
 * constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;

/**
 * ViewBinding wrapper pro layout screen_pager.
 */
public final class PagerScreenBinding2 implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoImageView logoImage;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Bound to the view with ID label_text.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final Toolbar toolbar;

    /**
     * This is the androidx ViewPager2 widget, and the layout element must be that class for the
     * cast in bind to pass.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public static PagerScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerScreenBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false, so the inflater returns the layout root itself. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(ResourceIdsTertiary.screen_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerScreenBinding2 bind(@NonNull View view) {
        // Each ID is checked as soon as it is looked up, so once one is missing the later views
        // are not searched.
        View logoImage = ViewBindings.findChildViewById(view, ResourceIdsPrimary.logo_image);
        if (logoImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ResourceIdsPrimary.logo_image));
        }

        View contentLayout = ViewBindings.findChildViewById(view, ResourceIdsPrimary.content_layout);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ResourceIdsPrimary.content_layout));
        }

        View titleText = ViewBindings.findChildViewById(view, ResourceIdsPrimary.label_text);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ResourceIdsPrimary.label_text));
        }

        View toolbar = ViewBindings.findChildViewById(view, ResourceIdsPrimary.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ResourceIdsPrimary.toolbar));
        }

        View viewPager = ViewBindings.findChildViewById(view, ResourceIdsPrimary.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ResourceIdsPrimary.view_pager));
        }

        // Raw lookups are cast here. A child with the expected ID but a different class throws
        // ClassCastException rather than the missing-view message.
        return new PagerScreenBinding2((LinearLayout) view,
                (AutoImageView) logoImage,
                (LinearLayout) contentLayout,
                (TextView) titleText,
                (Toolbar) toolbar,
                (ViewPager2) viewPager);
    }

    /**
     * Private, so instances come only from bind, after every required child has been found.
     */
    private PagerScreenBinding2(@NonNull LinearLayout rootView,
            @NonNull AutoImageView logoImage,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull Toolbar toolbar,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
