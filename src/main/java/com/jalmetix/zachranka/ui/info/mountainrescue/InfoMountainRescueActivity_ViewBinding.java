/*
 * Extends the base activity's binding. The constructor lets the base bind its views first and then
 * binds recycler. unbind clears recycler and then lets the base clear its own bindings.
 */
package com.jalmetix.zachranka.ui.info.mountainrescue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.architecture.BaseActivity_ViewBinding;

/**
 * Binds the activity's recycler field, on top of the bindings of the base class.
 */
public class InfoMountainRescueActivity_ViewBinding extends BaseActivity_ViewBinding {

    private InfoMountainRescueActivity target;

    public InfoMountainRescueActivity_ViewBinding(InfoMountainRescueActivity infoMountainRescueActivity, View view) {
        super(infoMountainRescueActivity, view);
        target = infoMountainRescueActivity;
        // Throws if the layout lacks this id or the view is not a RecyclerView, so a changed
        // layout fails as soon as it is bound.
        infoMountainRescueActivity.recycler = Utils.findRequiredViewAsType(view, R.id.recycler_infomountainrescue, "field 'recycler'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        InfoMountainRescueActivity target = this.target;
        // Unbind may run only once. The first call clears target, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before super.unbind, so the once-only check holds even if the base
            // call throws.
            this.target = null;
            target.recycler = null;
            super.unbind();
        }
    }
}
