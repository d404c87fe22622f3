package app.base2;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    protected ViewBinding binding;

    /**
     * The binding root becomes itemView. The binding is kept so subclasses can reach child views.
     */
    public BaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewBinding getBinding() {
        return this.binding;
    }

}
