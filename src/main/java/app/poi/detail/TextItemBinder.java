package app.poi.detail;

import app.ui.binding.ButtonItemBinding;

/**
 * A hidden divider uses INVISIBLE, not GONE, so row height is the same whether or not it shows.
 */
public class TextItemBinder implements ItemBinder {
    @Override
    public void bind(ItemViewHolder holder, DetailItem item, boolean showDivider) {
        bindText(holder, (LinkItem) item, showDivider);
    }

    public void bindText(ItemViewHolder holder, LinkItem linkItem, boolean showDivider) {
        ((ButtonItemBinding) holder.getBinding()).subtitle.setText(linkItem.getSubtitle());
        ((ButtonItemBinding) holder.getBinding()).title.setText(linkItem.getText());
        ((ButtonItemBinding) holder.getBinding()).icon.setImageResource(linkItem.getId());
        ((ButtonItemBinding) holder.getBinding()).divider.setVisibility(showDivider ? 0 : 4);
    }
}
