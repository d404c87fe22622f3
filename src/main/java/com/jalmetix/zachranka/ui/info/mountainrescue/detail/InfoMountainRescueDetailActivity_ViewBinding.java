/*
 * Connects the detail activity's three view fields to the inflated layout and releases them again.
 * The constructor lets the base binding do its own lookups first, then assigns the list, headline
 * and description views. unbind runs in reverse order: it clears target, then the three fields,
 * then hands over to the base class.
 */
package com.jalmetix.zachranka.ui.info.mountainrescue.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.architecture.BaseActivity_ViewBinding;

/**
 * Binds the detail screen's list, headline and description views, on top of the bindings of the
 * base class.
 */
public class InfoMountainRescueDetailActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * This class's own reference to the activity, nulled in unbind to mark the binding as used.
     */
    private InfoMountainRescueDetailActivity target;

    public InfoMountainRescueDetailActivity_ViewBinding(InfoMountainRescueDetailActivity infoMountainRescueDetailActivity, View view) {
        // The base constructor runs first, so the base class's views are bound before this class's
        // views.
        super(infoMountainRescueDetailActivity, view);
        target = infoMountainRescueDetailActivity;
        // Each lookup throws if the layout lacks the id or the view has another type, so a renamed
        // id fails when the screen opens.
        infoMountainRescueDetailActivity.recycler = butterknife.internal.Utils.findRequiredViewAsType(
                view, R.id.recycler_infomountainrescuedetail, "field 'recycler'",
                RecyclerView.class);

        infoMountainRescueDetailActivity.headlineLabel = butterknife.internal.Utils.findRequiredViewAsType(
                view, R.id.label_info_mountain_rescue_detail_headline, "field 'headlineLabel'",
                TextView.class);

        infoMountainRescueDetailActivity.descriptionLabel = butterknife.internal.Utils.findRequiredViewAsType(
                view, R.id.textview_infomountainrescuedetail_description, "field 'descriptionLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        InfoMountainRescueDetailActivity target = this.target;
        // Unbind may run only once. Target is cleared first, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recycler = null;
            target.headlineLabel = null;
            target.descriptionLabel = null;
            // This class clears its own fields before the base class unbinds its views.
            super.unbind();
        }
    }
}
