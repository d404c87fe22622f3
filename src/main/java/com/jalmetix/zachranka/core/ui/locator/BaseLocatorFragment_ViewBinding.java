/*
 * Connects a BaseLocatorFragment to its view tree. The constructor fills the six bound fields from
 * source and wires the region-picker button and the my-position row to onAppRegionPicker and
 * onMyPosition, and unbind clears all of them. Subclass bindings call this constructor first and
 * call this unbind last. A second unbind throws because target is already null by then.
 */
package com.jalmetix.zachranka.core.ui.locator;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BaseLocatorFragment_ViewBinding
    implements Unbinder {

    private BaseLocatorFragment target;
    private View appRegionPickerView;
    private View myPositionView;

    public BaseLocatorFragment_ViewBinding(final BaseLocatorFragment fragment, View source) {
        target = fragment;
        fragment.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_locator_headline, "field 'headlineTextView'", TextView.class);
        fragment.myPositionCoordinatesTextView = Utils.findRequiredViewAsType(source, R.id.textview_locator_coordinates, "field 'myPositionCoordinatesTextView'", TextView.class);
        fragment.myPositionAddressTextView = Utils.findRequiredViewAsType(source, R.id.textview_locator_address, "field 'myPositionAddressTextView'", TextView.class);
        // One lookup serves both the field and the click handler: castView checks the type for the
        // field, while the same view gets the listener.
        View view = Utils.findRequiredView(source, R.id.button_locator_appregionpicker, "field 'appRegionPickerButton' and method 'onAppRegionPicker'");
        fragment.appRegionPickerButton = Utils.castView(view, R.id.button_locator_appregionpicker, "field 'appRegionPickerButton'", AutoImageView.class);
        appRegionPickerView = view;
        // DebouncingOnClickListener drops a repeat tap that arrives before the previous one has
        // settled, so one press opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view1) {
                fragment.onAppRegionPicker();
            }
        });
        fragment.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_locator_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
        fragment.contentScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_locator_content, "field 'contentScrollView'", NestedScrollView.class);
        // source is overwritten by this last lookup, so any lookup placed after it would search
        // inside the my-position row instead of the root.
        source = Utils.findRequiredView(source, R.id.layout_locator_myposition, "method 'onMyPosition'");
        myPositionView = source;
        source.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view1) {
                fragment.onMyPosition();
            }
        });
    }

    @Override
    public void unbind() {
        BaseLocatorFragment fragment = target;
        // target is the unbound flag and is cleared before the fields. The listeners are removed
        // so the detached views no longer call into the fragment.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        fragment.headlineTextView = null;
        fragment.myPositionCoordinatesTextView = null;
        fragment.myPositionAddressTextView = null;
        fragment.appRegionPickerButton = null;
        fragment.loadingIndicator = null;
        fragment.contentScrollView = null;
        appRegionPickerView.setOnClickListener(null);
        appRegionPickerView = null;
        myPositionView.setOnClickListener(null);
        myPositionView = null;
    }
}
