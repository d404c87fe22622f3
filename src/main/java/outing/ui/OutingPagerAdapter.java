/*
 * Supplies a ViewPager2 with a fixed list of seven fragments, built once when the adapter is
 * constructed with the outing activity. The page count is the list size, and each index returns
 * the fragment at that list position. The order of the add calls therefore sets the page order:
 * options, route points, contacts, summary, outing, mountain rescue and map.
 */
package outing.ui;

import app.outing.OutingOptionsFragment;
import app.outing.contacts.OutingContactFragment;
import app.outing.ui.OutingFragment;
import app.outing3.OutingRoutePointFragment;
import app.ui.mountainrescue.MountainRescueFragment;

import summary.OutingSummaryFragment;
import outingmap.OutingMapFragment;

import androidx.fragment.app.Fragment;

import com.jalmetix.zachranka.core.ui.outing.OutingActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public class OutingPagerAdapter extends FragmentStateAdapter {

    /**
     * Built once in the constructor, so createFragment returns the same fragment instance for an
     * index every time.
     */
    private List fragments;

    public OutingPagerAdapter(OutingActivity activity) {
        super(activity);
        this.createFragments();
    }

    /**
     * The index must be between 0 and getItemCount() - 1, or the list throws
     * IndexOutOfBoundsException.
     */
    @Override
    public Fragment createFragment(int i) {
        return (Fragment) this.fragments.get(i);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    /**
     * Adding, removing or reordering entries here changes getItemCount and which fragment each
     * index returns.
     */
    private void createFragments() {
        this.fragments = new ArrayList();
        this.fragments.add(OutingOptionsFragment.newInstance());
        this.fragments.add(OutingRoutePointFragment.newInstance());
        this.fragments.add(OutingContactFragment.newInstance());
        this.fragments.add(OutingSummaryFragment.newInstance());
        this.fragments.add(OutingFragment.newInstance());
        this.fragments.add(MountainRescueFragment.newInstance());
        this.fragments.add(OutingMapFragment.newInstance());
    }
}
