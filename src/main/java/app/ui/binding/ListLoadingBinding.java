/*
 * Holds typed references to sixteen views of the list_loading layout under a LinearLayout root,
 * including a RecyclerView, an AVLoadingIndicatorView and several buttons. Callers either inflate
 * the layout or pass an existing view to bind. bind resolves each child in a fixed sequence and
 * builds the holder only when all sixteen are present. The first absent child ends the sequence
 * and is named in a thrown NullPointerException. All references are final and are set only by the
 * private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ListLoadingBinding
implements ViewBinding {
    private final LinearLayout rootLayout;
    public final ImageView image;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Filled from header_image, while image above comes from the separate id image.
     */
    public final AutoImageView avatar;
    /**
     * Filled from header_layout, while headerLayout below is the RelativeLayout found under
     * header_container.
     */
    public final LinearLayout contentLayout;
    /**
     * Kept as a plain View, so bind applies no cast to it and accepts a view of any class under
     * the divider id.
     */
    public final View divider;
    public final RelativeLayout headerLayout;
    public final AutoBackgroundButton primaryButton;
    public final AutoBackgroundButton secondaryButton;
    public final LinearLayout footerLayout;
    public final AVLoadingIndicatorView loadingIndicator;
    public final RecyclerView recyclerView;
    /**
     * Filled from the view with id toolbar_title.
     */
    public final TextView emptyText;
    public final Toolbar toolbar;
    public final View overlay;
    public final AutoBackgroundButton actionButton;

    private ListLoadingBinding(LinearLayout rootLayout, ImageView image, TextView titleText, TextView subtitleText, AutoImageView avatar, LinearLayout contentLayout, View divider, RelativeLayout headerLayout, AutoBackgroundButton primaryButton, AutoBackgroundButton secondaryButton, LinearLayout footerLayout, AVLoadingIndicatorView loadingIndicator, RecyclerView recyclerView, TextView emptyText, Toolbar toolbar, View overlay, AutoBackgroundButton actionButton) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.footerLayout = footerLayout;
        this.loadingIndicator = loadingIndicator;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
        this.overlay = overlay;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The sixteen lookups run in the order the constructor takes its arguments, and each one first
     * stores its id in id. A layout lacking both recycler_view and overlay reports recycler_view,
     * because overlay is never searched once an earlier lookup fails.
     */
    public static ListLoadingBinding bind(View view) {
        View child;
        int id = ResourceIdsPrimary.image;
        ImageView image = (ImageView)ViewBindings.findChildViewById(view, id);
        // A null image short-circuits the &&, leaving id at image for the message.
        if (image != null && (child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.title_text)) != null) {
            TextView titleText = (TextView)child;
            child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.subtitle_text);
            if (child != null) {
                TextView subtitleText = (TextView)child;
                child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.header_image);
                if (child != null) {
                    AutoImageView avatar = (AutoImageView)child;
                    child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.header_layout);
                    if (child != null) {
                        LinearLayout contentLayout = (LinearLayout)child;
                        child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.divider);
                        if (child != null) {
                            // No cast is needed here, because the field type is View.
                            View divider = child;
                            child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.header_container);
                            if (child != null) {
                                // A view of another class under header_container fails here with
                                // ClassCastException, since this child must be a RelativeLayout.
                                RelativeLayout headerLayout = (RelativeLayout)child;
                                child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.primary_button);
                                if (child != null) {
                                    AutoBackgroundButton primaryButton = (AutoBackgroundButton)child;
                                    child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.secondary_button);
                                    if (child != null) {
                                        AutoBackgroundButton secondaryButton = (AutoBackgroundButton)child;
                                        child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.footer_layout);
                                        if (child != null) {
                                            LinearLayout footerLayout = (LinearLayout)child;
                                            child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.loading_indicator);
                                            if (child != null) {
                                                AVLoadingIndicatorView loadingIndicator = (AVLoadingIndicatorView)child;
                                                child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.recycler_view);
                                                if (child != null) {
                                                    RecyclerView recyclerView = (RecyclerView)child;
                                                    child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.toolbar_title);
                                                    if (child != null) {
                                                        TextView emptyText = (TextView)child;
                                                        child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.toolbar);
                                                        if (child != null) {
                                                            Toolbar toolbar = (Toolbar)child;
                                                            child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.overlay);
                                                            if (child != null) {
                                                                // Like divider, the overlay is accepted as any View.
                                                                View overlay = child;
                                                                child = ViewBindings.findChildViewById(view, id = ResourceIdsPrimary.action_button);
                                                                if (child != null) {
                                                                    // The root is cast last, so a root that is not a
                                                                    // LinearLayout fails only after all sixteen children
                                                                    // have been found.
                                                                    return new ListLoadingBinding((LinearLayout)view, image, titleText, subtitleText, avatar, contentLayout, divider, headerLayout, primaryButton, secondaryButton, footerLayout, loadingIndicator, recyclerView, emptyText, toolbar, overlay, (AutoBackgroundButton)child);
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
                }
            }
        }
        // A required child view is missing; id holds its resource id.
        String resourceName = view.getResources().getResourceName(id);
        // Reached from any failed lookup; getResourceName turns id into a readable name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * No parent is given, so the root's layout_ attributes cannot be turned into parent
     * LayoutParams.
     */
    public static ListLoadingBinding inflate(LayoutInflater layoutInflater) {
        return ListLoadingBinding.inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches; this method adds the view itself when attachToParent is true,
     * which needs a non-null viewGroup. bind runs afterwards, so if a child is missing, the view
     * may already be in the parent when the exception is thrown.
     */
    public static ListLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(ResourceIdsTertiary.list_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return ListLoadingBinding.bind(view);
    }
}
