/*
 * Fills an ItemViewHolder from one detail item; showDivider controls the row separator.
 */
package app.poi.detail;

public interface ItemBinder<T extends DetailItem> {
    void bind(ItemViewHolder<T> holder, T item, boolean showDivider);
}
