/*
 * Wires BasePoiCategoryFragment's @BindView fields and @OnClick methods to the views under a given
 * root. The constructor looks up each view by id, assigns it to the fragment and attaches click
 * listeners that call the matching fragment method; unbind reverses all of it. Views that carry
 * listeners are also kept in private fields, so unbind can detach the listeners after the
 * fragment's fields have been cleared. The constructor runs once per inflated layout, and unbind
 * may run only once after it, because a second call throws.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class BasePoiCategoryFragment_ViewBinding implements Unbinder {

    /**
     * Null after unbind; this is how a repeated unbind is detected.
     */
    private BasePoiCategoryFragment target;

    /**
     * Views that carry click listeners, kept only so unbind can remove those listeners.
     */
    private View filterView;
    private View mapView;
    private View toolbarFilterView;
    private View backView;
    private View appRegionPickerView;

    /**
     * Each lookup throws, naming the field or method, when its id is absent from the inflated
     * layout, so every id here must exist in every layout this binding is used with.
     */
    public BasePoiCategoryFragment_ViewBinding(BasePoiCategoryFragment target, View source) {

        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_poicategory, "field 'recycler'", RecyclerView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_poicategory_title, "field 'titleTextView'", TextView.class);
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_poicategory_headline, "field 'headlineTextView'", TextView.class);

        // A view that is both a field and a click target is looked up once, cast for the field and
        // given a DebouncingOnClickListener, which ignores further clicks until the main thread
        // has handled the current one.
        View view = Utils.findRequiredView(source, R.id.button_poicategory_filter, "field 'filterButton' and method 'onFilter'");
        target.filterButton = Utils.castView(view, R.id.button_poicategory_filter, "field 'filterButton'", AutoImageView.class);
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFilter();
            }
        });

        view = Utils.findRequiredView(source, R.id.button_poicategory_toolbarfilter, "field 'toolbarFilterButton' and method 'onToolbarFilter'");
        target.toolbarFilterButton = Utils.castView(view, R.id.button_poicategory_toolbarfilter, "field 'toolbarFilterButton'", AutoImageView.class);
        toolbarFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onToolbarFilter();
            }
        });

        target.reportButtonLayout = Utils.findRequiredViewAsType(source, R.id.layout_poicategory_buttonreport, "field 'reportButtonLayout'", RelativeLayout.class);
        target.mapButtonLayout = Utils.findRequiredViewAsType(source, R.id.layout_poicategory_buttonmap, "field 'mapButtonLayout'", RelativeLayout.class);
        target.buttonsLayout = Utils.findRequiredViewAsType(source, R.id.layout_poicategory_buttons, "field 'buttonsLayout'", RelativeLayout.class);
        target.mapButtonTextView = Utils.findRequiredViewAsType(source, R.id.textview_poicategory_buttonmap, "field 'mapButtonTextView'", TextView.class);
        target.reportButtonTextView = Utils.findRequiredViewAsType(source, R.id.textview_poicategory_buttonreport, "field 'reportButtonTextView'", TextView.class);

        view = Utils.findRequiredView(source, R.id.layout_poicategory_back, "field 'backButton' and method 'onBack'");
        target.backButton = Utils.castView(view, R.id.layout_poicategory_back, "field 'backButton'", LinearLayout.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBack();
            }
        });

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.layout_poicategory_toolbar, "field 'toolbar'", Toolbar.class);
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.layout_poicategory_header, "field 'headerLayout'", RelativeLayout.class);
        target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_poicategory_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.layout_poicategory_content, "field 'contentLayout'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.button_poicategory_appregionpicker, "field 'appRegionPickerButton' and method 'onAppRegionPicker'");
        target.appRegionPickerButton = Utils.castView(view, R.id.button_poicategory_appregionpicker, "field 'appRegionPickerButton'", AutoImageView.class);
        appRegionPickerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAppRegionPicker();
            }
        });

        // The map button is only a click target: no field receives it, and it is a different view
        // from mapButtonLayout.
        view = Utils.findRequiredView(source, R.id.button_poicategory_map, "method 'onMap'");
        mapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMap();
            }
        });
    }

    @Override
    public void unbind() {
        BasePoiCategoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.titleTextView = null;
        target.headlineTextView = null;
        target.filterButton = null;
        target.toolbarFilterButton = null;
        target.reportButtonLayout = null;
        target.mapButtonLayout = null;
        target.buttonsLayout = null;
        target.mapButtonTextView = null;
        target.reportButtonTextView = null;
        target.backButton = null;
        target.toolbar = null;
        target.headerLayout = null;
        target.loadingIndicator = null;
        target.contentLayout = null;
        target.appRegionPickerButton = null;

        // Removing the listeners drops the references to the fragment that the anonymous listener
        // classes held through the views.
        filterView.setOnClickListener(null);
        filterView = null;
        toolbarFilterView.setOnClickListener(null);
        toolbarFilterView = null;
        backView.setOnClickListener(null);
        backView = null;
        appRegionPickerView.setOnClickListener(null);
        appRegionPickerView = null;
        mapView.setOnClickListener(null);
        mapView = null;
    }
}
