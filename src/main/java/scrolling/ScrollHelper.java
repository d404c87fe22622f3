// Scrolls a list so that one item (e.g. the selected row of a choice dialog) comes into view.
package scrolling;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollHelper {
    private ScrollHelper() {
    }

    /** Nothing happens for a missing list or a position outside it. */
    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        if (recyclerView == null || recyclerView.getAdapter() == null) return;
        // Positions are checked against getItemCount. With 5 items the valid positions are 0 to 4,
        // so 5 or -1 return without scrolling.
        if (position < 0 || position >= recyclerView.getAdapter().getItemCount()) return;
        // The scroll is animated rather than a jump.
        recyclerView.smoothScrollToPosition(position);
    }
}
