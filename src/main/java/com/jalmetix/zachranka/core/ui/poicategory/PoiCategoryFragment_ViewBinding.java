/*
 * Extends the base binding with PoiCategoryFragment's report button. The superclass binds all the
 * shared views first, and then a debounced click listener that calls onReport is attached. unbind
 * removes this level's listener before delegating to the superclass and throws if called again.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;

public class PoiCategoryFragment_ViewBinding extends BasePoiCategoryFragment_ViewBinding {

    /**
     * Kept apart from the superclass's private target, so this level can detect a repeated unbind
     * on its own.
     */
    private PoiCategoryFragment target;

    private View reportView;

    public PoiCategoryFragment_ViewBinding(PoiCategoryFragment target, View source) {

        super(target, source);
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.button_poicategory_report, "method 'onReport'");
        reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onReport();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        reportView.setOnClickListener(null);
        reportView = null;

        super.unbind();
    }
}
