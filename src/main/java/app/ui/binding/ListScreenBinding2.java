/*
 * Binds the list_screen layout, a RelativeLayout root with nineteen required child views, among
 * them a RecyclerView, an AVLoadingIndicatorView, two AutoBackgroundButtons and a Space. Both
 * inflate overloads inflate that layout and pass the root to bind. bind checks each id in a fixed
 * order and builds the binding only when all nineteen are present; the first missing one ends the
 * search with a NullPointerException carrying its resource name. The public fields are final, so
 * callers can hold them for as long as they hold the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * All public fields are set once by the private constructor, and the constructor is reached only
 * from bind.
 */
public final class ListScreenBinding2 implements ViewBinding {
    @androidx.annotation.NonNull
    private final RelativeLayout rootView;

    /**
     * Found by the buttonAction id. It is the first lookup, so a layout without it is reported by
     * this id regardless of what else is missing.
     */
    @androidx.annotation.NonNull
    public final AutoBackgroundButton buttonAction;

    /**
     * Found by the contentView id and typed as RelativeLayout; a view of another layout class
     * under that id fails the cast in bind.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout contentView;

    @androidx.annotation.NonNull
    public final TextView errorMessageTitle;

    @androidx.annotation.NonNull
    public final FrameLayout frameContainer;

    @androidx.annotation.NonNull
    public final LinearLayout headerView;

    /**
     * Found by the listView id and typed as RecyclerView despite the field name.
     */
    @androidx.annotation.NonNull
    public final RecyclerView listView;

    @androidx.annotation.NonNull
    public final ImageView logoIcon;

    @androidx.annotation.NonNull
    public final LinearLayout mBaseListFooterLayout;

    /**
     * Bound from the textTitle id, not from an id named messageContent.
     */
    @androidx.annotation.NonNull
    public final TextView messageContent;

    /**
     * Bound from the toolbarLogo id, not from an id with the field's name.
     */
    @androidx.annotation.NonNull
    public final ImageView pairingStatusImage;

    /**
     * AVLoadingIndicatorView from the com.wang.avi library, found by the progressLoader id.
     */
    @androidx.annotation.NonNull
    public final AVLoadingIndicatorView progressLoader;

    /**
     * Found by the rcShopOrderCount id; it and the two rcShopOrder layouts are the twelfth to
     * fourteenth lookups.
     */
    @androidx.annotation.NonNull
    public final TextView rcShopOrderCount;

    @androidx.annotation.NonNull
    public final LinearLayout rcShopOrderCountLayout;

    @androidx.annotation.NonNull
    public final LinearLayout rcShopOrderLoaderLayout;

    /**
     * The second AutoBackgroundButton, found by the retryButton id; it is distinct from
     * buttonAction.
     */
    @androidx.annotation.NonNull
    public final AutoBackgroundButton retryButton;

    /**
     * Typed as Space and bound from the spacer id, though the field name suggests a text view; its
     * type follows the view under that id.
     */
    @androidx.annotation.NonNull
    public final Space textLabelOne;

    @androidx.annotation.NonNull
    public final RelativeLayout viewContainer;

    @androidx.annotation.NonNull
    public final TextView viewError;

    @androidx.annotation.NonNull
    public final TextView viewText;

    /**
     * The parameter order matches both the field declarations and bind's lookup order, so each
     * argument lines up with the field of the same name.
     */
    private ListScreenBinding2(@androidx.annotation.NonNull RelativeLayout rootView,
                               @androidx.annotation.NonNull AutoBackgroundButton buttonAction,
                               @androidx.annotation.NonNull RelativeLayout contentView,
                               @androidx.annotation.NonNull TextView errorMessageTitle,
                               @androidx.annotation.NonNull FrameLayout frameContainer,
                               @androidx.annotation.NonNull LinearLayout headerView,
                               @androidx.annotation.NonNull RecyclerView listView,
                               @androidx.annotation.NonNull ImageView logoIcon,
                               @androidx.annotation.NonNull LinearLayout mBaseListFooterLayout,
                               @androidx.annotation.NonNull TextView messageContent,
                               @androidx.annotation.NonNull ImageView pairingStatusImage,
                               @androidx.annotation.NonNull AVLoadingIndicatorView progressLoader,
                               @androidx.annotation.NonNull TextView rcShopOrderCount,
                               @androidx.annotation.NonNull LinearLayout rcShopOrderCountLayout,
                               @androidx.annotation.NonNull LinearLayout rcShopOrderLoaderLayout,
                               @androidx.annotation.NonNull AutoBackgroundButton retryButton,
                               @androidx.annotation.NonNull Space textLabelOne,
                               @androidx.annotation.NonNull RelativeLayout viewContainer,
                               @androidx.annotation.NonNull TextView viewError,
                               @androidx.annotation.NonNull TextView viewText) {
        this.rootView = rootView;
        this.buttonAction = buttonAction;
        this.contentView = contentView;
        this.errorMessageTitle = errorMessageTitle;
        this.frameContainer = frameContainer;
        this.headerView = headerView;
        this.listView = listView;
        this.logoIcon = logoIcon;
        this.mBaseListFooterLayout = mBaseListFooterLayout;
        this.messageContent = messageContent;
        this.pairingStatusImage = pairingStatusImage;
        this.progressLoader = progressLoader;
        this.rcShopOrderCount = rcShopOrderCount;
        this.rcShopOrderCountLayout = rcShopOrderCountLayout;
        this.rcShopOrderLoaderLayout = rcShopOrderLoaderLayout;
        this.retryButton = retryButton;
        this.textLabelOne = textLabelOne;
        this.viewContainer = viewContainer;
        this.viewError = viewError;
        this.viewText = viewText;
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout given to bind, which is the inflated list_screen root when
        // inflate created the binding.
        return rootView;
    }

    /**
     * Inflates with a null parent and attaches nothing, so the caller must place getRoot() in a
     * container itself.
     */
    @androidx.annotation.NonNull
    public static ListScreenBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or the addView call throws
     * NullPointerException.
     */
    @androidx.annotation.NonNull
    public static ListScreenBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout parameters suited to parent
        // without attaching it; attaching happens only in the branch below.
        View root = inflater.inflate(ResourceIdsTertiary.list_screen, parent, false);
        if (attachToParent) {
            // Runs before bind, so the root stays in parent even if bind later throws for a
            // missing view.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ListScreenBinding2 bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The success path returns from inside the nested ifs; falling out of them means at least
        // one lookup returned null.
        missingId: {
            id = ResourceIdsPrimary.buttonAction;
            // A null result passes through the cast unchanged, so the null check below catches a
            // missing view, while a view of the wrong class throws ClassCastException here.
            AutoBackgroundButton buttonAction = (AutoBackgroundButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonAction != null) {
                id = ResourceIdsPrimary.contentView;
                RelativeLayout contentView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentView != null) {
                    id = ResourceIdsPrimary.errorMessageTitle;
                    TextView errorMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (errorMessageTitle != null) {
                        id = ResourceIdsPrimary.frameContainer;
                        FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (frameContainer != null) {
                            id = ResourceIdsPrimary.headerView;
                            LinearLayout headerView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (headerView != null) {
                                id = ResourceIdsPrimary.listView;
                                RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                if (listView != null) {
                                    id = ResourceIdsPrimary.logoIcon;
                                    ImageView logoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (logoIcon != null) {
                                        id = ResourceIdsPrimary.mBaseListFooterLayout;
                                        LinearLayout mBaseListFooterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (mBaseListFooterLayout != null) {
                                            // The textTitle id supplies the messageContent field.
                                            id = ResourceIdsPrimary.textTitle;
                                            TextView messageContent = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (messageContent != null) {
                                                // The toolbarLogo id supplies the pairingStatusImage
                                                // field.
                                                id = ResourceIdsPrimary.toolbarLogo;
                                                ImageView pairingStatusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (pairingStatusImage != null) {
                                                    id = ResourceIdsPrimary.progressLoader;
                                                    AVLoadingIndicatorView progressLoader = (AVLoadingIndicatorView) ViewBindings.findChildViewById(rootView, id);
                                                    if (progressLoader != null) {
                                                        id = ResourceIdsPrimary.rcShopOrderCount;
                                                        TextView rcShopOrderCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (rcShopOrderCount != null) {
                                                            id = ResourceIdsPrimary.rcShopOrderCountLayout;
                                                            LinearLayout rcShopOrderCountLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (rcShopOrderCountLayout != null) {
                                                                id = ResourceIdsPrimary.rcShopOrderLoaderLayout;
                                                                LinearLayout rcShopOrderLoaderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (rcShopOrderLoaderLayout != null) {
                                                                    id = ResourceIdsPrimary.retryButton;
                                                                    AutoBackgroundButton retryButton = (AutoBackgroundButton) ViewBindings.findChildViewById(rootView, id);
                                                                    if (retryButton != null) {
                                                                        // The spacer id supplies the Space stored as
                                                                        // textLabelOne.
                                                                        id = ResourceIdsPrimary.spacer;
                                                                        Space textLabelOne = (Space) ViewBindings.findChildViewById(rootView, id);
                                                                        if (textLabelOne != null) {
                                                                            id = ResourceIdsPrimary.viewContainer;
                                                                            RelativeLayout viewContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (viewContainer != null) {
                                                                                id = ResourceIdsPrimary.viewError;
                                                                                TextView viewError = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (viewError != null) {
                                                                                    id = ResourceIdsPrimary.viewText;
                                                                                    TextView viewText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (viewText != null) {
                                                                                        // Reached only when all nineteen views were found.
                                                                                        // The cast of rootView throws ClassCastException if
                                                                                        // the root is not a RelativeLayout.
                                                                                        return new ListScreenBinding2((RelativeLayout) rootView,
                                                                                                buttonAction, contentView, errorMessageTitle,
                                                                                                frameContainer, headerView, listView, logoIcon,
                                                                                                mBaseListFooterLayout, messageContent,
                                                                                                pairingStatusImage, progressLoader,
                                                                                                rcShopOrderCount, rcShopOrderCountLayout,
                                                                                                rcShopOrderLoaderLayout, retryButton,
                                                                                                textLabelOne, viewContainer, viewError,
                                                                                                viewText);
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
            // Reached only after a null lookup, leaving id set to the view that was not found.
            break missingId;
        }
        // getResourceName gives the package:type/entry form of the id, and throws
        // Resources.NotFoundException if the id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null; a missing view always surfaces as this NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
