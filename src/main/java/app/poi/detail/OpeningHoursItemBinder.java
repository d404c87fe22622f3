package app.poi.detail;

import app.attr.AttributeIds;
import app.resources2.ResourceIds;
import app.theme.ThemeAttributes;
import app.ui.binding.TextRowsBinding;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Binds a seven-day table. Each day has a value label and a paired label, and both share today's
 * highlight colour.
 */
public class OpeningHoursItemBinder implements ItemBinder {
    @Override
    public void bind(ItemViewHolder holder, DetailItem item, boolean showDivider) {
        bindOpeningHours(holder, (OpeningHoursItem) item, showDivider);
    }

    /**
     * Holders are recycled, so every value label is reset to noValue and every label to black
     * before highlighting. Otherwise an earlier bind's text or colour would linger.
     */
    public void bindOpeningHours(ItemViewHolder holder, OpeningHoursItem openingTimeItem, boolean showDivider) {
        ((TextRowsBinding) holder.getBinding()).footerLabel.setText(openingTimeItem.getName());
        ((TextRowsBinding) holder.getBinding()).fourthLabel.setText(ResourceIds.noValue);
        ((TextRowsBinding) holder.getBinding()).twelfthLabel.setText(ResourceIds.noValue);
        ((TextRowsBinding) holder.getBinding()).fourteenthLabel.setText(ResourceIds.noValue);
        ((TextRowsBinding) holder.getBinding()).tenthLabel.setText(ResourceIds.noValue);
        ((TextRowsBinding) holder.getBinding()).secondLabel.setText(ResourceIds.noValue);
        ((TextRowsBinding) holder.getBinding()).sixthLabel.setText(ResourceIds.noValue);
        ((TextRowsBinding) holder.getBinding()).eighthLabel.setText(ResourceIds.noValue);
        ((TextRowsBinding) holder.getBinding()).fourthLabel.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).twelfthLabel.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).fourteenthLabel.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).tenthLabel.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).secondLabel.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).sixthLabel.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).eighthLabel.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).thirdLabel.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).eleventhLabel.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).thirteenthLabel.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).ninthLabel.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).firstLabel.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).fifthLabel.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        ((TextRowsBinding) holder.getBinding()).seventhLabel.setTextColor(holder.resourceHelper.getColor(android.R.color.black));
        // A null or empty day string leaves noValue in place. Day labels: Mo fourth/third, Tu
        // twelfth/eleventh, We fourteenth/thirteenth, Th tenth/ninth, Fr second/first, Sa
        // sixth/fifth, Su eighth/seventh.
        if (!(openingTimeItem.getOpeningMo() == null || openingTimeItem.getOpeningMo().isEmpty())) {
            ((TextRowsBinding) holder.getBinding()).fourthLabel.setText(openingTimeItem.getOpeningMo());
        }
        if (!(openingTimeItem.getOpeningTu() == null || openingTimeItem.getOpeningTu().isEmpty())) {
            ((TextRowsBinding) holder.getBinding()).twelfthLabel.setText(openingTimeItem.getOpeningTu());
        }
        if (!(openingTimeItem.getOpeningWe() == null || openingTimeItem.getOpeningWe().isEmpty())) {
            ((TextRowsBinding) holder.getBinding()).fourteenthLabel.setText(openingTimeItem.getOpeningWe());
        }
        if (!(openingTimeItem.getOpeningTh() == null || openingTimeItem.getOpeningTh().isEmpty())) {
            ((TextRowsBinding) holder.getBinding()).tenthLabel.setText(openingTimeItem.getOpeningTh());
        }
        if (!(openingTimeItem.getOpeningFr() == null || openingTimeItem.getOpeningFr().isEmpty())) {
            ((TextRowsBinding) holder.getBinding()).secondLabel.setText(openingTimeItem.getOpeningFr());
        }
        if (!(openingTimeItem.getOpeningSa() == null || openingTimeItem.getOpeningSa().isEmpty())) {
            ((TextRowsBinding) holder.getBinding()).sixthLabel.setText(openingTimeItem.getOpeningSa());
        }
        if (!(openingTimeItem.getOpeningSu() == null || openingTimeItem.getOpeningSu().isEmpty())) {
            ((TextRowsBinding) holder.getBinding()).eighthLabel.setText(openingTimeItem.getOpeningSu());
        }
        // Highlight today's row.
        switch (Calendar.getInstance(TimeZone.getDefault()).get(7)) {
            // get(7) is DAY_OF_WEEK in the default time zone, from 1 = Sunday to 7 = Saturday. So
            // case 1 highlights the Su labels and case 2 the Mo labels.
            case 1:
                ((TextRowsBinding) holder.getBinding()).eighthLabel.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                ((TextRowsBinding) holder.getBinding()).seventhLabel.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                break;
            case 2:
                ((TextRowsBinding) holder.getBinding()).fourthLabel.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                ((TextRowsBinding) holder.getBinding()).thirdLabel.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                break;
            case 3:
                ((TextRowsBinding) holder.getBinding()).twelfthLabel.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                ((TextRowsBinding) holder.getBinding()).eleventhLabel.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                break;
            case 4:
                ((TextRowsBinding) holder.getBinding()).fourteenthLabel.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                ((TextRowsBinding) holder.getBinding()).thirteenthLabel.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                break;
            case 5:
                ((TextRowsBinding) holder.getBinding()).tenthLabel.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                ((TextRowsBinding) holder.getBinding()).ninthLabel.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                break;
            case 6:
                ((TextRowsBinding) holder.getBinding()).secondLabel.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                ((TextRowsBinding) holder.getBinding()).firstLabel.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                break;
            case 7:
                ((TextRowsBinding) holder.getBinding()).sixthLabel.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                ((TextRowsBinding) holder.getBinding()).fifthLabel.setTextColor(ThemeAttributes.resolveAttribute2(holder.context, AttributeIds.highlightText));
                break;
        }
        ((TextRowsBinding) holder.getBinding()).divider.setVisibility(showDivider ? 0 : 4);
    }
}
