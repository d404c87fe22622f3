// Presenter of the older avalanche forecast page: the app's avalanche presenter (bulletin of the day, language) told through this page's view.
package avalanche;

import java.util.ArrayList;
import java.util.List;

import app.base2.BaseFragment;
import app.base2.BaseTransitionActivity;
import app.data.Tendency;
import app.menu4.SelectableOption;
import app.model.Language;
import radio.RadioItem;

/**
 * Page actions are forwarded to the app presenter, and its callbacks reach the page through a
 * Bridge that renames them.
 */
public class AvalanchePresenter {
    private final app.avalanche.AvalanchePresenter presenter;
    /**
     * Fixed at construction and pushed to the view on every attachView, before the app presenter
     * attaches.
     */
    private final boolean dataSourceVisible;
    private AvalancheView view;

    /** presenter must have its stores injected (see AvalanchePresenterProvider). */
    public AvalanchePresenter(app.avalanche.AvalanchePresenter presenter, boolean dataSourceVisible) {
        this.presenter = presenter;
        this.dataSourceVisible = dataSourceVisible;
    }

    /**
     * setDataSourceVisible runs first, so the data source state is set before presenter.attach can
     * call back; each attach wraps the given view in a new Bridge.
     */
    public void attachView(AvalancheView view) {
        this.view = view;
        view.setDataSourceVisible(dataSourceVisible);
        presenter.attach(new Bridge(view));
    }

    /**
     * The app presenter is detached before the view field is cleared.
     */
    public void detachView() {
        presenter.detach();
        view = null;
    }

    /** 0 shows today's bulletin, 1 tomorrow's. */
    public void selectDayPeriod(int position) {
        // The position is passed unchanged as the app presenter's mode, and a mode the app
        // presenter reports reaches the page through showMode and setDayPeriod.
        presenter.setMode(position);
    }

    public void openDataSource() {
        presenter.openBulletin();
    }

    /** Offers the bulletin's languages in the dialog (only when there is more than one). */
    public void chooseDescriptionLanguage() {
        presenter.loadLanguages();
    }

    public void selectDescriptionLanguage(Language language) {
        // Picking and confirming are forwarded separately, to setLanguage and saveLanguage, so the
        // page decides when to confirm.
        presenter.setLanguage(language);
    }

    public void confirmDescriptionLanguage() {
        presenter.saveLanguage();
    }

    /** The app presenter's callbacks under this page's names. */
    private static final class Bridge implements app.avalanche.AvalancheView {
        private final AvalancheView view;

        Bridge(AvalancheView view) {
            this.view = view;
        }

        /**
         * These callbacks only rename: the title goes to showDescription, the areas to
         * showDangers, the forecast list to showProblems, the forecast to showTendency and the
         * content flag to the description headline.
         */
        @Override public void showTitle(String title) { view.showDescription(title); }
        @Override public void showAreas(List items) { view.showDangers(items); }
        @Override public void showForecastList(List items) { view.showProblems(items); }
        @Override public void showForecast(Tendency tendency) { view.showTendency(tendency); }
        @Override public void showContent(boolean show) { view.setDescriptionHeadlineVisible(show); }

        /**
         * Each item is cast to SelectableOption without a check; its option and selected flag
         * become a RadioItem in the same order, so an index from selectLanguage points at the
         * matching radio item. Example: three options with the second selected give three items
         * with the second selected.
         */
        @Override public void showLanguages(List items) {
            List<RadioItem> radioItems = new ArrayList<>();
            for (Object item : items) {
                SelectableOption option = (SelectableOption) item;
                radioItems.add(RadioItem.create(option.getOption(), option.isSelected()));
            }
            view.showRadioItems(radioItems);
        }

        /**
         * The index goes straight through as the dialog position.
         */
        @Override public void selectLanguage(int index) { view.showLanguageDialog(index); }
        @Override public void openUrl(String bulletinUrl) { view.openUrl(bulletinUrl); }
        @Override public void showMode(int mode) { view.setDayPeriod(mode); }
        @Override public void showSwitchToggle(boolean show) { view.setDayPeriodVisible(show); }
        @Override public void showLanguage(Language language) { view.showDescriptionLanguage(language); }
        @Override public void showLanguageSwitcher(boolean show) { view.setDescriptionLanguageVisible(show); }
        /** This page has no share action. */
        @Override public void setShareEnabled(boolean enabled) { }
        /**
         * On this page a refresh only scrolls back to the top.
         */
        @Override public void refresh() { view.scrollToTop(); }
        @Override public void finish() { view.finish(); }
        /** Not a V3 screen: there is no detail fragment or transition activity to hand out. */
        @Override public BaseFragment getDetailData() { return null; }
        @Override public BaseTransitionActivity getScreenData() { return null; }
    }
}
