/*
 * Wires BasePoiMapActivity to its layout. The constructor stores the location button and title
 * views in the activity's fields and installs click listeners that call onMyLocation and onBack.
 * It keeps the clicked views so unbind can remove those listeners. unbind clears the fields,
 * detaches both listeners, and throws IllegalStateException if it is called again.
 */
package com.jalmetix.zachranka.core.ui.poimap;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

public class BasePoiMapActivity_ViewBinding implements Unbinder {

    private BasePoiMapActivity target;

    /**
     * Kept only so unbind can remove the click listeners. The back layout has no field on the
     * activity.
     */
    private View myLocationView;
    private View backView;

    public BasePoiMapActivity_ViewBinding(BasePoiMapActivity target, View source) {
        this.target = target;

        View view;

        // One required lookup serves both the field and the click handler. castView then checks
        // that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.button_poimap_mylocation, "field 'myLocationButton' and method 'onMyLocation'");
        target.myLocationButton = Utils.castView(view, R.id.button_poimap_mylocation, "field 'myLocationButton'", ImageView.class);
        myLocationView = view;
        // Butterknife's DebouncingOnClickListener ignores a click that comes right after another,
        // so a double tap calls onMyLocation once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMyLocation();
            }
        });

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_poimap_title, "field 'titleTextView'", TextView.class);

        view = Utils.findRequiredView(source, R.id.layout_poimap_back, "method 'onBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBack();
            }
        });
    }

    @Override
    public void unbind() {
        BasePoiMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myLocationButton = null;
        target.titleTextView = null;

        // Removing the listeners stops the views from calling into the activity after its fields
        // are gone.
        myLocationView.setOnClickListener(null);
        myLocationView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
