/*
 * Binds the loading-state layout, the largest here: a RelativeLayout root with a MaterialButton,
 * an AutoBackgroundButton, three inner RelativeLayouts, three TextViews, a RecyclerView, a divider
 * and two AVLoadingIndicatorViews. inflate creates the tree from the loadingState layout,
 * optionally adds it to a parent and calls bind. bind resolves all twelve children in a fixed
 * order and either builds the binding or throws naming the first ID it could not find. Every field
 * is final and non-null once construction succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.google.android.material.button.MaterialButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Unlike the other bindings here, two different button classes are exposed: actionButton is a
 * MaterialButton and ctaButton an AutoBackgroundButton.
 */
public final class LoadingStateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView textPrimary;

    @NonNull
    public final TextView textSecondary;

    @NonNull
    public final TextView textCaption;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AutoBackgroundButton ctaButton;

    @NonNull
    public final RelativeLayout panel;

    @NonNull
    public final AVLoadingIndicatorView loader;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout footer;

    @NonNull
    public final AVLoadingIndicatorView footerLoader;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private LoadingStateBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton actionButton, @NonNull RelativeLayout container,
            @NonNull TextView textPrimary, @NonNull TextView textSecondary,
            @NonNull TextView textCaption, @NonNull RecyclerView recyclerView,
            @NonNull AutoBackgroundButton ctaButton, @NonNull RelativeLayout panel,
            @NonNull AVLoadingIndicatorView loader, @NonNull View divider,
            @NonNull RelativeLayout footer, @NonNull AVLoadingIndicatorView footerLoader) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.textCaption = textCaption;
        this.recyclerView = recyclerView;
        this.ctaButton = ctaButton;
        this.panel = panel;
        this.loader = loader;
        this.divider = divider;
        this.footer = footer;
        this.footerLoader = footerLoader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent, if any, only supplies layout params; attaching is
        // done explicitly by addView below.
        View root = inflater.inflate(ResourceIdsTertiary.loadingState, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingStateBinding bind(@NonNull View rootView) {
        // Always holds the ID of the current lookup, so on a break the throw below reports exactly
        // the view that was missing.
        int id;
        // All twelve lookups run in this order; if several views are absent, only the first one in
        // the sequence, starting with actionButton, is named in the exception.
        missingId: {
            id = ResourceIdsPrimary.actionButton;
            // The generic lookup result is cast to MaterialButton on assignment, so a view with
            // this ID but another class throws ClassCastException.
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // container is found under the actionContainer ID.
            id = ResourceIdsPrimary.actionContainer;
            RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The three text fields come from the descriptionText, detailText and captionText IDs
            // in that order.
            id = ResourceIdsPrimary.descriptionText;
            TextView textPrimary = ViewBindings.findChildViewById(rootView, id);
            if (textPrimary == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.detailText;
            TextView textSecondary = ViewBindings.findChildViewById(rootView, id);
            if (textSecondary == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.captionText;
            TextView textCaption = ViewBindings.findChildViewById(rootView, id);
            if (textCaption == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // ctaButton is found under the primaryButton ID.
            id = ResourceIdsPrimary.primaryButton;
            AutoBackgroundButton ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            // panel is found under the loadingLayout ID and holds no reference to loader; any
            // parent-child relation between them is defined only by the layout file.
            id = ResourceIdsPrimary.loadingLayout;
            RelativeLayout panel = ViewBindings.findChildViewById(rootView, id);
            if (panel == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.loadingIndicator;
            AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // footer and footerLoader come from separate IDs, so the footer indicator can be
            // driven independently of loader.
            id = ResourceIdsPrimary.footerLayout;
            RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.footerLoadingIndicator;
            AVLoadingIndicatorView footerLoader = ViewBindings.findChildViewById(rootView, id);
            if (footerLoader == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; any other top element throws ClassCastException
            // here.
            return new LoadingStateBinding((RelativeLayout) rootView, actionButton, container,
                    textPrimary, textSecondary, textCaption, recyclerView, ctaButton, panel,
                    loader, divider, footer, footerLoader);
        }
        // Converts the failing ID into its package:type/entry name for the exception message; only
        // reached through a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
