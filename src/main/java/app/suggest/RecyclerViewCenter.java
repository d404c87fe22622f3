/*
 * Scrolls a linear RecyclerView so that a given adapter position lands centred. It computes a
 * start offset from the list's size and the size of an attached child.
 */
package app.suggest;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewCenter {

  /**
   * Does nothing for layout managers other than LinearLayoutManager.
   */
  public static void scrollToCenter(RecyclerView recyclerView, int pos) {
    RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
    if (lm instanceof LinearLayoutManager) {
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager) lm;
      int offset = centerOffset(recyclerView, linearLayoutManager.getOrientation(), 0);
      linearLayoutManager.scrollToPositionWithOffset(pos, offset);
    }
  }

  /**
   * Returns half the parent size minus half the child size along the orientation. For example, a
   * 1000 px visible height and a 200 px child give 500 - 100 = 400, so the item starts 400 px in.
   * The child size comes from index 0, and with no attached children the offset is 0. The global
   * visible rect is used while any part of the list is on screen, otherwise its full size.
   */
  private static int centerOffset(RecyclerView recyclerView, int layoutOrientation, int childPosition) {
    View view = recyclerView.getChildAt(childPosition);
    if (view == null) return 0;
    Rect visibleRect = new Rect();
    int parentDim;
    int childDim;
    if (recyclerView.getGlobalVisibleRect(visibleRect)) {
      if (layoutOrientation == LinearLayoutManager.HORIZONTAL) {
        parentDim = visibleRect.width() / 2;
        childDim = view.getWidth() / 2;
      } else {
        parentDim = visibleRect.height() / 2;
        childDim = view.getHeight() / 2;
      }
    } else {
      if (layoutOrientation == LinearLayoutManager.HORIZONTAL) {
        parentDim = recyclerView.getWidth() / 2;
        childDim = view.getWidth() / 2;
      } else {
        parentDim = recyclerView.getHeight() / 2;
        childDim = view.getHeight() / 2;
      }
    }
    return parentDim - childDim;
  }

}
