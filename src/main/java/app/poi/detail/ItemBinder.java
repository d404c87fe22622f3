package app.poi.detail;

/**
 * Implementations cast item to their own subtype, so each binder must only receive matching items.
 */
public interface ItemBinder {
    void bind(ItemViewHolder holder, DetailItem item, boolean showDivider);
}
