/*
 * Binds a pager screen: a ViewPager2 with a dots indicator, a loading indicator, three
 * AutoImageViews, a button, a title and a toolbar, all under a LinearLayout root. Either inflate
 * overload builds the tree and hands it to bind. bind looks up the ten children in a fixed order
 * and constructs the binding only if all exist; otherwise it throws a NullPointerException naming
 * the first missing resource. The fields are final and set once, so they stay valid for the
 * lifetime of the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.wang.avi.AVLoadingIndicatorView;

import app.resources2.ResourceIdsPrimary;
import app.resources2.ResourceIdsTertiary;

public final class PagerScreenBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton actionButton;

    public final DotsIndicator dotsIndicator;

    public final AutoImageView headerImage;

    /**
     * leftImage and rightImage come from the leftImage and rightImage ids, which
     * TripleImageToolbarBinding also uses.
     */
    public final AutoImageView leftImage;

    public final AutoImageView rightImage;

    /**
     * Filled from the shared contentContainer id.
     */
    public final LinearLayout indicatorContainer;

    public final ViewPager2 pager;

    /**
     * Uses the pagerLoadingIndicator id, distinct from the formLoadingIndicator id in
     * FormScreenBinding.
     */
    public final AVLoadingIndicatorView loadingIndicator;

    public final TextView titleText;

    public final Toolbar toolbar;

    /**
     * Three parameters are AutoImageView (headerImage, leftImage, rightImage), so reordering them
     * at the call site in bind would compile yet bind the wrong images.
     */
    private PagerScreenBinding(LinearLayout rootView,
            AutoImageView headerImage, LinearLayout indicatorContainer,
            DotsIndicator dotsIndicator, AVLoadingIndicatorView loadingIndicator,
            ViewPager2 pager, AutoImageView leftImage,
            AutoImageView rightImage, MaterialButton actionButton,
            TextView titleText, Toolbar toolbar) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.indicatorContainer = indicatorContainer;
        this.dotsIndicator = dotsIndicator;
        this.loadingIndicator = loadingIndicator;
        this.pager = pager;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the root is neither attached nor given parent layout
     * params.
     */
    public static PagerScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PagerScreenBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; when attachToParent is true it must be non-null
        // because the root is added by hand below.
        View root = inflater.inflate(ResourceIdsTertiary.pagerScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PagerScreenBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup and left untouched on break. Example: if everything
        // through pager is found but leftImage is missing, the exception names leftImage and the
        // lookups for rightImage, actionButton, titleText and toolbar are skipped.
        missingId: {
            id = ResourceIdsPrimary.headerImage;
            AutoImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.contentContainer;
            LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (indicatorContainer == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.dotsIndicator;
            DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotsIndicator == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.pagerLoadingIndicator;
            AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.leftImage;
            AutoImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.rightImage;
            AutoImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIdsPrimary.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast runs only after all ten lookups succeed and throws ClassCastException if
            // the root is not a LinearLayout.
            return new PagerScreenBinding((LinearLayout) rootView, headerImage, indicatorContainer, dotsIndicator, loadingIndicator, pager, leftImage, rightImage, actionButton, titleText, toolbar);
        }
        // Reached only after a break, so id holds the resource of the first view that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
