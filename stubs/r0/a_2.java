// Stand-in: minified name of androidx.viewpager2.adapter.FragmentStateAdapter used by the first commit; the minified members hand on to the real ones.
package r0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class a_2 extends FragmentStateAdapter {
    public a_2(FragmentActivity activity) {
        super(activity);
    }

    public a_2(Fragment fragment) {
        super(fragment);
    }

    /** createFragment */
    public abstract Fragment C(int position);

    /** getItemCount */
    public abstract int h();

    /** getItemId */
    public long i(int position) {
        return super.getItemId(position);
    }

    /** containsItem */
    public boolean B(long itemId) {
        return super.containsItem(itemId);
    }

    /** notifyDataSetChanged */
    public final void m() {
        notifyDataSetChanged();
    }

    @Override
    public final Fragment createFragment(int position) {
        return C(position);
    }

    @Override
    public final int getItemCount() {
        return h();
    }

    @Override
    public final long getItemId(int position) {
        return i(position);
    }

    @Override
    public final boolean containsItem(long itemId) {
        return B(itemId);
    }
}
