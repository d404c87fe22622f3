/*
 * Extends the base locator binding for LocatorCzechiaFragment. After the base fields and listeners
 * are bound, it wires seven category views to their handlers and collects four tile rows into
 * gridTileLayouts. unbind mirrors this: it clears this class's own views first and then delegates
 * to the base unbind, which has its own target check. Every lookup is required, so a layout that
 * lacks any of these ids fails when binding rather than on a tap.
 */
package com.jalmetix.zachranka.core.ui.locator;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;

public class LocatorCzechiaFragment_ViewBinding extends BaseLocatorFragment_ViewBinding {

    /**
     * Separate from the base class's private target, so each level tracks its own unbound state.
     */
    private LocatorCzechiaFragment target;
    private View aedView;
    private View hospitalsView;
    private View chemistsEmergencyView;
    private View dentistsEmergencyView;
    private View mountainRescueView;
    private View waterRescueView;
    private View regionalEmergencyDepartmentsView;

    public LocatorCzechiaFragment_ViewBinding(final LocatorCzechiaFragment fragment, View source) {
        // Runs the base bindings first. The base reassigns only its own source parameter, so
        // source here still refers to the root.
        super(fragment, source);
        target = fragment;
        View view = Utils.findRequiredView(source, R.id.layout_locator_aed, "method 'onAed'");
        aedView = view;
        // Debounced listener: a repeat tap arriving before the previous click settles is dropped,
        // so one press selects the category once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view1) {
                fragment.onAed();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_locator_hospitals, "method 'onHospitals'");
        hospitalsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view1) {
                fragment.onHospitals();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_locator_chemistsemergency, "method 'onChemistsEmergency'");
        chemistsEmergencyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view1) {
                fragment.onChemistsEmergency();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_locator_dentistsemergency, "method 'onDentistsEmergency'");
        dentistsEmergencyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view1) {
                fragment.onDentistsEmergency();
            }
        });
        // The mountain-rescue handler is bound to layout_locator_zalrelio, so that id must stay in
        // the Czech layout.
        view = Utils.findRequiredView(source, R.id.layout_locator_zalrelio, "method 'onMountainRescue'");
        mountainRescueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view1) {
                fragment.onMountainRescue();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_locator_waterrescue, "method 'onWaterRescue'");
        waterRescueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view1) {
                fragment.onWaterRescue();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_locator_regionalemergencydepartments, "method 'onRegionalEmergencyDepartments'");
        regionalEmergencyDepartmentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view1) {
                fragment.onRegionalEmergencyDepartments();
            }
        });
        // Every entry is a required lookup and cannot be null, so the list holds the four rows in
        // this order, matching the ids in @BindViews.
        fragment.gridTileLayouts = Utils.listFilteringNull(new LinearLayout[]{
                Utils.findRequiredViewAsType(source, R.id.layout_locator_aedhospitals, "field 'gridTileLayouts'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.layout_locator_mountainrescuewaterrescue, "field 'gridTileLayouts'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.layout_locator_chemistsemergencydentistsemergency, "field 'gridTileLayouts'", LinearLayout.class),
                Utils.findRequiredViewAsType(source, R.id.layout_locator_regionalemergencydepartmentsrow, "field 'gridTileLayouts'", LinearLayout.class)
        });
    }

    @Override
    public void unbind() {
        LocatorCzechiaFragment fragment = target;
        // A second unbind throws here, before the base binding is touched.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // After this, applyConfiguration must not run, because it iterates gridTileLayouts.
        fragment.gridTileLayouts = null;
        aedView.setOnClickListener(null);
        aedView = null;
        hospitalsView.setOnClickListener(null);
        hospitalsView = null;
        chemistsEmergencyView.setOnClickListener(null);
        chemistsEmergencyView = null;
        dentistsEmergencyView.setOnClickListener(null);
        dentistsEmergencyView = null;
        mountainRescueView.setOnClickListener(null);
        mountainRescueView = null;
        waterRescueView.setOnClickListener(null);
        waterRescueView = null;
        regionalEmergencyDepartmentsView.setOnClickListener(null);
        regionalEmergencyDepartmentsView = null;
        // The base unbind goes last, the reverse of the constructor's base-first order.
        super.unbind();
    }
}
