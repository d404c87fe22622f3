/*
 * Feeds a ViewPager2 with one MountainRescueWarningFragment per area warning held in a raw list.
 * setWarnings swaps the list and notifies, and getItemCount and getItemId read it. containsItem
 * scans it so FragmentStateAdapter can tell whether a saved fragment's id still matches a warning.
 * Each fragment gets its warning, its position, the current count and a flag that is true for only
 * one fragment.
 */
package mountainrescuewarnings;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.mountainrescue.MountainRescueWarningFragment;
import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;
import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.MountainRescueWarningsActivity;

import java.util.Collections;
import java.util.List;

/**
 * Builds one MountainRescueWarningFragment per warning position. Item ids are the warnings'
 * hashCode values, so containsItem and getItemId must keep using the same hash.
 */
public class MountainRescueWarningsAdapter extends FragmentStateAdapter {

    /**
     * Empty until setWarnings is called, so getItemCount() returns 0 before the first load.
     */
    private List warnings = Collections.emptyList();
    /**
     * Cleared after the first fragment for position 0 and never set again, so only that one
     * instance gets true.
     */
    private boolean firstItemPending = true;

    public MountainRescueWarningsAdapter(MountainRescueWarningsActivity screenContext) {
        super(screenContext);
    }

    @Override
    public boolean containsItem(long itemId) {
        // Elements that are not MountainRescueAreaWarningInfo throw ClassCastException here.
        for (MountainRescueAreaWarningInfo warningInfo : (List<MountainRescueAreaWarningInfo>) warnings) {
            // A linear scan over the list on each call, and two warnings with equal hashCode give
            // the same id.
            if (warningInfo.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Fragment createFragment(int position) {

        // A later recreation of position 0, for example after setWarnings, gets false.
        if (position == 0 && firstItemPending) {

            firstItemPending = false;

            return MountainRescueWarningFragment.newInstance(
                    (MountainRescueAreaWarningInfo) warnings.get(position), position, getItemCount(), true);

        } else {

            return MountainRescueWarningFragment.newInstance(
                    (MountainRescueAreaWarningInfo) warnings.get(position), position, getItemCount(), false);

        }
    }

    public void setWarnings(List warnings) {
        // Keeps the caller's list itself, not a copy. A null list makes getItemCount() throw.
        this.warnings = warnings;
        // A full refresh, after which FragmentStateAdapter checks the item ids again against the
        // new list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return warnings.size();
    }

    @Override
    public long getItemId(int position) {
        // The int hashCode is widened to long, so these ids match what containsItem compares.
        return ((MountainRescueAreaWarningInfo) warnings.get(position)).hashCode();
    }
}
