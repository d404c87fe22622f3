package app.avalanche2;

import app.mountainrescue.avalanche.AvalancheDetailFragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaAvalancheInfo;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.MountainRescueAvalanchesActivity;

import java.util.Collections;
import java.util.List;

public class AvalancheAdapter extends FragmentStateAdapter {

    /**
     * Starts empty, so getItemCount() returns 0 until setAvalanches is called.
     */
    private List<MountainRescueAreaAvalancheInfo> avalanches = Collections.emptyList();

    // first time creation
    private boolean firstItemPending = true;


    public AvalancheAdapter(MountainRescueAvalanchesActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {


        // Only the first fragment ever created for position 0 gets true. The flag never resets, so
        // later re-creations get false.
        if (position == 0 && firstItemPending) {
            firstItemPending = false;
            return AvalancheDetailFragment.newInstance(avalanches.get(position),position,getItemCount(),true);
        } else {
            return AvalancheDetailFragment.newInstance(avalanches.get(position),position,getItemCount(),false);
        }
    }


    @Override
    public int getItemCount() {
        return avalanches.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's hashCode, so equal items, or colliding hashes, share one id.
        // containsItem does a linear scan for that id.
        return avalanches.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (MountainRescueAreaAvalancheInfo region : avalanches) {
            if (region.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    public void setAvalanches(List<MountainRescueAreaAvalancheInfo> avalanches) {
        // The list is stored as given, without a copy. Passing null makes getItemCount() throw.
        this.avalanches = avalanches;
        notifyDataSetChanged();
    }
}
