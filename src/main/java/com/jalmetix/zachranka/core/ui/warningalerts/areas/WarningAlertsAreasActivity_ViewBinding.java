/*
 * Checks and wires the warning alerts areas screen's views. The recycler, title and loading
 * indicator lookups only require each view to exist with the stated type. The clear button must be
 * an AutoImageView and calls onClear. The back layout routes through the activity's back-pressed
 * dispatcher. unbind may run only once, and it detaches both click listeners.
 */
package com.jalmetix.zachranka.core.ui.warningalerts.areas;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class WarningAlertsAreasActivity_ViewBinding implements Unbinder {
    private WarningAlertsAreasActivity target;

    private View clearButtonView;
    private View backView;

    public WarningAlertsAreasActivity_ViewBinding(final WarningAlertsAreasActivity target, View source) {
        this.target = target;

        View view;
        Utils.findRequiredViewAsType(source, R.id.recycler_warningalertsareas, "field 'recycler'", RecyclerView.class);
        Utils.findRequiredViewAsType(source, R.id.textview_warningalertsareas_title, "field 'titleTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.button_warningalertsareas_clear, "field 'clearButton' and method 'onClear'");
        // A clear button of any other type fails the binding before its listener is set.
        Utils.castView(view, R.id.button_warningalertsareas_clear, "field 'clearButton'", AutoImageView.class);
        // The view is kept so unbind can remove its listener.
        clearButtonView = view;
        // The debouncing listener lets a rapid double tap reach onClear only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClear();
            }
        });
        Utils.findRequiredViewAsType(source, R.id.layout_warningalertsareas_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.layout_warningalertsareas_back, "method 'onBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The dispatcher gives registered back callbacks the first chance to handle the
                // press.
                target.getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        WarningAlertsAreasActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Removing both listeners drops the views' references to the activity held through the
        // click handlers.
        clearButtonView.setOnClickListener(null);
        clearButtonView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
