/*
 * Fills an opening-hours block from an OpeningHoursItem and highlights today's rows. Each bind
 * first resets every value text to the noValue string and every row text to black. It then writes
 * each non-empty day value into a fixed row, and finally recolors today's two rows with the
 * theme's highlight text attribute. The reset is needed because holders are reused. Without it, a
 * day missing from this item would show the previous item's hours, and an earlier highlight could
 * remain on the wrong day.
 */
package app.poi.detail;

import android.view.View;

import app.attr.AttributeIds;
import app.resources2.ResourceIds;
import app.theme.ThemeAttributes;
import app.ui.binding.TextRowsBinding;

import java.util.Calendar;
import java.util.TimeZone;

public class OpeningHoursItemBinder implements ItemBinder {
    @Override
    public void bind(ItemViewHolder holder, DetailItem item, boolean showDivider) {
        // Any DetailItem that is not an OpeningHoursItem fails this cast.
        bindOpeningHours(holder, (OpeningHoursItem) item, showDivider);
    }

    /**
     * Value rows: getOpeningMo goes to fourthRowText, Tu to twelfth, We to fourteenth, Th to
     * tenth, Fr to second, Sa to sixth and Su to eighth. The odd-numbered rows only have their
     * color reset; their text is not set here.
     */
    public void bindOpeningHours(ItemViewHolder holder, OpeningHoursItem openingTimeItem, boolean showDivider) {
        ((TextRowsBinding) holder.getBinding()).title.setText(openingTimeItem.getName());
        ((TextRowsBinding) holder.getBinding()).fourthRowText.setText(ResourceIds.noValue);
        ((TextRowsBinding) holder.getBinding()).twelfthRowText.setText(ResourceIds.noValue);
        ((TextRowsBinding) holder.getBinding()).fourteenthRowText.setText(ResourceIds.noValue);
        ((TextRowsBinding) holder.getBinding()).tenthRowText.setText(ResourceIds.noValue);
        ((TextRowsBinding) holder.getBinding()).secondRowText.setText(ResourceIds.noValue);
        ((TextRowsBinding) holder.getBinding()).sixthRowText.setText(ResourceIds.noValue);
        ((TextRowsBinding) holder.getBinding()).eighthRowText.setText(ResourceIds.noValue);
        ((TextRowsBinding) holder.getBinding()).fourthRowText.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).twelfthRowText.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).fourteenthRowText.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).tenthRowText.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).secondRowText.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).sixthRowText.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).eighthRowText.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).thirdRowText.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).eleventhRowText.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).thirteenthRowText.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).ninthRowText.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).firstRowText.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).fifthRowText.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).seventhRowText.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        // A null or empty value leaves the noValue text set above. The same holds for every day
        // below.
        if (!(openingTimeItem.getOpeningMo() == null || openingTimeItem.getOpeningMo().isEmpty())) {
            ((TextRowsBinding) holder.getBinding()).fourthRowText.setText(openingTimeItem.getOpeningMo());
        }
        if (!(openingTimeItem.getOpeningTu() == null || openingTimeItem.getOpeningTu().isEmpty())) {
            ((TextRowsBinding) holder.getBinding()).twelfthRowText.setText(openingTimeItem.getOpeningTu());
        }
        if (!(openingTimeItem.getOpeningWe() == null || openingTimeItem.getOpeningWe().isEmpty())) {
            ((TextRowsBinding) holder.getBinding()).fourteenthRowText.setText(openingTimeItem.getOpeningWe());
        }
        if (!(openingTimeItem.getOpeningTh() == null || openingTimeItem.getOpeningTh().isEmpty())) {
            ((TextRowsBinding) holder.getBinding()).tenthRowText.setText(openingTimeItem.getOpeningTh());
        }
        if (!(openingTimeItem.getOpeningFr() == null || openingTimeItem.getOpeningFr().isEmpty())) {
            ((TextRowsBinding) holder.getBinding()).secondRowText.setText(openingTimeItem.getOpeningFr());
        }
        if (!(openingTimeItem.getOpeningSa() == null || openingTimeItem.getOpeningSa().isEmpty())) {
            ((TextRowsBinding) holder.getBinding()).sixthRowText.setText(openingTimeItem.getOpeningSa());
        }
        if (!(openingTimeItem.getOpeningSu() == null || openingTimeItem.getOpeningSu().isEmpty())) {
            ((TextRowsBinding) holder.getBinding()).eighthRowText.setText(openingTimeItem.getOpeningSu());
        }
        // Highlight today's row.
        switch (Calendar.getInstance(TimeZone.getDefault()).get(7)) {
            // Calendar.get(7) is DAY_OF_WEEK, from 1 for Sunday through 7 for Saturday, taken in
            // the device's default time zone. Each case colors the value row of that day and the
            // row numbered just before it. For case 1 (Sunday) that is eighthRowText, which holds
            // getOpeningSu, plus seventhRowText.
            case 1:
                ((TextRowsBinding) holder.getBinding()).eighthRowText.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                ((TextRowsBinding) holder.getBinding()).seventhRowText.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                break;
            // Monday: fourthRowText, holding getOpeningMo, and thirdRowText.
            case 2:
                ((TextRowsBinding) holder.getBinding()).fourthRowText.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                ((TextRowsBinding) holder.getBinding()).thirdRowText.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                break;
            // Tuesday: twelfthRowText, holding getOpeningTu, and eleventhRowText.
            case 3:
                ((TextRowsBinding) holder.getBinding()).twelfthRowText.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                ((TextRowsBinding) holder.getBinding()).eleventhRowText.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                break;
            // Wednesday: fourteenthRowText, holding getOpeningWe, and thirteenthRowText. For
            // example, on a Wednesday get(7) returns 4 and only these two rows turn highlighted.
            case 4:
                ((TextRowsBinding) holder.getBinding()).fourteenthRowText.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                ((TextRowsBinding) holder.getBinding()).thirteenthRowText.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                break;
            // Thursday: tenthRowText, holding getOpeningTh, and ninthRowText.
            case 5:
                ((TextRowsBinding) holder.getBinding()).tenthRowText.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                ((TextRowsBinding) holder.getBinding()).ninthRowText.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                break;
            // Friday: secondRowText, holding getOpeningFr, and firstRowText.
            case 6:
                ((TextRowsBinding) holder.getBinding()).secondRowText.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                ((TextRowsBinding) holder.getBinding()).firstRowText.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                break;
            // Saturday: sixthRowText, holding getOpeningSa, and fifthRowText.
            case 7:
                ((TextRowsBinding) holder.getBinding()).sixthRowText.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                ((TextRowsBinding) holder.getBinding()).fifthRowText.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                break;
        }
        ((TextRowsBinding) holder.getBinding()).separator.setVisibility(showDivider ? View.VISIBLE : View.INVISIBLE);
    }
}
