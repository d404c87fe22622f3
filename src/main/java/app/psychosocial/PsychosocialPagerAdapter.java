/*
 * Serves guide pages to a ViewPager2 from a fragment list and, in REMOTE mode, hides one page by
 * shifting later positions up by one. Count, creation, ids and containsItem all go through that
 * shift, so they agree on which fragment sits at each position. setMode only stores the mode,
 * which takes effect when setItems or another data-change notification rebinds the pages.
 */
package app.psychosocial;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportGuideActivity;

import java.util.Collections;
import java.util.List;

public class PsychosocialPagerAdapter extends FragmentStateAdapter {
    /**
     * Starts empty, so the count is 0 until setItems runs.
     */
    private List<Fragment> items = Collections.emptyList();
    private EmergencyServiceMapper mode;

    public PsychosocialPagerAdapter(PsychosocialSupportGuideActivity activity) {
        super(activity);
    }

    private Fragment resolveFragment(int position) {
        // In REMOTE mode, positions after SUPPORT_FORM read the next page. If SUPPORT_FORM's index
        // is 2 and there are five pages, position 3 returns page 4. Without a page at position +
        // 1, the page at position itself is used.
        if (position > GuideStep.SUPPORT_FORM.getIndex() && this.mode == EmergencyServiceMapper.REMOTE) {
            if (this.items.size() > position + 1) return this.items.get(position + 1);
        }
        return this.items.get(position);
    }

    @Override
    public Fragment createFragment(int position) {
        return this.resolveFragment(position);
    }

    @Override
    public int getItemCount() {
        // With five pages in REMOTE mode, 5 > 2 + 2 gives a count of 4, while a list of four or
        // fewer pages keeps its full size.
        if (this.mode == EmergencyServiceMapper.REMOTE && this.items.size() > GuideStep.SUPPORT_FORM.getIndex() + 2) {
            return this.items.size() - 1;
        }
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the resolved fragment's hash code, so it follows the mode shift.
        return this.resolveFragment(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Scans the current positions linearly, so an id counts only if its fragment can be
        // reached under the current mode.
        for (int i = 0; i < this.getItemCount(); i++) {
            if (this.getItemId(i) == itemId) return true;
        }
        return false;
    }

    public void setItems(List<Fragment> items) {
        this.items = items;
        // Replaces the list and rebinds every page. setMode does not notify.
        notifyDataSetChanged();
    }

    public void setMode(EmergencyServiceMapper mode) {
        this.mode = mode;
    }

}
