package infomountainrescuedetail;

import android.content.Context;

import infomountainrescue.InfoZalreLioTopic;

/**
 * Shows the mountain rescue topic whose ordinal the detail screen was opened with.
 */
public class InfoZalreLioDetailPresenter extends TopicDetailPresenter<InfoZalreLioDetailView> {

    public InfoZalreLioDetailPresenter(int itemId, Context context) {
        super(topicAt(InfoZalreLioTopic.values(), itemId), context);
    }

    public void attachView(InfoZalreLioDetailView view) {
        super.attach(view);
        view.showTitle(getTitle());
        view.showContent(getIntro());
        view.showItems(getRows());
    }

    public void detachView() {
        super.detach();
    }
}
