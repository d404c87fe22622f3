/*
 * Binds the list_item_detail layout, whose LinearLayout root holds fifteen named children,
 * including a nested RecyclerView. inflate creates the tree from
 * ResourceIdsTertiary.list_item_detail and passes its root to bind. bind looks up each child by a
 * ResourceIdsPrimary id in a fixed order and builds the binding only when all of them are present.
 * The root itself is also stored as rootLayout, so two fields refer to one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class ListItemDetailBinding implements ViewBinding {
    /**
     * Same object as rootLayout. It is private and reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView status;

    @NonNull
    public final LinearLayout contentPanel;

    @NonNull
    public final TextView action;

    /**
     * Resolved from ResourceIdsPrimary.info_text, not from an id named after the field.
     */
    @NonNull
    public final TextView timestamp;

    // The root view, also exposed under its own id
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final RelativeLayout banner;

    @NonNull
    public final TextView timeAgo;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView priority;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final TextView value;

    /**
     * A RecyclerView nested inside the item. This binding only hands it out and sets up no adapter
     * or layout manager.
     */
    @NonNull
    public final RecyclerView list;

    /**
     * Receives rootView twice, once as root and once as rootLayout, so getRoot() and rootLayout
     * always return the identical view.
     */
    private ListItemDetailBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView icon,
            @NonNull LinearLayout titleLayout,
            @NonNull TextView status,
            @NonNull LinearLayout contentPanel,
            @NonNull TextView action,
            @NonNull TextView timestamp,
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout bottomBar,
            @NonNull RelativeLayout banner,
            @NonNull TextView timeAgo,
            @NonNull ImageView badge,
            @NonNull TextView subtitle,
            @NonNull ImageView priority,
            @NonNull LinearLayout footer,
            @NonNull TextView value,
            @NonNull RecyclerView list
    ) {
        this.root = root;
        this.icon = icon;
        this.titleLayout = titleLayout;
        this.status = status;
        this.contentPanel = contentPanel;
        this.action = action;
        this.timestamp = timestamp;
        this.rootLayout = rootLayout;
        this.bottomBar = bottomBar;
        this.banner = banner;
        this.timeAgo = timeAgo;
        this.badge = badge;
        this.subtitle = subtitle;
        this.priority = priority;
        this.footer = footer;
        this.value = value;
        this.list = list;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListItemDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only provides layout params. The inflater then
        // returns the item root itself instead of the parent.
        View root = inflater.inflate(ResourceIdsTertiary.list_item_detail, parent, false);

        // Precondition: parent must be non-null when attachToParent is true, since addView is
        // called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs fifteen lookups plus one root cast, nested so that the first absent child ends the
     * chain with id still holding its value. Example: if icon through action resolve but info_text
     * does not, the ifs fall through with id equal to ResourceIdsPrimary.info_text, and the
     * message names that resource.
     */
    @NonNull
    public static ListItemDetailBinding bind(@NonNull View rootView) {
        int id;

        id = ResourceIdsPrimary.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = ResourceIdsPrimary.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout != null) {
                id = ResourceIdsPrimary.status;
                TextView status = ViewBindings.findChildViewById(rootView, id);
                if (status != null) {
                    id = ResourceIdsPrimary.content_panel;
                    LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
                    if (contentPanel != null) {
                        id = ResourceIdsPrimary.action;
                        TextView action = ViewBindings.findChildViewById(rootView, id);
                        if (action != null) {
                            id = ResourceIdsPrimary.info_text;
                            TextView timestamp = ViewBindings.findChildViewById(rootView, id);
                            if (timestamp != null) {
                                // This cast applies to rootView itself and runs before bottom_bar
                                // is searched. A root that is not a LinearLayout therefore throws
                                // ClassCastException even when later children are also missing. id
                                // is not changed by this step.
                                LinearLayout rootLayout = (LinearLayout) rootView;
                                id = ResourceIdsPrimary.bottom_bar;
                                LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
                                if (bottomBar != null) {
                                    id = ResourceIdsPrimary.banner;
                                    RelativeLayout banner = ViewBindings.findChildViewById(rootView, id);
                                    if (banner != null) {
                                        id = ResourceIdsPrimary.time_ago;
                                        TextView timeAgo = ViewBindings.findChildViewById(rootView, id);
                                        if (timeAgo != null) {
                                            id = ResourceIdsPrimary.badge;
                                            ImageView badge = ViewBindings.findChildViewById(rootView, id);
                                            if (badge != null) {
                                                id = ResourceIdsPrimary.subtitle;
                                                TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                                if (subtitle != null) {
                                                    id = ResourceIdsPrimary.priority;
                                                    ImageView priority = ViewBindings.findChildViewById(rootView, id);
                                                    if (priority != null) {
                                                        id = ResourceIdsPrimary.footer;
                                                        LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
                                                        if (footer != null) {
                                                            id = ResourceIdsPrimary.value;
                                                            TextView value = ViewBindings.findChildViewById(rootView, id);
                                                            if (value != null) {
                                                                id = ResourceIdsPrimary.list;
                                                                // findChildViewById has a generic return type, so a
                                                                // view with this id that is not a RecyclerView fails
                                                                // at this assignment with ClassCastException instead
                                                                // of yielding null.
                                                                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                                                                if (list != null) {
                                                                    return new ListItemDetailBinding(
                                                                            rootLayout, icon, titleLayout, status, contentPanel, action, timestamp,
                                                                            rootLayout,
                                                                            bottomBar, banner, timeAgo, badge, subtitle, priority, footer, value, list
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
                    }
                }
            }
        }
        // getResourceName converts the failing id into its package:type/entry name for the
        // message. It throws Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
