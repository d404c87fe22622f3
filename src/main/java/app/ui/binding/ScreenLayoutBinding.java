/*
 * Binds the screen_layout resource to typed fields. inflate creates the LinearLayout root and
 * optionally adds it to a parent; bind then looks up fourteen required children by id in a fixed
 * order, throwing on the first one missing. The single-argument inflate gives a detached root with
 * no parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

/**
 * View binding for {@code ResourceIdsTertiary.screen_layout}.
 */
public final class ScreenLayoutBinding implements ViewBinding {
    /**
     * The bound view itself, returned by getRoot; it is not one of the looked-up children.
     */
    private final LinearLayout root;

    public final AutoBackgroundButton submitButton;

    public final AppCompatTextView titleText;

    public final AutoImageView icon;

    public final LinearLayout container;

    /**
     * divider and overlay are held as plain Views, so any view type with their ids is accepted.
     */
    public final View divider;

    public final AppCompatTextView subtitleText;

    public final LinearLayout header;

    public final AVLoadingIndicatorView loadingIndicator;

    public final TextView emptyText;

    public final RecyclerView list;

    public final AppCompatTextView footerText;

    public final TextView errorText;

    public final Toolbar toolbar;

    public final View overlay;

    /**
     * Private; only bind creates instances, after all fourteen lookups succeed.
     */
    private ScreenLayoutBinding(LinearLayout root, AutoBackgroundButton submitButton,
            AppCompatTextView titleText, AutoImageView icon, LinearLayout container, View divider,
            AppCompatTextView subtitleText, LinearLayout header,
            AVLoadingIndicatorView loadingIndicator, TextView emptyText, RecyclerView list,
            AppCompatTextView footerText, TextView errorText, Toolbar toolbar, View overlay) {
        this.root = root;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.icon = icon;
        this.container = container;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.header = header;
        this.loadingIndicator = loadingIndicator;
        this.emptyText = emptyText;
        this.list = list;
        this.footerText = footerText;
        this.errorText = errorText;
        this.toolbar = toolbar;
        this.overlay = overlay;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the layout's root layout params are not applied and nothing is
     * attached.
     */
    public static ScreenLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScreenLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; it must be non-null when attachToParent is true, or
        // addView throws.
        View root = inflater.inflate(ResourceIdsTertiary.screen_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * view must be a LinearLayout; children are checked in field order and the first missing id
     * throws NullPointerException with its resource name, so a layout lacking both toolbar and
     * overlay reports toolbar.
     */
    public static ScreenLayoutBinding bind(View view) {
        // id is reused for every lookup so the message always names the id that just failed.
        int id = ResourceIdsPrimary.submit_button;
        AutoBackgroundButton submitButton = (AutoBackgroundButton) ViewBindings.findChildViewById(view, id);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.title_text;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.icon;
        AutoImageView icon = (AutoImageView) ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.container;
        LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.divider;
        // No cast: any View with this id is accepted.
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.subtitle_text;
        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.header;
        LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.loading_indicator;
        AVLoadingIndicatorView loadingIndicator = (AVLoadingIndicatorView) ViewBindings.findChildViewById(view, id);
        if (loadingIndicator == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.empty_text;
        TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.list;
        // The same id serves RecyclerLayoutBinding's list; each binding searches only below its
        // own root.
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.footer_text;
        AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.error_text;
        TextView errorText = (TextView) ViewBindings.findChildViewById(view, id);
        if (errorText == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.toolbar;
        // The androidx.appcompat Toolbar is required; a platform Toolbar with this id fails the
        // cast.
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        id = ResourceIdsPrimary.overlay;
        View overlay = ViewBindings.findChildViewById(view, id);
        if (overlay == null) {
            throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
        }

        // The root is cast last, so a wrong root type surfaces only after every child lookup has
        // passed.
        return new ScreenLayoutBinding((LinearLayout) view, submitButton, titleText, icon, container,
            divider, subtitleText, header, loadingIndicator, emptyText, list, footerText, errorText,
            toolbar, overlay);
    }
}
