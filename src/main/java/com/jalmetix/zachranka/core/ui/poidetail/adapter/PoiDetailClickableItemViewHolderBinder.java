/*
 * Fills a detail row with a title, content text, an icon resource and separator visibility. bind
 * sets no click listener on any view.
 */
package com.jalmetix.zachranka.core.ui.poidetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalmetix.zachranka.R;

import detailitems.ClickableItem;
import app.poi.detail.ItemBinder;
import app.poi.detail.ItemViewHolder;

public class PoiDetailClickableItemViewHolderBinder implements ItemBinder<ClickableItem> {

    @BindView(R.id.textview_itempoidetailclickable_title) TextView titleTextView;
    @BindView(R.id.textview_itempoidetailclickable_content) TextView contentTextView;
    @BindView(R.id.imageview_itempoidetailclickable_icon) ImageView imageView;
    @BindView(R.id.view_itempoidetailclickable_separator) View separatorView;

    public PoiDetailClickableItemViewHolderBinder() { }

    @Override
    public void bind(ItemViewHolder<ClickableItem> holder, ClickableItem item, boolean shouldShowSeparator) {
        titleTextView.setText(item.getTitle());
        contentTextView.setText(item.getContent());
        imageView.setImageResource(item.getIconRes());
        // INVISIBLE keeps the separator's space, so the row height does not depend on
        // shouldShowSeparator.
        separatorView.setVisibility(shouldShowSeparator ? View.VISIBLE : View.INVISIBLE);
    }
}
