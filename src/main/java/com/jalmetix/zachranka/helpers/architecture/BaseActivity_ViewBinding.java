/*
 * Binds BaseActivity's education info panel from a given view tree, and clears it again on unbind.
 */
package com.jalmetix.zachranka.helpers.architecture;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;

        // Fails with an exception when the view tree has no layout_educationinfo view.
        target.educationInfoLayout = Utils.findRequiredViewAsType(source, R.id.layout_educationinfo, "field 'educationInfoLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        BaseActivity target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.educationInfoLayout = null;
    }
}
