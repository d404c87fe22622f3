/*
 * Binds the view_without_button2 layout: a LinearLayout root holding a loading indicator, a
 * message text and a RecyclerView, exposed as final fields. inflate builds the tree unattached,
 * optionally adds it to the container, and passes the root to bind. bind looks up the three
 * children in order, throws on the first missing one, and casts them into the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * ViewBinding obal pro layout view_without_button2.
 */
public final class LoadingRecyclerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final RecyclerView recyclerView;

    private LoadingRecyclerBinding(@NonNull LinearLayout rootView,
            @NonNull AVLoadingIndicatorView loadingIndicator,
            @NonNull TextView messageText,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.loadingIndicator = loadingIndicator;
        this.messageText = messageText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LoadingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            boolean attachToParent) {
        // With attachToParent true the container must be non-null, since addView is called on it.
        // The inflater itself never attaches, so the returned view is always the layout root.
        View root = inflater.inflate(ResourceIdsTertiary.view_without_button2, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingRecyclerBinding bind(@NonNull View view) {
        // Lookups are checked one at a time, so a missing indicator is reported before the message
        // or list is searched.
        View indicatorView = ViewBindings.findChildViewById(view, ResourceIdsPrimary.loading_indicator);
        if (indicatorView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources()
                    .getResourceName(ResourceIdsPrimary.loading_indicator));
        }

        View messageView = ViewBindings.findChildViewById(view, ResourceIdsPrimary.message_text);
        if (messageView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources()
                    .getResourceName(ResourceIdsPrimary.message_text));
        }

        View recyclerView = ViewBindings.findChildViewById(view, ResourceIdsPrimary.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources()
                    .getResourceName(ResourceIdsPrimary.recycler_view));
        }

        // A child with the right ID but another class, or a root that is not a LinearLayout,
        // throws ClassCastException here instead of the missing-view NullPointerException.
        return new LoadingRecyclerBinding((LinearLayout) view,
                (com.wang.avi.AVLoadingIndicatorView) indicatorView,
                (TextView) messageView,
                (RecyclerView) recyclerView);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
