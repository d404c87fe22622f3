/*
 * The values are Android resource ids; TopicDetailPresenter resolves them to text through a
 * Context.
 */
package infomountainrescue;

/**
 * A topic of the mountain or water rescue info screens: its title and icon in the list, and the
 * introduction and numbered rules of its detail screen (string and string-array resources).
 */
public interface InfoTopic {
    int getTitleRes();

    int getIconRes();

    int getIntroRes();

    int getRulesRes();
}
