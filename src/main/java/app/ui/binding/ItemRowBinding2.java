/*
 * Binds the item_row layout, a LinearLayout root holding nine required children: two plain views,
 * two images, two nested LinearLayouts and three text views. bind uses the generic form of
 * findChildViewById, so each result is cast to its declared field type at assignment. Every result
 * is then null-checked in declaration order before the private constructor stores them. inflate
 * creates the tree without attaching, optionally adds it to the parent, and returns bind's result;
 * getRoot hands back the root LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

/**
 * ViewBinding obal pro layout item_row.
 */
public final class ItemRowBinding2 implements ViewBinding {

    /**
     * Returned unchanged by getRoot. It is the same view bind received, cast to LinearLayout.
     */
    @NonNull private final LinearLayout root;

    /**
     * divider and separator are typed as plain View, so any widget class carrying those IDs binds
     * without a cast.
     */
    @NonNull public final View divider;
    @NonNull public final ImageView iconImage;
    @NonNull public final LinearLayout rowLayout;
    @NonNull public final AppCompatTextView primaryText;
    /**
     * Looked up by the caption_text ID, not by a secondary ID.
     */
    @NonNull public final AppCompatTextView secondaryText;
    @NonNull public final LinearLayout extraLayout;
    @NonNull public final ImageView thumbnail;
    @NonNull public final AppCompatTextView trailingText;
    @NonNull public final View separator;

    private ItemRowBinding2(@NonNull LinearLayout root,
                            @NonNull View divider,
                            @NonNull ImageView iconImage,
                            @NonNull LinearLayout rowLayout,
                            @NonNull AppCompatTextView primaryText,
                            @NonNull AppCompatTextView secondaryText,
                            @NonNull LinearLayout extraLayout,
                            @NonNull ImageView thumbnail,
                            @NonNull AppCompatTextView trailingText,
                            @NonNull View separator) {
        this.root = root;
        this.divider = divider;
        this.iconImage = iconImage;
        this.rowLayout = rowLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.extraLayout = extraLayout;
        this.thumbnail = thumbnail;
        this.trailingText = trailingText;
        this.separator = separator;
    }

    @NonNull
    public static ItemRowBinding2 bind(@NonNull View root) {
        // findChildViewById is generic here, so a view of the wrong class throws
        // ClassCastException at its own assignment, before any null check. A missing view yields
        // null and reaches the checks below.
        final View divider = ViewBindings.findChildViewById(root, ResourceIdsPrimary.divider);
        final ImageView iconImage = ViewBindings.findChildViewById(root, ResourceIdsPrimary.icon_image);
        final LinearLayout rowLayout = ViewBindings.findChildViewById(root, ResourceIdsPrimary.row_layout);
        final AppCompatTextView primaryText = ViewBindings.findChildViewById(root, ResourceIdsPrimary.primary_text);
        final AppCompatTextView secondaryText = ViewBindings.findChildViewById(root, ResourceIdsPrimary.caption_text);
        final LinearLayout extraLayout = ViewBindings.findChildViewById(root, ResourceIdsPrimary.extra_layout);
        final ImageView thumbnail = ViewBindings.findChildViewById(root, ResourceIdsPrimary.thumbnail);
        final AppCompatTextView trailingText = ViewBindings.findChildViewById(root, ResourceIdsPrimary.trailing_text);
        final View separator = ViewBindings.findChildViewById(root, ResourceIdsPrimary.separator);

        // Checks follow declaration order and stop at the first null, so with both divider and
        // separator missing only divider is named. getResourceName turns the integer ID into its
        // full resource name for the message.
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ResourceIdsPrimary.divider));
        }
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ResourceIdsPrimary.icon_image));
        }
        if (rowLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ResourceIdsPrimary.row_layout));
        }
        if (primaryText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ResourceIdsPrimary.primary_text));
        }
        if (secondaryText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ResourceIdsPrimary.caption_text));
        }
        if (extraLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ResourceIdsPrimary.extra_layout));
        }
        if (thumbnail == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ResourceIdsPrimary.thumbnail));
        }
        if (trailingText == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ResourceIdsPrimary.trailing_text));
        }
        if (separator == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ResourceIdsPrimary.separator));
        }

        // The only remaining cast is the root to LinearLayout; the children were already typed by
        // the lookups.
        return new ItemRowBinding2(
                (LinearLayout) root,
                divider,
                iconImage,
                rowLayout,
                primaryText,
                secondaryText,
                extraLayout,
                thumbnail,
                trailingText,
                separator
        );
    }

    @NonNull
    public static ItemRowBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the item_row root itself,
        // which bind needs as its argument; passing true would instead return parent. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        final View root = inflater.inflate(ResourceIdsTertiary.item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
