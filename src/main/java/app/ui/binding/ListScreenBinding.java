/*
 * Creates a typed binding for the list screen layout loaded from ResourceIdsTertiary.listScreen,
 * whose LinearLayout root contains nineteen required children. The children include text views,
 * panels, a search input, an overlay, a toolbar and two RecyclerViews. Both inflate overloads
 * funnel the inflated root into bind, which resolves the children in one fixed nested sequence.
 * bind returns a binding only if every child is present and throws on the first missing id.
 * Nothing here configures the views; the binding only stores references to them for the screen
 * code to use.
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

import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

public final class ListScreenBinding implements ViewBinding {
    private final LinearLayout root;

    /**
     * Found through ResourceIdsPrimary.firstLabel.
     */
    public final TextView headerText;
    /**
     * Found through ResourceIdsPrimary.secondLabel.
     */
    public final TextView subtitleText;
    public final AutoImageView image;
    /**
     * Found through ResourceIdsPrimary.content.
     */
    public final LinearLayout firstPanel;
    public final LinearLayout secondPanel;
    public final EditTextLayout searchInput;
    public final LinearLayout listPanel;
    /**
     * Found through ResourceIdsPrimary.hintText.
     */
    public final TextView emptyText;
    public final ImageView icon;
    public final TextView nameText;
    /**
     * Both RecyclerViews are only located; no adapter or layout manager is set on them here.
     */
    public final RecyclerView itemList;
    public final TextView countText;
    public final LinearLayout detailsPanel;
    public final RecyclerView detailList;
    /**
     * Found through ResourceIdsPrimary.title.
     */
    public final TextView summaryText;
    public final Toolbar toolbar;
    /**
     * Found through ResourceIdsPrimary.headerText, not through an id that matches the field name.
     */
    public final TextView footerText;
    /**
     * A RelativeLayout, unlike the other panels, so the layout must declare this id on a
     * RelativeLayout or the cast in bind fails.
     */
    public final RelativeLayout overlay;
    /**
     * Found through ResourceIdsPrimary.footerLabel.
     */
    public final TextView noteText;

    /**
     * The constructor is private; bind is the only caller and supplies nineteen non-null children
     * plus the root.
     */
    private ListScreenBinding(LinearLayout root, TextView headerText, TextView subtitleText,
                             AutoImageView image, LinearLayout firstPanel,
                             LinearLayout secondPanel, EditTextLayout searchInput,
                             LinearLayout listPanel, TextView emptyText, ImageView icon,
                             TextView nameText, RecyclerView itemList, TextView countText,
                             LinearLayout detailsPanel, RecyclerView detailList,
                             TextView summaryText, Toolbar toolbar, TextView footerText,
                             RelativeLayout overlay, TextView noteText) {
        this.root = root;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.image = image;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.searchInput = searchInput;
        this.listPanel = listPanel;
        this.emptyText = emptyText;
        this.icon = icon;
        this.nameText = nameText;
        this.itemList = itemList;
        this.countText = countText;
        this.detailsPanel = detailsPanel;
        this.detailList = detailList;
        this.summaryText = summaryText;
        this.toolbar = toolbar;
        this.footerText = footerText;
        this.overlay = overlay;
        this.noteText = noteText;
    }

    /**
     * id is reassigned before every lookup, so after any null check fails it still names the
     * missing view. For example, if the search input is absent, the chain stops at the sixth check
     * with id equal to ResourceIdsPrimary.searchInput, and the remaining thirteen views are never
     * searched.
     */
    public static ListScreenBinding bind(View view) {
        int id = ResourceIdsPrimary.firstLabel;
        TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
        if (headerText != null) {
            id = ResourceIdsPrimary.secondLabel;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText != null) {
                id = ResourceIdsPrimary.image;
                AutoImageView image = (AutoImageView) ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    id = ResourceIdsPrimary.content;
                    LinearLayout firstPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (firstPanel != null) {
                        id = ResourceIdsPrimary.secondPanel;
                        LinearLayout secondPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (secondPanel != null) {
                            id = ResourceIdsPrimary.searchInput;
                            EditTextLayout searchInput = (EditTextLayout) ViewBindings.findChildViewById(view, id);
                            if (searchInput != null) {
                                // Three LinearLayout panels follow this one deeper in the chain
                                // (firstPanel, secondPanel, listPanel, then detailsPanel), each
                                // looked up by its own id.
                                id = ResourceIdsPrimary.listPanel;
                                LinearLayout listPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (listPanel != null) {
                                    id = ResourceIdsPrimary.hintText;
                                    TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (emptyText != null) {
                                        id = ResourceIdsPrimary.icon;
                                        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (icon != null) {
                                            id = ResourceIdsPrimary.nameText;
                                            TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (nameText != null) {
                                                id = ResourceIdsPrimary.itemList;
                                                // The item list must exist at bind time even if the
                                                // screen later hides it; a null result here ends the
                                                // binding.
                                                RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (itemList != null) {
                                                    id = ResourceIdsPrimary.countText;
                                                    TextView countText = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (countText != null) {
                                                        id = ResourceIdsPrimary.detailsPanel;
                                                        LinearLayout detailsPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (detailsPanel != null) {
                                                            id = ResourceIdsPrimary.detailList;
                                                            RecyclerView detailList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                            if (detailList != null) {
                                                                // From here the chain uses the shared ids title,
                                                                // toolbar and headerText, which other bindings also
                                                                // look up.
                                                                id = ResourceIdsPrimary.title;
                                                                TextView summaryText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (summaryText != null) {
                                                                    id = ResourceIdsPrimary.toolbar;
                                                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                                                                    if (toolbar != null) {
                                                                        id = ResourceIdsPrimary.headerText;
                                                                        TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                        if (footerText != null) {
                                                                            id = ResourceIdsPrimary.overlay;
                                                                            // The overlay is checked after the toolbar and
                                                                            // footer text, so a missing overlay is reported only
                                                                            // when all earlier views were found.
                                                                            RelativeLayout overlay = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (overlay != null) {
                                                                                id = ResourceIdsPrimary.footerLabel;
                                                                                TextView noteText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (noteText != null) {
                                                                                    // Reached only after all nineteen lookups returned
                                                                                    // non-null. The root is cast to LinearLayout rather
                                                                                    // than being found by id.
                                                                                    return new ListScreenBinding((LinearLayout) view, headerText, subtitleText, image, firstPanel, secondPanel, searchInput, listPanel, emptyText, icon, nameText, itemList, countText, detailsPanel, detailList, summaryText, toolbar, footerText, overlay, noteText);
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
                    }
                }
            }
        }

        // Falls through from whichever check failed first and builds the message from that id's
        // full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListScreenBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root's own layout params are not resolved against a
        // parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root for bind; the separate
        // addView requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIdsTertiary.listScreen, parent, false);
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
