/*
 * Connects PoiDetailOpeningHoursItemViewHolderBinder to a row view: the constructor looks up
 * fifteen TextViews and one plain View by id and stores them in the binder's fields, and unbind
 * clears them again. The constructor must run before the binder's bind is called. unbind may run
 * only once per instance, because the first call forgets the target.
 */
package com.jalmetix.zachranka.core.ui.poidetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

public class PoiDetailOpeningHoursItemViewHolderBinder_ViewBinding implements Unbinder {

    /**
     * Binder whose fields are filled. unbind sets this to null, which is also how a second unbind
     * is detected.
     */
    private PoiDetailOpeningHoursItemViewHolderBinder target;

    /**
     * Each lookup is required. If an id is not found under source, or a typed lookup finds a view
     * that is not a TextView, Butterknife throws IllegalStateException. The quoted description
     * names the field that could not be bound.
     */
    public PoiDetailOpeningHoursItemViewHolderBinder_ViewBinding(PoiDetailOpeningHoursItemViewHolderBinder target, View source) {
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailopeninghours_title, "field 'titleTextView'", TextView.class);
        target.openingMoTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailopeninghours_openingmo, "field 'openingMoTextView'", TextView.class);
        target.openingTuTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailopeninghours_openingtu, "field 'openingTuTextView'", TextView.class);
        target.openingWeTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailopeninghours_openingwe, "field 'openingWeTextView'", TextView.class);
        target.openingThTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailopeninghours_openingth, "field 'openingThTextView'", TextView.class);
        target.openingFrTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailopeninghours_openingfr, "field 'openingFrTextView'", TextView.class);
        target.openingSaTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailopeninghours_openingsa, "field 'openingSaTextView'", TextView.class);
        target.openingSuTextView = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailopeninghours_openingsu, "field 'openingSuTextView'", TextView.class);

        target.openingMoTextViewHeadline = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailopeninghours_openingmoheadline, "field 'openingMoTextViewHeadline'", TextView.class);
        target.openingTuTextViewHeadline = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailopeninghours_openingtuheadline, "field 'openingTuTextViewHeadline'", TextView.class);
        target.openingWeTextViewHeadline = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailopeninghours_openingweheadline, "field 'openingWeTextViewHeadline'", TextView.class);
        target.openingThTextViewHeadline = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailopeninghours_openingthheadline, "field 'openingThTextViewHeadline'", TextView.class);
        target.openingFrTextViewHeadline = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailopeninghours_openingfrheadline, "field 'openingFrTextViewHeadline'", TextView.class);
        target.openingSaTextViewHeadline = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailopeninghours_openingsaheadline, "field 'openingSaTextViewHeadline'", TextView.class);
        target.openingSuTextViewHeadline = Utils.findRequiredViewAsType(source, R.id.textview_itempoidetailopeninghours_openingsuheadline, "field 'openingSuTextViewHeadline'", TextView.class);

        // The separator is looked up without a type check, since the binder only changes its
        // visibility.
        target.separatorView = Utils.findRequiredView(source, R.id.view_itempoidetailopeninghours_separator, "field 'separatorView'");
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared. The nulling below still
        // reaches the binder, while a repeated call finds null and throws.
        PoiDetailOpeningHoursItemViewHolderBinder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference releases the row views. Any later bind on this binder then
        // fails with NullPointerException instead of writing to stale views.
        target.titleTextView = null;
        target.openingMoTextView = null;
        target.openingTuTextView = null;
        target.openingWeTextView = null;
        target.openingThTextView = null;
        target.openingFrTextView = null;
        target.openingSaTextView = null;
        target.openingSuTextView = null;

        target.openingMoTextViewHeadline = null;
        target.openingTuTextViewHeadline = null;
        target.openingWeTextViewHeadline = null;
        target.openingThTextViewHeadline = null;
        target.openingFrTextViewHeadline = null;
        target.openingSaTextViewHeadline = null;
        target.openingSuTextViewHeadline = null;

        target.separatorView = null;
    }
}
