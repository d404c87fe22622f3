/*
 * Binds the list screen layout: a LinearLayout root with a toolbar, a RecyclerView, a list
 * container, two loading indicators, two buttons, and several panels, images and text views. The
 * one-argument inflate delegates to the three-argument form, which inflates the layout and hands
 * the tree to bind; bind can also be used on an existing tree. bind resolves twenty-one children
 * in a fixed order and throws on the first one it cannot find, so each public field is non-null
 * once a binding is returned. Several fields are filled from IDs whose names differ from the field
 * names.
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
 * Holds only final view references and keeps no other state, so its lifetime is tied to the view
 * tree it was bound to.
 */
public final class RecyclerScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoImageView avatarImage;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final RelativeLayout leftPanel;

    /**
     * Bound from the content ID, not from one named for this panel.
     */
    @NonNull
    public final RelativeLayout rightPanel;

    @NonNull
    public final AVLoadingIndicatorView primaryLoadingIndicator;

    @NonNull
    public final AutoBackgroundButton primaryButton;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final RelativeLayout topPanel;

    /**
     * Bound from the panelTitle ID, not from the title ID; footerText below is the field that
     * takes title.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final AVLoadingIndicatorView secondaryLoadingIndicator;

    @NonNull
    public final AutoBackgroundButton secondaryButton;

    @NonNull
    public final ImageView middleImage;

    @NonNull
    public final RelativeLayout middlePanel;

    /**
     * Bound from the panelSubtitle ID.
     */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final ImageView bottomImage;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bound from the title ID. The other bindings here use the same ID for their heading, label or
     * value text.
     */
    @NonNull
    public final TextView footerText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ImageView cornerImage;

    private RecyclerScreenBinding(@NonNull LinearLayout rootView,
            @NonNull AutoImageView avatarImage, @NonNull LinearLayout headerLayout,
            @NonNull RelativeLayout leftPanel, @NonNull RelativeLayout rightPanel,
            @NonNull AVLoadingIndicatorView primaryLoadingIndicator,
            @NonNull AutoBackgroundButton primaryButton, @NonNull ImageView topImage,
            @NonNull RelativeLayout topPanel, @NonNull TextView titleText,
            @NonNull AVLoadingIndicatorView secondaryLoadingIndicator,
            @NonNull AutoBackgroundButton secondaryButton, @NonNull ImageView middleImage,
            @NonNull RelativeLayout middlePanel, @NonNull TextView subtitleText,
            @NonNull TextView captionText, @NonNull LinearLayout listContainer,
            @NonNull ImageView bottomImage, @NonNull RecyclerView recyclerView,
            @NonNull TextView footerText, @NonNull Toolbar toolbar, @NonNull ImageView cornerImage) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.headerLayout = headerLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.primaryLoadingIndicator = primaryLoadingIndicator;
        this.primaryButton = primaryButton;
        this.topImage = topImage;
        this.topPanel = topPanel;
        this.titleText = titleText;
        this.secondaryLoadingIndicator = secondaryLoadingIndicator;
        this.secondaryButton = secondaryButton;
        this.middleImage = middleImage;
        this.middlePanel = middlePanel;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.listContainer = listContainer;
        this.bottomImage = bottomImage;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.cornerImage = cornerImage;
    }

    /**
     * Returns the LinearLayout root that bind received, which is the view a caller adds to a
     * parent or window.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflation with no parent, for a caller that attaches the root itself. No layout
     * parameters are generated from a parent in this case.
     */
    @NonNull
    public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the root afterwards only when asked. parent may
     * be null only when attachToParent is false, since addView is called on it.
     */
    @NonNull
    public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdsTertiary.recyclerScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerScreenBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first writes its ID to id, so a break leaves id pointing at the first
        // missing view. With twenty-one checks, the order here decides which one a broken layout
        // reports. For example, if both recyclerView and toolbar are absent, the message names
        // recyclerView because it is checked first.
        missingId: {
            id = ResourceIdsPrimary.avatarImage;
            AutoImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.leftPanel;
            RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            // The content ID is read here as a RelativeLayout, while the other bindings read the
            // same ID as a LinearLayout. Its type depends on which layout was inflated.
            id = ResourceIdsPrimary.content;
            RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            // findChildViewById is generic, and the result is cast to the variable's type on
            // assignment. A view that has this ID but a different class throws ClassCastException
            // instead of reaching the null check; the same holds for every lookup.
            id = ResourceIdsPrimary.primaryLoadingIndicator;
            AVLoadingIndicatorView primaryLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (primaryLoadingIndicator == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.primaryButton;
            AutoBackgroundButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.topImage;
            ImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.topPanel;
            RelativeLayout topPanel = ViewBindings.findChildViewById(rootView, id);
            if (topPanel == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.panelTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.secondaryLoadingIndicator;
            AVLoadingIndicatorView secondaryLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (secondaryLoadingIndicator == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.secondaryButton;
            AutoBackgroundButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.middleImage;
            ImageView middleImage = ViewBindings.findChildViewById(rootView, id);
            if (middleImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.middlePanel;
            RelativeLayout middlePanel = ViewBindings.findChildViewById(rootView, id);
            if (middlePanel == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.panelSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.listContainer;
            LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
            if (listContainer == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.bottomImage;
            ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.title;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.cornerImage;
            ImageView cornerImage = ViewBindings.findChildViewById(rootView, id);
            if (cornerImage == null) {
                break missingId;
            }

            // Constructor arguments follow the field order. The unchecked cast requires a
            // LinearLayout root.
            return new RecyclerScreenBinding((LinearLayout) rootView, avatarImage, headerLayout,
                    leftPanel, rightPanel, primaryLoadingIndicator, primaryButton, topImage,
                    topPanel, titleText, secondaryLoadingIndicator, secondaryButton, middleImage,
                    middlePanel, subtitleText, captionText, listContainer, bottomImage,
                    recyclerView, footerText, toolbar, cornerImage);
        }
        // Reached only by a break. The resource name of the saved ID goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
