/*
 * Binds each row's views once, when its holder is built, and keeps the unbinder for subclasses
 * that release the binding.
 */
package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Base of the ButterKnife list rows: the row's @BindView fields are bound when the holder is made. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    protected final Unbinder unbinder;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.unbinder = ButterKnife.bind(this, itemView);
    }
}
