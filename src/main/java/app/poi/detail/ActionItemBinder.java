/*
 * Fills a button row from a ButtonItem and routes clicks on its action button to one
 * ActionClickListener given at construction. The same listener object is set on every row this
 * binder fills. So a click tells the callback nothing about which row or item was pressed.
 */
package app.poi.detail;

import android.view.View;

import app.ui.binding.ButtonRowBinding;

public class ActionItemBinder implements ItemBinder {
    private final View.OnClickListener clickListener = view -> onButtonClick(view);
    private ActionClickListener callback;

    public interface ActionClickListener {
        void onActionClick();
    }

    public ActionItemBinder(ActionClickListener callback) {
        this.callback = callback;
    }

    /**
     * With a null callback, clicks are ignored.
     */
    private void onButtonClick(View view) {
        if (this.callback != null) {
            this.callback.onActionClick();
        }
    }

    /**
     * Any DetailItem that is not a ButtonItem fails this cast with ClassCastException.
     */
    @Override
    public void bind(ItemViewHolder holder, DetailItem item, boolean showDivider) {
        bindAction(holder, (ButtonItem) item, showDivider);
    }

    /**
     * getSubtitle fills the caption and getText the title. getId is used as a drawable resource
     * for the icon, so the item's id must name a valid image resource.
     */
    public void bindAction(ItemViewHolder holder, ButtonItem buttonItem, boolean showDivider) {
        ((ButtonRowBinding) holder.getBinding()).captionText.setText(buttonItem.getSubtitle());
        ((ButtonRowBinding) holder.getBinding()).titleText.setText(buttonItem.getText());
        ((ButtonRowBinding) holder.getBinding()).iconImage.setImageResource(buttonItem.getId());
        View view = ((ButtonRowBinding) holder.getBinding()).separator;
        // A hidden divider is INVISIBLE, so it still takes its space and row heights stay equal.
        int i = View.VISIBLE;
        if (!showDivider) {
            i = View.INVISIBLE;
        }
        view.setVisibility(i);
        ((ButtonRowBinding) holder.getBinding()).actionButton.setOnClickListener(this.clickListener);
    }
}
