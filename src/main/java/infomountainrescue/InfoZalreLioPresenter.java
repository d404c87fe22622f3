package infomountainrescue;

import com.jalmetix.zachranka.cz.ui.infomountainrescue.detail.InfoZalreLioDetailActivity;

import java.util.Arrays;

import presenterbase.BasePresenter;

/**
 * Shows the mountain rescue topics and opens the detail of a tapped one.
 */
public class InfoZalreLioPresenter extends BasePresenter<InfoZalreLioView> {

    public void attachView(InfoZalreLioView view) {
        super.attach(view);
        view.showItems(Arrays.asList(InfoZalreLioTopic.values()));
    }

    public void detachView() {
        super.detach();
    }

    public void onItemClick(InfoTopic topic) {
        if (hasModel()) {
            getModel().startIntent(InfoZalreLioDetailActivity.createIntent(getModel().getActivity(), ((InfoZalreLioTopic) topic).ordinal()));
        }
    }
}
