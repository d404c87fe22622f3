/*
 * Fills an address row with a title, content text, an icon resource and separator visibility, and
 * wires the navigate button to the listener given at construction. The view fields must be filled
 * by the matching binding class before bind is called.
 */
package com.jalmetix.zachranka.core.ui.poidetail.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

import detailitems.AddressItem;
import app.poi.detail.ItemBinder;
import app.poi.detail.ItemViewHolder;

public class PoiDetailAddressItemViewHolderBinder implements ItemBinder<AddressItem> {

    /**
     * A single listener instance is created per binder and reattached on every bind, so rebinding
     * allocates nothing new.
     */
    private View.OnClickListener navigateClickListener = (view) -> onNavigateClicked(view);

    @BindView(R.id.textview_itempoidetailaddress_title) TextView titleTextView;
    @BindView(R.id.textview_itempoidetailaddress_content) TextView contentTextView;
    @BindView(R.id.imageview_itempoidetailaddress_icon) ImageView imageView;
    @BindView(R.id.button_itempoidetailaddress_navigate) AutoBackgroundButton navigateButton;
    @BindView(R.id.view_itempoidetailaddress_separator) View separatorView;

    private OnNavigateListener listener;

    public PoiDetailAddressItemViewHolderBinder(OnNavigateListener listener) {
        this.listener = listener;
    }

    private void onNavigateClicked(View sender) {
        // A null listener is allowed; navigate taps then do nothing.
        if (listener != null) {
            listener.onNavigate();
        }
    }

    @Override
    public void bind(ItemViewHolder<AddressItem> holder, AddressItem item, boolean shouldShowSeparator) {
        titleTextView.setText(item.getTitle());
        contentTextView.setText(item.getContent());
        imageView.setImageResource(item.getIconRes());
        // INVISIBLE keeps the separator's height, so rows are the same height whether or not it
        // shows.
        separatorView.setVisibility(shouldShowSeparator ? View.VISIBLE : View.INVISIBLE);
        // onNavigate takes no arguments, so the listener cannot learn from this call which address
        // was tapped.
        navigateButton.setOnClickListener(navigateClickListener);
    }

    public interface OnNavigateListener {
        public void onNavigate();
    }
}
