/*
 * Binds the loading_list_grid layout, whose LinearLayout root holds image views, text views, a
 * loading indicator, a RecyclerView and a NestedScrollView. inflate creates the tree from
 * ResourceIdsTertiary.loading_list_grid. bind then resolves eleven children by ResourceIdsPrimary
 * ids. The private constructor is reached only from bind after all eleven are found, so no field
 * is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class LoadingListBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AutoImageView photo;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView email;

    /**
     * Resolved from ResourceIdsPrimary.header_icon.
     */
    @NonNull
    public final ImageView icon;

    /**
     * Resolved from ResourceIdsPrimary.header_container.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    /**
     * Resolved from ResourceIdsPrimary.info_text.
     */
    @NonNull
    public final TextView subtitle;

    /**
     * Typed as the library's AVLoadingIndicatorView. The generic lookup casts to that type, so any
     * other view with this id fails with ClassCastException.
     */
    @NonNull
    public final AVLoadingIndicatorView loader;

    @NonNull
    public final AutoImageView thumbnail;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final NestedScrollView scrollView;

    private LoadingListBinding2(
            @NonNull LinearLayout root,
            @NonNull AutoImageView photo,
            @NonNull TextView name,
            @NonNull TextView email,
            @NonNull ImageView icon,
            @NonNull LinearLayout container,
            @NonNull TextView label,
            @NonNull TextView subtitle,
            @NonNull AVLoadingIndicatorView loader,
            @NonNull AutoImageView thumbnail,
            @NonNull RecyclerView list,
            @NonNull NestedScrollView scrollView
    ) {
        this.root = root;
        this.photo = photo;
        this.name = name;
        this.email = email;
        this.icon = icon;
        this.container = container;
        this.label = label;
        this.subtitle = subtitle;
        this.loader = loader;
        this.thumbnail = thumbnail;
        this.list = list;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Unlike some other bindings, this class offers no single-argument inflate overload, so
     * callers always pass parent and attachToParent.
     */
    @NonNull
    public static LoadingListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent supplies layout params and the returned view is the
        // inflated root, not the parent.
        View root = inflater.inflate(ResourceIdsTertiary.loading_list_grid, parent, false);

        // Precondition: parent must be non-null here, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order and stops at the first absent one, leaving its id in
     * id. Example: with photo, name and email present but header_icon missing, the ifs fall
     * through with id equal to ResourceIdsPrimary.header_icon.
     */
    @NonNull
    public static LoadingListBinding2 bind(@NonNull View rootView) {
        int id;

        id = ResourceIdsPrimary.photo;
        AutoImageView photo = ViewBindings.findChildViewById(rootView, id);
        if (photo != null) {
            id = ResourceIdsPrimary.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name != null) {
                id = ResourceIdsPrimary.email;
                TextView email = ViewBindings.findChildViewById(rootView, id);
                if (email != null) {
                    id = ResourceIdsPrimary.header_icon;
                    ImageView icon = ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        id = ResourceIdsPrimary.header_container;
                        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
                        if (container != null) {
                            id = ResourceIdsPrimary.label;
                            TextView label = ViewBindings.findChildViewById(rootView, id);
                            if (label != null) {
                                id = ResourceIdsPrimary.info_text;
                                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                if (subtitle != null) {
                                    id = ResourceIdsPrimary.loader;
                                    AVLoadingIndicatorView loader = ViewBindings.findChildViewById(rootView, id);
                                    if (loader != null) {
                                        id = ResourceIdsPrimary.thumbnail;
                                        AutoImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
                                        if (thumbnail != null) {
                                            id = ResourceIdsPrimary.list;
                                            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                                            if (list != null) {
                                                id = ResourceIdsPrimary.scroll_view;
                                                NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                                                if (scrollView != null) {
                                                    // The root is cast to LinearLayout only after all
                                                    // eleven lookups succeed. A root of another type
                                                    // throws ClassCastException here.
                                                    return new LoadingListBinding2(
                                                            (LinearLayout) rootView, photo, name, email, icon, container, label, subtitle, loader, thumbnail, list, scrollView
                                                    );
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
        // getResourceName gives the package:type/entry name of the missing id for the message. It
        // throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
