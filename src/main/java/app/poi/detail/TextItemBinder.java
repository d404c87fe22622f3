/*
 * Fills a ButtonItemBinding row from a LinkItem. getSubtitle fills the caption, getText the title
 * and getId the icon drawable resource.
 */
package app.poi.detail;

import android.view.View;

import app.ui.binding.ButtonItemBinding;

public class TextItemBinder implements ItemBinder {
    @Override
    public void bind(ItemViewHolder holder, DetailItem item, boolean showDivider) {
        // Any DetailItem that is not a LinkItem fails this cast.
        bindText(holder, (LinkItem) item, showDivider);
    }

    /**
     * When no divider is wanted, the separator is made INVISIBLE rather than GONE, so it keeps its
     * space in the row.
     */
    public void bindText(ItemViewHolder holder, LinkItem linkItem, boolean showDivider) {
        ((ButtonItemBinding) holder.getBinding()).captionText.setText(linkItem.getSubtitle());
        ((ButtonItemBinding) holder.getBinding()).titleText.setText(linkItem.getText());
        ((ButtonItemBinding) holder.getBinding()).iconImage.setImageResource(linkItem.getId());
        ((ButtonItemBinding) holder.getBinding()).separator.setVisibility(showDivider ? View.VISIBLE : View.INVISIBLE);
    }
}
