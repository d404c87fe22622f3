/*
 * Extends the base binding with PoiMapActivity's map type button. The superclass binds the shared
 * views first, then this constructor binds mapTypeButton and routes its clicks to onMapType. It
 * keeps its own reference in target7, because the base class's target is private.
 */
package com.jalmetix.zachranka.core.ui.poimap;

import android.view.View;
import android.widget.ImageView;

import bindingutils.ClickListener;
import bindingutils.ViewFinder;

import com.jalmetix.zachranka.R;

public class PoiMapActivity_ViewBinding extends BasePoiMapActivity_ViewBinding {

    private PoiMapActivity target7;

    private View mapTypeView;

    public PoiMapActivity_ViewBinding(PoiMapActivity target, View source) {
        super(target, source);
        this.target7 = target;

        View view;

        view = ViewFinder.findRequiredView(source, R.id.button_poimap_maptype, "field 'mapTypeButton' and method 'onMapType'");
        target.mapTypeButton = ViewFinder.castView(view, R.id.button_poimap_maptype, "field 'mapTypeButton'", ImageView.class);
        mapTypeView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onMapType();
            }
        });
    }

    @Override
    public void unbind() {
        // This level's field and listener are cleared before super.unbind, so the base views are
        // released last. A repeated call throws here before reaching the superclass.
        PoiMapActivity target = this.target7;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target7 = null;

        target.mapTypeButton = null;

        mapTypeView.setOnClickListener(null);
        mapTypeView = null;

        super.unbind();
    }
}
