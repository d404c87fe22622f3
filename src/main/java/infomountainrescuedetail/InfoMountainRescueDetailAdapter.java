/*
 * Adapter over DetailRow lists. The layout and the number and title view ids are fixed per
 * instance, so a subclass reuses all the binding with a different row layout. Each holder looks up
 * both TextViews once at creation, and binding only sets their text.
 */
package infomountainrescuedetail;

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
 * Numbered rule rows of a topic detail. The row layout and its two text ids are given by the
 * screen (mountain or water rescue).
 */
public class InfoMountainRescueDetailAdapter extends RecyclerView.Adapter<InfoMountainRescueDetailAdapter.ViewHolder> {

    private final Context context;
    private final int layoutRes;
    private final int numberId;
    private final int titleId;
    /**
     * Empty until setItems is called, so the list shows no rows.
     */
    private List<DetailRow> items = Collections.emptyList();

    public InfoMountainRescueDetailAdapter(Context context) {
        // The public constructor uses the mountain rescue row layout and its ids.
        this(context, R.layout.item_infomountainrescuedetail, R.id.textview_iteminfomountainrescuedetail_number, R.id.textview_iteminfomountainrescuedetail_title);
    }

    /**
     * Protected, so only subclasses choose another layout; both ids must name TextViews inside
     * layoutRes.
     */
    protected InfoMountainRescueDetailAdapter(Context context, int layoutRes, int numberId, int titleId) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.numberId = numberId;
        this.titleId = titleId;
    }

    /**
     * Replaces the previous list and redraws every row; elements must be DetailRow.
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
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new ViewHolder(view, view.findViewById(numberId), view.findViewById(titleId));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DetailRow item = items.get(position);
        holder.number.setText(item.getNumber());
        holder.title.setText(item.getTitle());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView number;
        final TextView title;

        ViewHolder(View itemView, TextView number, TextView title) {
            super(itemView);
            this.number = number;
            this.title = title;
        }
    }
}
