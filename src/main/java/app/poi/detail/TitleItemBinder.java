/*
 * Fills a SimpleRowBinding row from a TextItem. getName fills valueText, getValue fills labelText,
 * and the divider becomes INVISIBLE when not wanted.
 */
package app.poi.detail;

import android.view.View;

import app.ui.binding.SimpleRowBinding;

public class TitleItemBinder implements ItemBinder {
    @Override
    public void bind(ItemViewHolder holder, DetailItem item, boolean showDivider) {
        // Any DetailItem that is not a TextItem fails this cast.
        bindTitle(holder, (TextItem) item, showDivider);
    }

    public void bindTitle(ItemViewHolder holder, TextItem textItem, boolean showDivider) {
        ((SimpleRowBinding) holder.getBinding()).valueText.setText(textItem.getName());
        ((SimpleRowBinding) holder.getBinding()).labelText.setText(textItem.getValue());
        ((SimpleRowBinding) holder.getBinding()).divider.setVisibility(showDivider ? View.VISIBLE : View.INVISIBLE);
    }
}
