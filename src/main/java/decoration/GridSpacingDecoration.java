/*
 * An item decoration that sets per-item offsets, with a separate rule for horizontal linear lists;
 * RecyclerView calls getItemOffsets for each child during layout.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid: horizontalGap between columns, verticalGap between rows, none
 * on the outer edges. Column widths stay equal because each cell takes its share of the gaps.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalGap;
    private final int verticalGap;

    public GridSpacingDecoration(int horizontalGap, int verticalGap) {
        this.horizontalGap = horizontalGap;
        this.verticalGap = verticalGap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A child that is being removed or is not yet bound has no adapter position and keeps zero
        // offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it is excluded first; a grid reaches
        // the grid rule even when it scrolls horizontally.
        if (!(manager instanceof GridLayoutManager) && manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            // A horizontal list: horizontalGap before every item and after the last one.
            outRect.left = horizontalGap;
            outRect.right = position == state.getItemCount() - 1 ? horizontalGap : 0;
            return;
        }
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // The column comes from the position alone, which matches the layout only when every item
        // takes one span.
        int column = position % spanCount;
        // For 2 columns and a 16px gap: the left cell gets 0/8 and the right cell 8/0.
        outRect.left = column * horizontalGap / spanCount;
        // With 3 columns and a 12px gap, the columns get 0/8, 4/4 and 8/0, so each cell gives up
        // 8px.
        outRect.right = horizontalGap - (column + 1) * horizontalGap / spanCount;
        outRect.top = position >= spanCount ? verticalGap : 0;
    }
}
