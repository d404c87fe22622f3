/*
 * Resolves the topic once in the constructor, then pushes the title, intro and numbered rows to
 * the view on every attach.
 */
package infomountainrescuedetail;

import android.content.Context;

import infomountainrescue.InfoMountainRescueTopic;

/**
 * Shows the mountain rescue topic whose ordinal the detail screen was opened with.
 */
public class InfoMountainRescueDetailPresenter extends TopicDetailPresenter<InfoMountainRescueDetailView> {

    public InfoMountainRescueDetailPresenter(int itemId, Context context) {
        // Example: an itemId of 5 with two topics opens TEN_COMMANDMENTS.
        super(topicAt(InfoMountainRescueTopic.values(), itemId), context);
    }

    public void attachView(InfoMountainRescueDetailView view) {
        super.attach(view);
        view.showTitle(getTitle());
        view.showContent(getIntro());
        view.showItems(getRows());
    }

    public void detachView() {
        super.detach();
    }
}
