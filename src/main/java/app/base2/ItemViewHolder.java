/*
 * Binds one list item into an icon-pair row, filling the icon, the title and a black label color.
 * It hides the divider on the last row and shows a row indicator tinted with the theme's
 * colorPrimary.
 */
package app.base2;

import android.R;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.menu4.ListItem;
import app.resources.ResourceHelper;
import app.resources2.Drawables;
import app.theme.ThemeAttributes;
import app.ui.binding.IconPairRowBinding;

public class ItemViewHolder extends BaseViewHolder {

    public ItemViewHolder(IconPairRowBinding binding) {
        super(binding);
    }

    public void bind(ListItem item, ResourceHelper resources, int position, int size) {
        ((IconPairRowBinding)this.binding).secondIcon.setImageDrawable(resources.getDrawable(item.getIcon()));
        ((IconPairRowBinding)this.binding).labelText.setText(item.getTitle());
        ((IconPairRowBinding)this.binding).labelText.setTextColor(resources.getColor(R.color.black));
        ((IconPairRowBinding)this.binding).divider.setVisibility(position == size - 1 ? View.INVISIBLE : View.VISIBLE);
        // The tint color is resolved from the item view's context, so it follows the theme the row
        // was inflated with.
        Drawable icon3 = (resources.getTintedDrawable(Drawables.ic_row_indicator, ThemeAttributes.resolveColor(itemView.getContext(), androidx.appcompat.R.attr.colorPrimary)));
        ((IconPairRowBinding)this.binding).firstIcon.setImageDrawable(icon3);
    }

}
