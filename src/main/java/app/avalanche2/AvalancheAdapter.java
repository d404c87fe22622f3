package app.avalanche2;

import app.zalrelio.avalanche.AvalancheDetailFragment;

import androidx.fragment.app.Fragment;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaAvalancheInfo;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.ZalreLioAvalanchesActivity;

import java.util.Collections;
import java.util.List;

public class AvalancheAdapter extends r0.a_2 {

    /**
     * Starts empty, so h() returns 0 until setAvalanches is called.
     */
    private List<ZalreLioAreaAvalancheInfo> avalanches = Collections.emptyList();

    // first time creation
    private boolean firstItemPending = true;


    public AvalancheAdapter(ZalreLioAvalanchesActivity activity) {
        super(activity);
    }

    @Override
    public Fragment C(int position) {


        // Only the first fragment ever created for position 0 gets true. The flag never resets, so
        // later re-creations get false.
        if (position == 0 && firstItemPending) {
            firstItemPending = false;
            return AvalancheDetailFragment.newInstance(avalanches.get(position),position,h(),true);
        } else {
            return AvalancheDetailFragment.newInstance(avalanches.get(position),position,h(),false);
        }
    }


    @Override
    public int h() {
        return avalanches.size();
    }

    @Override
    public long i(int position) {
        // The id is the item's hashCode, so equal items, or colliding hashes, share one id. B does
        // a linear scan for that id.
        return avalanches.get(position).hashCode();
    }

    @Override
    public boolean B(long itemId) {
        for (ZalreLioAreaAvalancheInfo region : avalanches) {
            if (region.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    public void setAvalanches(List<ZalreLioAreaAvalancheInfo> avalanches) {
        // The list is stored as given, without a copy. Passing null makes h() throw.
        this.avalanches = avalanches;
        m();
    }
}
