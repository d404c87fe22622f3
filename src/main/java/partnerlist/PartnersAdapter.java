/*
 * Shows one title row per PartnerItem and forwards taps to PartnersPresenter.onPartnerClicked.
 * setItems replaces the whole list and redraws every row; the list starts empty, so nothing shows
 * before the first call. The tap listener is made once per holder and looks up its row only when
 * tapped, so rebinding a holder needs no new listener.
 */
package partnerlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmetix.zachranka.R;

import java.util.Collections;
import java.util.List;

/**
 * Rows of the partners list; a tap hands the row's item to the presenter.
 */
public class PartnersAdapter extends RecyclerView.Adapter<PartnersAdapter.ViewHolder> {

    private final Context context;
    private final PartnersPresenter presenter;
    private List<PartnerItem> items = Collections.emptyList();

    public PartnersAdapter(Context context, PartnersPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void setItems(List items) {
        // The given list is held, not copied; later changes to it show only after another notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_partner, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION occurs while a row is being removed or not yet laid out; such taps are
            // dropped.
            if (position != RecyclerView.NO_POSITION) {
                presenter.onPartnerClicked(items.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(items.get(position).getTitle());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.partner_title);
        }
    }
}
