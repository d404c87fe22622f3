/*
 * Attaching shows every topic in enum order; a click builds the detail intent from the topic's
 * ordinal.
 */
package infomountainrescue;

import com.jalmetix.zachranka.cz.ui.infomountainrescue.detail.InfoMountainRescueDetailActivity;

import java.util.Arrays;

import presenterbase.BasePresenter;

/**
 * Shows the mountain rescue topics and opens the detail of a tapped one.
 */
public class InfoMountainRescuePresenter extends BasePresenter<InfoMountainRescueView> {

    public void attachView(InfoMountainRescueView view) {
        super.attach(view);
        view.showItems(Arrays.asList(InfoMountainRescueTopic.values()));
    }

    public void detachView() {
        super.detach();
    }

    public void onItemClick(InfoTopic topic) {
        if (hasModel()) {
            // The cast requires an InfoMountainRescueTopic; clicks with no attached view are
            // dropped.
            getModel().startIntent(InfoMountainRescueDetailActivity.createIntent(getModel().getActivity(), ((InfoMountainRescueTopic) topic).ordinal()));
        }
    }
}
