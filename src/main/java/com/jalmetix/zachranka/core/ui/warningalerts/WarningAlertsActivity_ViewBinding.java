/*
 * Checks and wires the warning alerts screen's views when the activity's layout is bound. Each
 * required lookup fails the binding if its id is absent or the view has a different type. Two
 * click targets are wired: the areas button calls onAreas, and the back layout routes through the
 * activity's back-pressed dispatcher. unbind may run only once, and it removes both click
 * listeners.
 */
package com.jalmetix.zachranka.core.ui.warningalerts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.wang.avi.AVLoadingIndicatorView;

public class WarningAlertsActivity_ViewBinding implements Unbinder {
    private WarningAlertsActivity target;

    private View areasButtonView;
    private View backView;

    public WarningAlertsActivity_ViewBinding(final WarningAlertsActivity target, View source) {
        this.target = target;

        View view;
        // These lookups only require each view to exist with the stated type. A layout without,
        // for example, the history list or the loading indicator makes binding fail at once.
        Utils.findRequiredViewAsType(source, R.id.recycler_warningalerts_history, "field 'historyRecycler'", RecyclerView.class);
        Utils.findRequiredViewAsType(source, R.id.layout_warningalerts_history, "field 'warningAlertsHistoryLayout'", LinearLayout.class);
        Utils.findRequiredViewAsType(source, R.id.layout_warningalerts_areas, "field 'warningAlertsAreasLayout'", LinearLayout.class);
        Utils.findRequiredViewAsType(source, R.id.textview_warningalerts_title, "field 'titleTextView'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.textview_warningalerts_areas, "field 'areasTextView'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.layout_warningalerts_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.button_warningalerts_areas, "field 'areasButton' and method 'onAreas'");
        // castView checks that the areas button is an AutoBackgroundButton before its listener is
        // attached.
        Utils.castView(view, R.id.button_warningalerts_areas, "field 'areasButton'", AutoBackgroundButton.class);
        // The view is kept so unbind can detach the listener later.
        areasButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAreas();
            }
        });
        // Only a click handler is bound here; the back layout needs no particular view type.
        view = Utils.findRequiredView(source, R.id.layout_warningalerts_back, "method 'onBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Going through the dispatcher lets any registered back callbacks handle the press
                // before the default back behavior.
                target.getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        WarningAlertsActivity target = this.target;
        // A repeat call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing both listeners drops the views' references to the activity held through the
        // click handlers.
        areasButtonView.setOnClickListener(null);
        areasButtonView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
