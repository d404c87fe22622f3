/*
 * Binds a plain name/value row of the point-of-interest detail list. bind puts the item's name in
 * the title and its value in the content text, and shows or hides the separator, using fields that
 * PoiDetailTextItemViewHolderBinder_ViewBinding must fill first.
 */
package com.jalmetix.zachranka.core.ui.poidetail.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalmetix.zachranka.R;

import app.poi.detail.ItemBinder;
import app.poi.detail.ItemViewHolder;
import app.poi.detail.TextItem;

public class PoiDetailTextItemViewHolderBinder implements ItemBinder<TextItem> {

    @BindView(R.id.textview_itempoidetailtext_title)
    TextView titleTextView;
    @BindView(R.id.textview_itempoidetailtext_content)
    TextView contentTextView;
    @BindView(R.id.view_itempoidetailtext_separator)
    View separatorView;

    @Override
    public void bind(ItemViewHolder<TextItem> itemViewHolder, TextItem item, boolean shouldShowSeparator) {
        titleTextView.setText(item.getName());
        contentTextView.setText(item.getValue());

        // INVISIBLE keeps the separator's space, so the row height does not change with the flag.
        separatorView.setVisibility(shouldShowSeparator ? View.VISIBLE : View.INVISIBLE);
    }
}
