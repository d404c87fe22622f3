/*
 * Fills one opening-hours row of a point-of-interest detail list: a title, seven day texts with
 * their day headlines, and a separator. PoiDetailOpeningHoursItemViewHolderBinder_ViewBinding
 * fills the view fields from the row view. bind must only run after that, because it dereferences
 * every field. Each bind first resets all days to the closed text and black, then writes the
 * item's non-empty day strings, then colors the current weekday with the theme's primary color, so
 * nothing from an earlier bind on the same instance carries over.
 */
package com.jalmetix.zachranka.core.ui.poidetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalmetix.zachranka.R;

import app.poi.detail.ItemBinder;
import app.poi.detail.ItemViewHolder;
import app.poi.detail.OpeningHoursItem;
import app.theme.ThemeAttributes;

import java.util.Calendar;
import java.util.TimeZone;

public class PoiDetailOpeningHoursItemViewHolderBinder implements ItemBinder<OpeningHoursItem> {

    /**
     * Header of the row; it is set from the item's name on every bind.
     */
    @BindView(R.id.textview_itempoidetailopeninghours_title)
    TextView titleTextView;
    /**
     * Day value views, Monday to Sunday. Each shows either the item's string for that day or the
     * closed text.
     */
    @BindView(R.id.textview_itempoidetailopeninghours_openingmo)
    TextView openingMoTextView;
    @BindView(R.id.textview_itempoidetailopeninghours_openingtu)
    TextView openingTuTextView;
    @BindView(R.id.textview_itempoidetailopeninghours_openingwe)
    TextView openingWeTextView;
    @BindView(R.id.textview_itempoidetailopeninghours_openingth)
    TextView openingThTextView;
    @BindView(R.id.textview_itempoidetailopeninghours_openingfr)
    TextView openingFrTextView;
    @BindView(R.id.textview_itempoidetailopeninghours_openingsa)
    TextView openingSaTextView;
    @BindView(R.id.textview_itempoidetailopeninghours_openingsu)
    TextView openingSuTextView;

    /**
     * Day label views, paired one-to-one with the value views above. bind only recolors them and
     * never changes their text.
     */
    @BindView(R.id.textview_itempoidetailopeninghours_openingmoheadline)
    TextView openingMoTextViewHeadline;
    @BindView(R.id.textview_itempoidetailopeninghours_openingtuheadline)
    TextView openingTuTextViewHeadline;
    @BindView(R.id.textview_itempoidetailopeninghours_openingweheadline)
    TextView openingWeTextViewHeadline;
    @BindView(R.id.textview_itempoidetailopeninghours_openingthheadline)
    TextView openingThTextViewHeadline;
    @BindView(R.id.textview_itempoidetailopeninghours_openingfrheadline)
    TextView openingFrTextViewHeadline;
    @BindView(R.id.textview_itempoidetailopeninghours_openingsaheadline)
    TextView openingSaTextViewHeadline;
    @BindView(R.id.textview_itempoidetailopeninghours_openingsuheadline)
    TextView openingSuTextViewHeadline;

    /**
     * Divider under the row, shown or hidden by the caller's shouldShowSeparator flag.
     */
    @BindView(R.id.view_itempoidetailopeninghours_separator)
    View separatorView;

    /**
     * Resets, fills, then highlights, in that order. Moving the reset after the fill would erase
     * the hours. Dropping it would leave an earlier item's hours or highlighted day on screen when
     * bind runs again on this binder.
     */
    @Override
    public void bind(ItemViewHolder<OpeningHoursItem> itemViewHolder, OpeningHoursItem item, boolean shouldShowSeparator) {
        titleTextView.setText(item.getName());
        // Every day defaults to the closed text and keeps it only if the item has no usable string
        // for that day.
        openingMoTextView.setText(R.string.poidetail_openinghoursclosed);
        openingTuTextView.setText(R.string.poidetail_openinghoursclosed);
        openingWeTextView.setText(R.string.poidetail_openinghoursclosed);
        openingThTextView.setText(R.string.poidetail_openinghoursclosed);
        openingFrTextView.setText(R.string.poidetail_openinghoursclosed);
        openingSaTextView.setText(R.string.poidetail_openinghoursclosed);
        openingSuTextView.setText(R.string.poidetail_openinghoursclosed);

        // All fourteen day views go back to black, so only the day picked by the switch below
        // stands out.
        openingMoTextView.setTextColor(itemViewHolder.resourceHelper.getColor(android.R.color.black));
        openingTuTextView.setTextColor(itemViewHolder.resourceHelper.getColor(android.R.color.black));
        openingWeTextView.setTextColor(itemViewHolder.resourceHelper.getColor(android.R.color.black));
        openingThTextView.setTextColor(itemViewHolder.resourceHelper.getColor(android.R.color.black));
        openingFrTextView.setTextColor(itemViewHolder.resourceHelper.getColor(android.R.color.black));
        openingSaTextView.setTextColor(itemViewHolder.resourceHelper.getColor(android.R.color.black));
        openingSuTextView.setTextColor(itemViewHolder.resourceHelper.getColor(android.R.color.black));
        openingMoTextViewHeadline.setTextColor(itemViewHolder.resourceHelper.getColor(android.R.color.black));
        openingTuTextViewHeadline.setTextColor(itemViewHolder.resourceHelper.getColor(android.R.color.black));
        openingWeTextViewHeadline.setTextColor(itemViewHolder.resourceHelper.getColor(android.R.color.black));
        openingThTextViewHeadline.setTextColor(itemViewHolder.resourceHelper.getColor(android.R.color.black));
        openingFrTextViewHeadline.setTextColor(itemViewHolder.resourceHelper.getColor(android.R.color.black));
        openingSaTextViewHeadline.setTextColor(itemViewHolder.resourceHelper.getColor(android.R.color.black));
        openingSuTextViewHeadline.setTextColor(itemViewHolder.resourceHelper.getColor(android.R.color.black));

        // A day's string replaces the closed text only if it is non-null and non-empty. For
        // example, a null Monday and an empty Saturday both stay closed, while "8:00-16:00" on
        // Tuesday is shown as given. There is no trimming, so a string of spaces is shown as blank
        // text instead of closed.
        if(item.getOpeningMo() != null && !item.getOpeningMo().isEmpty()) openingMoTextView.setText(item.getOpeningMo());
        if(item.getOpeningTu() != null && !item.getOpeningTu().isEmpty()) openingTuTextView.setText(item.getOpeningTu());
        if(item.getOpeningWe() != null && !item.getOpeningWe().isEmpty()) openingWeTextView.setText(item.getOpeningWe());
        if(item.getOpeningTh() != null && !item.getOpeningTh().isEmpty()) openingThTextView.setText(item.getOpeningTh());
        if(item.getOpeningFr() != null && !item.getOpeningFr().isEmpty()) openingFrTextView.setText(item.getOpeningFr());
        if(item.getOpeningSa() != null && !item.getOpeningSa().isEmpty()) openingSaTextView.setText(item.getOpeningSa());
        if(item.getOpeningSu() != null && !item.getOpeningSu().isEmpty()) openingSuTextView.setText(item.getOpeningSu());

        // The current date is read in the device's default time zone, so the highlighted day
        // follows the local calendar day.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

        // Highlight today's row
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7, and each value has a case, so
            // exactly one day is recolored. For example, on a Wednesday it returns 4, and only the
            // Wednesday value and its headline get the primary color.
            case Calendar.MONDAY:
                // The color is resolved from the colorPrimary attribute through the holder's
                // context, so it follows that context's theme and not a fixed resource.
                openingMoTextView.setTextColor(ThemeAttributes.resolveColor(itemViewHolder.context, R.attr.colorPrimary));
                openingMoTextViewHeadline.setTextColor(ThemeAttributes.resolveColor(itemViewHolder.context, R.attr.colorPrimary));
                break;
            case Calendar.TUESDAY:
                openingTuTextView.setTextColor(ThemeAttributes.resolveColor(itemViewHolder.context, R.attr.colorPrimary));
                openingTuTextViewHeadline.setTextColor(ThemeAttributes.resolveColor(itemViewHolder.context, R.attr.colorPrimary));
                break;
            case Calendar.WEDNESDAY:
                openingWeTextView.setTextColor(ThemeAttributes.resolveColor(itemViewHolder.context, R.attr.colorPrimary));
                openingWeTextViewHeadline.setTextColor(ThemeAttributes.resolveColor(itemViewHolder.context, R.attr.colorPrimary));
                break;
            case Calendar.THURSDAY:
                openingThTextView.setTextColor(ThemeAttributes.resolveColor(itemViewHolder.context, R.attr.colorPrimary));
                openingThTextViewHeadline.setTextColor(ThemeAttributes.resolveColor(itemViewHolder.context, R.attr.colorPrimary));
                break;
            case Calendar.FRIDAY:
                openingFrTextView.setTextColor(ThemeAttributes.resolveColor(itemViewHolder.context, R.attr.colorPrimary));
                openingFrTextViewHeadline.setTextColor(ThemeAttributes.resolveColor(itemViewHolder.context, R.attr.colorPrimary));
                break;
            case Calendar.SATURDAY:
                openingSaTextView.setTextColor(ThemeAttributes.resolveColor(itemViewHolder.context, R.attr.colorPrimary));
                openingSaTextViewHeadline.setTextColor(ThemeAttributes.resolveColor(itemViewHolder.context, R.attr.colorPrimary));
                break;
            case Calendar.SUNDAY:
                openingSuTextView.setTextColor(ThemeAttributes.resolveColor(itemViewHolder.context, R.attr.colorPrimary));
                openingSuTextViewHeadline.setTextColor(ThemeAttributes.resolveColor(itemViewHolder.context, R.attr.colorPrimary));
                break;
        }

        // INVISIBLE, not GONE, keeps the separator's space in the layout, so rows have the same
        // height whether or not the line is drawn.
        separatorView.setVisibility(shouldShowSeparator ? View.VISIBLE : View.INVISIBLE);
    }
}
