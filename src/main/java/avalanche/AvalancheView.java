// View of the older (ButterKnife) avalanche forecast page of one area.
package avalanche;

import java.util.List;

import app.data.Danger;
import app.data.Problem;
import app.data.Tendency;
import app.model.Language;
import radio.RadioItem;

/**
 * Implemented by the page; AvalanchePresenter calls setDataSourceVisible on attach and every other
 * method through its Bridge.
 */
public interface AvalancheView {
    void showProblems(List<Problem> problems);

    void showTendency(Tendency tendency);

    void setDataSourceVisible(boolean dataSourceVisible);

    void showDescriptionLanguage(Language descriptionLanguage);

    void showDangers(List<Danger> elevationRanges);

    /** position is 0 for today and 1 for tomorrow. */
    void setDayPeriod(int position);

    void setDescriptionLanguageVisible(boolean descriptionLanguageVisible);

    void setDayPeriodVisible(boolean dayPeriodVisible);

    /** position points into the items last passed to showRadioItems. */
    void showLanguageDialog(int position);

    /**
     * Receives what the app presenter calls its title.
     */
    void showDescription(String description);

    void openUrl(String url);

    void showRadioItems(List<RadioItem> items);

    /**
     * Called whenever the app presenter asks for a refresh.
     */
    void scrollToTop();

    /**
     * Follows the app presenter's showContent flag.
     */
    void setDescriptionHeadlineVisible(boolean isVisible);

    void finish();
}
