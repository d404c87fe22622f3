/*
 * Picks the topic by ordinal in the constructor, then fills the view with the title, intro and
 * numbered rules each time a view attaches.
 */
package infowaterrescuedetail;

import android.content.Context;

import infomountainrescuedetail.TopicDetailPresenter;
import infowaterrescue.InfoWaterRescueTopic;

/**
 * Shows the water rescue topic whose ordinal the detail screen was opened with.
 */
public class InfoWaterRescueDetailPresenter extends TopicDetailPresenter<InfoWaterRescueDetailView> {

    public InfoWaterRescueDetailPresenter(int itemId, Context context) {
        // Example: an itemId of 1 opens ICE_SAFETY, while 2 or a negative id falls back to
        // SAFE_SWIMMING.
        super(topicAt(InfoWaterRescueTopic.values(), itemId), context);
    }

    public void attachView(InfoWaterRescueDetailView view) {
        super.attach(view);
        view.showTitle(getTitle());
        view.showContent(getIntro());
        view.showItems(getRows());
    }

    public void detachView() {
        super.detach();
    }
}
