/*
 * Base presenter holding one InfoTopic and a Context; subclasses call the getters, which turn
 * resource ids into display text each time they are called.
 */
package infomountainrescuedetail;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import infomountainrescue.InfoTopic;
import presenterbase.BasePresenter;
import presenterbase.PresenterModel;

/**
 * Fills a topic detail screen. Rules are numbered from 1 in their resource order ("1.", "2." ...).
 */
public abstract class TopicDetailPresenter<V extends PresenterModel> extends BasePresenter<V> {

    private final InfoTopic topic;
    private final Context context;

    protected TopicDetailPresenter(InfoTopic topic, Context context) {
        this.topic = topic;
        this.context = context;
    }

    protected String getTitle() {
        return context.getString(topic.getTitleRes());
    }

    protected String getIntro() {
        return context.getString(topic.getIntroRes());
    }

    protected List<DetailRow> getRows() {
        // Each call reads the array again and builds a new list.
        String[] rules = context.getResources().getStringArray(topic.getRulesRes());
        List<DetailRow> rows = new ArrayList<>(rules.length);
        for (int i = 0; i < rules.length; i++) {
            // An empty rules array yields an empty list.
            rows.add(new DetailRow((i + 1) + ".", rules[i]));
        }
        return rows;
    }

    /**
     * An id outside the topics falls back to the first topic.
     */
    protected static <T> T topicAt(T[] topics, int id) {
        // Example: with two topics, id 1 gives the second, while id 2 or -1 gives topics[0]; an
        // empty array throws an ArrayIndexOutOfBoundsException.
        return topics[id >= 0 && id < topics.length ? id : 0];
    }
}
