/*
 * Callbacks through which AvalanchePresenter drives the avalanche screen; selectLanguage takes an
 * index into the list last given to showLanguages, and showMode receives the presenter's mode
 * value.
 */
package app.avalanche;

import java.util.List;

import app.data.Tendency;
import app.model.Language;
import presenterbase.DetailContext;

public interface AvalancheView extends DetailContext {
	void showTitle(String title);
	void showAreas(List items);
	void showForecastList(List items);
	void showForecast(Tendency tendency);
	void showContent(boolean show);
	void showLanguages(List items);
	void selectLanguage(int index);
	void openUrl(String bulletinUrl);
	void showMode(int mode);
	void showSwitchToggle(boolean show);
	void showLanguage(Language language);
	void showLanguageSwitcher(boolean show);

	void setShareEnabled(boolean enabled);

	void refresh();

	void finish();
}
