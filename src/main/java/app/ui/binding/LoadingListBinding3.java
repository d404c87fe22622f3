/*
 * Binds the loading_with_list_and_button layout. Its LinearLayout root holds a button, a logo, a
 * content layout, a loading indicator, two text views, a RecyclerView and a toolbar. Both inflate
 * overloads end in bind: the one-argument form inflates without a parent, and the three-argument
 * form can attach to one. bind fetches each child by ID and throws as soon as one is missing, then
 * casts all eight children and the root in one constructor call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * ViewBinding pro layout loading_with_list_and_button.
 */
public final class LoadingListBinding3 implements ViewBinding {

    /**
     * Cast from the view passed to bind, so the layout's top element must be a LinearLayout.
     */
    @NonNull private final LinearLayout rootView;

    /**
     * Bound to the view with ID confirm_button.
     */
    @NonNull public final AutoBackgroundButton actionButton;
    @NonNull public final AutoImageView logoImage;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final AVLoadingIndicatorView loadingIndicator;
    @NonNull public final TextView messageText;
    @NonNull public final RecyclerView recyclerView;
    /**
     * Bound to the view with ID label_text.
     */
    @NonNull public final TextView emptyText;
    /**
     * This is the androidx appcompat Toolbar, so the layout's toolbar element must be that class
     * or a subclass for the cast in bind to pass.
     */
    @NonNull public final Toolbar toolbar;

    private LoadingListBinding3(@NonNull LinearLayout rootView,
                               @NonNull AutoBackgroundButton actionButton,
                               @NonNull AutoImageView logoImage,
                               @NonNull LinearLayout contentLayout,
                               @NonNull AVLoadingIndicatorView loadingIndicator,
                               @NonNull TextView messageText,
                               @NonNull RecyclerView recyclerView,
                               @NonNull TextView emptyText,
                               @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.loadingIndicator = loadingIndicator;
        this.messageText = messageText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingListBinding3 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout parameters from a container.
        // Passing attachToParent false keeps the three-argument method from calling addView on
        // null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingListBinding3 inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root that bind
        // needs. Attaching, when asked, is a separate addView on parent.
        View root = inflater.inflate(ResourceIdsTertiary.loading_with_list_and_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingListBinding3 bind(@NonNull View view) {
        // Each lookup is checked immediately, so the first missing ID in the order below ends bind
        // and later IDs are never searched.
        View actionButton = ViewBindings.findChildViewById(view, ResourceIdsPrimary.confirm_button);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ResourceIdsPrimary.confirm_button));
        }

        View logoImage = ViewBindings.findChildViewById(view, ResourceIdsPrimary.logo_image);
        if (logoImage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ResourceIdsPrimary.logo_image));
        }

        View contentLayout = ViewBindings.findChildViewById(view, ResourceIdsPrimary.content_layout);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ResourceIdsPrimary.content_layout));
        }

        View loadingIndicator = ViewBindings.findChildViewById(view, ResourceIdsPrimary.loading_indicator);
        if (loadingIndicator == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ResourceIdsPrimary.loading_indicator));
        }

        View messageText = ViewBindings.findChildViewById(view, ResourceIdsPrimary.message_text);
        if (messageText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ResourceIdsPrimary.message_text));
        }

        // This is the androidx RecyclerView class, so the layout must use it or a subclass.
        View recyclerView = ViewBindings.findChildViewById(view, ResourceIdsPrimary.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ResourceIdsPrimary.recycler_view));
        }

        View emptyText = ViewBindings.findChildViewById(view, ResourceIdsPrimary.label_text);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ResourceIdsPrimary.label_text));
        }

        View toolbar = ViewBindings.findChildViewById(view, ResourceIdsPrimary.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ResourceIdsPrimary.toolbar));
        }

        // The fully qualified casts name the same classes as the imported types. A child found
        // under the right ID but of another class throws ClassCastException here.
        return new LoadingListBinding3((LinearLayout) view,
                (com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton) actionButton,
                (com.jalmetix.zachranka.core.helpers.ui.AutoImageView) logoImage,
                (LinearLayout) contentLayout,
                (com.wang.avi.AVLoadingIndicatorView) loadingIndicator,
                (TextView) messageText,
                (RecyclerView) recyclerView,
                (TextView) emptyText,
                (Toolbar) toolbar);
    }
}
