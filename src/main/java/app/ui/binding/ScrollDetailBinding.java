/*
 * Binds a scrolling detail layout whose NestedScrollView root holds two AutoImageView views, four
 * GridTileLayout views, three LinearLayout containers, a WrapWidthTextView title, three further
 * text views, an icon, an AutoBackgroundButton and a loading indicator. inflate creates the layout
 * and passes its root to bind. bind looks up sixteen children in a fixed order; at the first
 * absent one it breaks out and throws with that ID's resource name, and otherwise it builds the
 * binding. The root is cast only after every lookup has succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.helpers.ui.GridTileLayout;
import com.jalmetix.zachranka.core.helpers.ui.WrapWidthTextView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ScrollDetailBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView root;

    @NonNull
    public final AutoImageView topImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout containerFirst;

    /**
     * Typed as WrapWidthTextView; bind's typed assignment fails with ClassCastException if the
     * view under detailTitleText is another class.
     */
    @NonNull
    public final WrapWidthTextView titleText;

    @NonNull
    public final AutoImageView bottomImage;

    /**
     * Filled from the detailActionButton ID.
     */
    @NonNull
    public final AutoBackgroundButton actionButton;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final GridTileLayout gridTileSecond;

    @NonNull
    public final GridTileLayout gridTileFourth;

    @NonNull
    public final GridTileLayout gridTileThird;

    /**
     * Filled from the detailIcon ID.
     */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout containerThird;

    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final LinearLayout containerSecond;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final GridTileLayout gridTileFirst;

    /**
     * Four GridTileLayout, three LinearLayout, three TextView and two AutoImageView parameters
     * share types, so a swap among any of them still compiles; bind's argument list has to follow
     * this order exactly.
     */
    private ScrollDetailBinding(@NonNull NestedScrollView root, @NonNull AutoImageView topImage,
            @NonNull AutoImageView bottomImage, @NonNull GridTileLayout gridTileFirst,
            @NonNull LinearLayout containerFirst, @NonNull AutoBackgroundButton actionButton,
            @NonNull ImageView icon, @NonNull LinearLayout containerSecond,
            @NonNull WrapWidthTextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView descriptionText, @NonNull GridTileLayout gridTileSecond,
            @NonNull GridTileLayout gridTileThird, @NonNull LinearLayout containerThird,
            @NonNull AVLoadingIndicatorView loadingIndicator, @NonNull TextView footerText,
            @NonNull GridTileLayout gridTileFourth) {
        this.root = root;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.gridTileFirst = gridTileFirst;
        this.containerFirst = containerFirst;
        this.actionButton = actionButton;
        this.icon = icon;
        this.containerSecond = containerSecond;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.gridTileSecond = gridTileSecond;
        this.gridTileThird = gridTileThird;
        this.containerThird = containerThird;
        this.loadingIndicator = loadingIndicator;
        this.footerText = footerText;
        this.gridTileFourth = gridTileFourth;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // The parent is given with attaching off, so the root gets layout params from the parent
        // and is added only by the branch below.
        View root = inflater.inflate(ResourceIdsTertiary.scrollDetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollDetailBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the exception below.
        int id;
        missingId: {
            // id is set before each lookup so that a break leaves it holding the ID that was not
            // found.
            id = ResourceIdsPrimary.topImage;
            AutoImageView topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.bottomImage;
            AutoImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
            if (bottomImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.gridTileFirst;
            GridTileLayout gridTileFirst = ViewBindings.findChildViewById(rootView, id);
            if (gridTileFirst == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.containerFirst;
            LinearLayout containerFirst = ViewBindings.findChildViewById(rootView, id);
            if (containerFirst == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.detailActionButton;
            AutoBackgroundButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.detailIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.containerSecond;
            LinearLayout containerSecond = ViewBindings.findChildViewById(rootView, id);
            if (containerSecond == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.detailTitleText;
            // findChildViewById is generic, so a view of a different class under this ID throws
            // ClassCastException on this assignment rather than returning null.
            WrapWidthTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.gridTileSecond;
            GridTileLayout gridTileSecond = ViewBindings.findChildViewById(rootView, id);
            if (gridTileSecond == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.gridTileThird;
            GridTileLayout gridTileThird = ViewBindings.findChildViewById(rootView, id);
            if (gridTileThird == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.containerThird;
            LinearLayout containerThird = ViewBindings.findChildViewById(rootView, id);
            if (containerThird == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.loadingIndicator;
            // Typed as AVLoadingIndicatorView; any other class under this ID fails the same way as
            // the title's typed assignment.
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.gridTileFourth;
            GridTileLayout gridTileFourth = ViewBindings.findChildViewById(rootView, id);
            if (gridTileFourth == null) {
                break missingId;
            }

            // Unlike OptionsFormBinding, the root is cast only here, after all lookups. A missing
            // child is therefore reported before a root of the wrong type would cause
            // ClassCastException.
            return new ScrollDetailBinding((NestedScrollView) rootView, topImage, bottomImage,
                    gridTileFirst, containerFirst, actionButton, icon, containerSecond, titleText,
                    subtitleText, descriptionText, gridTileSecond, gridTileThird, containerThird,
                    loadingIndicator, footerText, gridTileFourth);
        }
        // Reached only through a break. If topImage is present but bottomImage is missing, id
        // holds the bottomImage ID and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
