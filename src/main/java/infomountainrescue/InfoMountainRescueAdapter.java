/*
 * RecyclerView adapter over a list of InfoTopic; setItems swaps the whole list and redraws every
 * row. Each holder gets a single click listener when it is created, and that listener looks up the
 * current position at tap time, so rebinding a recycled row never needs a new listener. Binding
 * sets the icon and title from resource ids and toggles the separator by position.
 */
package infomountainrescue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmetix.zachranka.R;

import java.util.Collections;
import java.util.List;

/**
 * Topic rows with icon and title; the last row has no separator. A tap goes to the listener.
 */
public class InfoMountainRescueAdapter extends RecyclerView.Adapter<InfoMountainRescueAdapter.ViewHolder> {

    public interface OnTopicClickListener {
        void onTopicClick(InfoTopic topic);
    }

    private final Context context;
    private final OnTopicClickListener listener;
    /**
     * Starts empty, so getItemCount is 0 before setItems.
     */
    private List<InfoTopic> items = Collections.emptyList();

    public InfoMountainRescueAdapter(Context context, OnTopicClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Elements must be InfoTopic; the raw List type is not checked here.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_infomountainrescue, parent, false));
        holder.itemView.setOnClickListener(v -> {
            // NO_POSITION occurs while a row is being removed or not yet laid out; the tap is then
            // ignored.
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.onTopicClick(items.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InfoTopic item = items.get(position);
        holder.icon.setImageResource(item.getIconRes());
        holder.title.setText(item.getTitleRes());
        // INVISIBLE keeps the space the separator takes, so the last row keeps the same height as
        // the others.
        holder.separator.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Caches the row's views, so binding does no findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final View separator;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageview_iteminfomountainrescue_icon);
            title = itemView.findViewById(R.id.textview_iteminfomountainrescue_title);
            separator = itemView.findViewById(R.id.view_separator);
        }
    }
}
