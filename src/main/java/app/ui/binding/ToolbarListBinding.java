/*
 * Wraps an inflated layout whose root is a LinearLayout and keeps final references to its 15
 * required child views, among them a toolbar, a RecyclerView, a loading indicator, six text views
 * and three linear layouts. The inflate overloads build the tree from the toolbarList layout
 * resource and pass it to bind. bind resolves each child by id in a fixed order and either
 * constructs the binding or throws, naming the first absent view. The references never change
 * after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class ToolbarListBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoBackgroundButton button;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final AutoImageView image;

    @NonNull
    public final LinearLayout secondLayout;

    /**
     * Bound from the shared ResourceIdsPrimary.text id, not a toolbarList-prefixed one like the
     * other texts. OptionsBinding binds its text field from the same id.
     */
    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final LinearLayout thirdLayout;

    /**
     * Only the view reference is held; nothing here sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView fifthText;

    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;

    @NonNull
    public final TextView sixthText;

    /**
     * Looked up by the generic ResourceIdsPrimary.toolbar id and checked last in bind.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this, once all fifteen lookups have returned non-null. Parameter order
     * mirrors the lookup order in bind, so the two must change together.
     */
    private ToolbarListBinding(@NonNull LinearLayout rootView, @NonNull AutoBackgroundButton button,
            @NonNull TextView firstText, @NonNull LinearLayout firstLayout,
            @NonNull TextView secondText, @NonNull AutoImageView image,
            @NonNull LinearLayout secondLayout, @NonNull TextView thirdText,
            @NonNull TextView fourthText, @NonNull LinearLayout thirdLayout,
            @NonNull RecyclerView recyclerView, @NonNull ImageView icon,
            @NonNull TextView fifthText, @NonNull AVLoadingIndicatorView loadingIndicator,
            @NonNull TextView sixthText, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.firstText = firstText;
        this.firstLayout = firstLayout;
        this.secondText = secondText;
        this.image = image;
        this.secondLayout = secondLayout;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.thirdLayout = thirdLayout;
        this.recyclerView = recyclerView;
        this.icon = icon;
        this.fifthText = fifthText;
        this.loadingIndicator = loadingIndicator;
        this.sixthText = sixthText;
        this.toolbar = toolbar;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
     * attached to nothing.
     */
    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so parent still builds the root's layout params.
     * It then adds the root itself when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIdsTertiary.toolbarList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the toolbarList root, a LinearLayout. A null from findChildViewById breaks out of
     * the labelled block with id still set to the lookup that failed.
     */
    @NonNull
    public static ToolbarListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = ResourceIdsPrimary.toolbarListButton;
            AutoBackgroundButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbarListFirstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbarListFirstLayout;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbarListSecondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbarListImage;
            AutoImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbarListSecondLayout;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            // Looks up thirdText by the shared text id. If that id appears more than once beneath
            // rootView, whichever match the search reaches first is bound.
            id = ResourceIdsPrimary.text;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbarListFourthText;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbarListThirdLayout;
            LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbarListRecycler;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbarListIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbarListFifthText;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            // Required even though it is an indicator; a layout lacking it stops bind here.
            id = ResourceIdsPrimary.toolbarListLoading;
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbarListSixthText;
            TextView sixthText = ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            // Final lookup; after it passes, every argument to the constructor is non-null.
            id = ResourceIdsPrimary.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all lookups succeed, so a root of another type
            // raises a ClassCastException instead of the missing-view message.
            return new ToolbarListBinding((LinearLayout) rootView, button, firstText, firstLayout,
                    secondText, image, secondLayout, thirdText, fourthText, thirdLayout,
                    recyclerView, icon, fifthText, loadingIndicator, sixthText, toolbar);
        }
        // id names the failed lookup. For example, if the recycler view is absent while the nine
        // views before it are found, id equals ResourceIdsPrimary.toolbarListRecycler.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate and bind are not forced to
        // handle it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
