/*
 * On attach the view gets every water rescue topic in enum order; a tap opens the detail screen
 * with that topic's ordinal.
 */
package infowaterrescue;

import com.jalmetix.zachranka.cz.ui.infowaterrescue.detail.InfoWaterRescueDetailActivity;

import java.util.Arrays;

import infomountainrescue.InfoTopic;
import presenterbase.BasePresenter;

/**
 * Shows the water rescue topics and opens the detail of a tapped one.
 */
public class InfoWaterRescuePresenter extends BasePresenter<InfoWaterRescueView> {

    public void attachView(InfoWaterRescueView view) {
        super.attach(view);
        view.showItems(Arrays.asList(InfoWaterRescueTopic.values()));
    }

    public void detachView() {
        super.detach();
    }

    public void onItemClick(InfoTopic topic) {
        if (hasModel()) {
            // The cast requires an InfoWaterRescueTopic; a tap with no attached view does nothing.
            getModel().startIntent(InfoWaterRescueDetailActivity.createIntent(getModel().getActivity(), ((InfoWaterRescueTopic) topic).ordinal()));
        }
    }
}
