/*
 * Pairs a row's view binding with the ItemBinder that fills it. bind passes the holder itself to
 * that binder, which reads its binding, context and resourceHelper. Both come from the root view's
 * context.
 */
package app.poi.detail;

import android.content.Context;

import app.base2.BaseViewHolder;
import app.resources.ResourceHelper;

public class ItemViewHolder<T extends DetailItem> extends BaseViewHolder {
    private final ItemBinder<T> binder;
    public Context context;
    public ResourceHelper resourceHelper;

    public ItemViewHolder(androidx.viewbinding.ViewBinding binding, ItemBinder<T> binder) {
        super(binding);
        this.binder = binder;
        this.context = binding.getRoot().getContext();
        this.resourceHelper = new ResourceHelper(this.context);
    }

    /**
     * Callers must pass an item of the type the binder casts to.
     */
    public void bind(T item, boolean showDivider) {
        this.binder.bind(this, item, showDivider);
    }
}
