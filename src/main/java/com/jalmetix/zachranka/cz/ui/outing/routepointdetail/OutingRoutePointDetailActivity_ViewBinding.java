/*
 * Finds the activity's views by id under the given root, stores them in its fields and attaches
 * listeners that forward to onBackgroundTouch, onSave, onDelete and onBack. The binding keeps its
 * own references to the views that carry listeners, so unbind can detach them after clearing the
 * activity's fields.
 */
package com.jalmetix.zachranka.cz.ui.outing.routepointdetail;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the activity's views and wires their listeners. unbind() undoes this once.
 */
public class OutingRoutePointDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private OutingRoutePointDetailActivity target;
    private View formLayoutView;
    private View saveButtonView;
    private View deleteButtonView;
    private View backView;

    /**
     * The lint suppression covers the touch listener on formLayout, which never calls
     * performClick.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public OutingRoutePointDetailActivity_ViewBinding(final OutingRoutePointDetailActivity outingRoutePointDetailActivity, View view) {
        this.target = outingRoutePointDetailActivity;
        // Butterknife's findRequiredView fails when the id is missing, so each of these views must
        // exist in the layout.
        View layout = Utils.findRequiredView(view, R.id.layout_outingroutepointdetail, "field 'formLayout' and method 'onBackgroundTouch'");
        outingRoutePointDetailActivity.formLayout = Utils.castView(layout, R.id.layout_outingroutepointdetail, "field 'formLayout'", LinearLayout.class);
        this.formLayoutView = layout;
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view2, MotionEvent motionEvent) {
                return outingRoutePointDetailActivity.onBackgroundTouch(view2, motionEvent);
            }
        });
        outingRoutePointDetailActivity.nameEditTextLayout = Utils.findRequiredViewAsType(view, R.id.edittextlayout_outingroutepointdetail_name, "field 'nameEditTextLayout'", EditTextLayout.class);
        outingRoutePointDetailActivity.dateTimeEditTextLayout = Utils.findRequiredViewAsType(view, R.id.edittextlayout_outingroutepointdetail_datetime, "field 'dateTimeEditTextLayout'", EditTextLayout.class);
        outingRoutePointDetailActivity.titleTextView = Utils.findRequiredViewAsType(view, R.id.textview_outingroutepointdetail_title, "field 'titleTextView'", TextView.class);
        View save = Utils.findRequiredView(view, R.id.button_outingroutepointdetail_save, "field 'saveButton' and method 'onSave'");
        outingRoutePointDetailActivity.saveButton = Utils.castView(save, R.id.button_outingroutepointdetail_save, "field 'saveButton'", AutoBackgroundButton.class);
        this.saveButtonView = save;
        // DebouncingOnClickListener drops rapid repeated clicks, so a quick double tap does not
        // run onSave twice.
        save.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                outingRoutePointDetailActivity.onSave();
            }
        });
        View delete = Utils.findRequiredView(view, R.id.button_outingroutepointdetail_delete, "field 'deleteButton' and method 'onDelete'");
        outingRoutePointDetailActivity.deleteButton = Utils.castView(delete, R.id.button_outingroutepointdetail_delete, "field 'deleteButton'", AutoBackgroundButton.class);
        this.deleteButtonView = delete;
        delete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                outingRoutePointDetailActivity.onDelete();
            }
        });
        // Only a method is bound to this view; no activity field holds it, and it is kept here
        // just to remove its listener later.
        View back = Utils.findRequiredView(view, R.id.layout_outingroutepointdetail_back, "method 'onBack'");
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                outingRoutePointDetailActivity.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        OutingRoutePointDetailActivity outingRoutePointDetailActivity = this.target;
        if (outingRoutePointDetailActivity == null) {
            // Clearing target first makes any later unbind call throw instead of running twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        outingRoutePointDetailActivity.formLayout = null;
        outingRoutePointDetailActivity.nameEditTextLayout = null;
        outingRoutePointDetailActivity.dateTimeEditTextLayout = null;
        outingRoutePointDetailActivity.titleTextView = null;
        outingRoutePointDetailActivity.saveButton = null;
        outingRoutePointDetailActivity.deleteButton = null;
        // Listeners are set to null so the views no longer reach the activity through these
        // anonymous classes.
        this.formLayoutView.setOnTouchListener(null);
        this.formLayoutView = null;
        this.saveButtonView.setOnClickListener(null);
        this.saveButtonView = null;
        this.deleteButtonView.setOnClickListener(null);
        this.deleteButtonView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
