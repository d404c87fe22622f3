/*
 * Extends the base locator binding for LocatorHungaryFragment. After the base bindings, it binds
 * the partner tile as both a field and a click target, wires the AED, hospitals and pharmacy views
 * to their handlers, and collects two tile rows into gridTileLayouts. unbind clears these and then
 * calls the base unbind, which checks its own target.
 */
package com.jalmetix.zachranka.core.ui.locator;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;

public class LocatorHungaryFragment_ViewBinding extends BaseLocatorFragment_ViewBinding {

    private LocatorHungaryFragment target;
    private View aedPartnerView;
    private View aedView;
    private View hospitalsView;
    private View chemistsEmergencyView;

    public LocatorHungaryFragment_ViewBinding(final LocatorHungaryFragment fragment, View source) {
        // The base bindings run first. This constructor's source still refers to the root, since
        // the base reassigns only its own parameter.
        super(fragment, source);
        target = fragment;
        // One lookup feeds both the aedPartnerLayout field, type-checked by castView, and the
        // onAedPartner listener.
        View view = Utils.findRequiredView(source, R.id.layout_locator_aedpartner, "field 'aedPartnerLayout' and method 'onAedPartner'");
        fragment.aedPartnerLayout = Utils.castView(view, R.id.layout_locator_aedpartner, "field 'aedPartnerLayout'", LinearLayout.class);
        aedPartnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view1) {
                fragment.onAedPartner();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_locator_aed, "method 'onAed'");
        aedView = view;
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

        // Both lookups are required, so the list holds exactly the two rows in the order of the
        // @BindViews ids.
        fragment.gridTileLayouts = Utils.listFilteringNull(new LinearLayout[]{
            Utils.findRequiredViewAsType(source, R.id.layout_locator_aedhospitals, "field 'gridTileLayouts'", LinearLayout.class),
            Utils.findRequiredViewAsType(source, R.id.layout_locator_chemistsemergencywrapper, "field 'gridTileLayouts'", LinearLayout.class)
        });
    }

    @Override
    public void unbind() {
        LocatorHungaryFragment fragment = target;
        // Calling unbind twice throws here, because the first call has already cleared target.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // Fields are cleared first, then listeners, and the base unbind runs last, the reverse of
        // construction.
        fragment.aedPartnerLayout = null;
        fragment.gridTileLayouts = null;
        aedPartnerView.setOnClickListener(null);
        aedPartnerView = null;
        aedView.setOnClickListener(null);
        aedView = null;
        hospitalsView.setOnClickListener(null);
        hospitalsView = null;
        chemistsEmergencyView.setOnClickListener(null);
        chemistsEmergencyView = null;
        super.unbind();
    }
}
