/*
 * Connects the layout's view fields to the child views found under a source view, and clears them
 * again on unbind. The constructor fills all eight fields at once. unbind may run only once per
 * instance, and a second call throws.
 */
package com.jalmetix.zachranka.cz.helpers.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;

public class OutingRoutePointLayout_ViewBinding implements Unbinder {

    private OutingRoutePointLayout target;

    @UiThread
    public OutingRoutePointLayout_ViewBinding(OutingRoutePointLayout target, View source) {
        // The target is kept so that unbind can later null the same fields.
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name labels that error.
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_layoutoutingroutepoint_headline, "field 'headlineTextView'", AppCompatTextView.class);
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.textview_layoutoutingroutepoint_name, "field 'nameTextView'", AppCompatTextView.class);
        target.dateTimeTextView = Utils.findRequiredViewAsType(source, R.id.textview_layoutoutingroutepoint_datetime, "field 'dateTimeTextView'", AppCompatTextView.class);
        target.dateTimeLayout = Utils.findRequiredViewAsType(source, R.id.layout_layoutoutingroutepoint_datetime, "field 'dateTimeLayout'", LinearLayout.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.layout_layoutoutingroutepoint_info, "field 'infoLayout'", LinearLayout.class);
        // separatorView is declared as a plain View, so no type check is made here.
        target.separatorView = Utils.findRequiredView(source, R.id.view_layoutoutingroutepoint_separatortop, "field 'separatorView'");
        target.nameImageView = Utils.findRequiredViewAsType(source, R.id.imageview_layoutoutingroutepoint_name, "field 'nameImageView'", ImageView.class);
        target.dateTimeImageView = Utils.findRequiredViewAsType(source, R.id.imageview_layoutoutingroutepoint_datetime, "field 'dateTimeImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        OutingRoutePointLayout target = this.target;

        // Clearing target first makes a second unbind throw instead of running twice; the layout
        // catches and reports such an exception when it detaches.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the layout's references to its child views until the next bind.
        target.headlineTextView = null;
        target.nameTextView = null;
        target.dateTimeTextView = null;
        target.dateTimeLayout = null;
        target.infoLayout = null;
        target.separatorView = null;
        target.nameImageView = null;
        target.dateTimeImageView = null;
    }

}
