/*
 * RecyclerView holder that keeps a view binding and hands its root view to the ViewHolder as the
 * item view.
 */
package app.base2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class BaseViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    protected VB binding;

    public BaseViewHolder(VB binding) {
        // The binding must be non-null, since its root is read before the field is stored.
        super(binding.getRoot());
        this.binding = binding;
    }

    public VB getBinding() {
        return this.binding;
    }

}
