/*
 * Drives the avalanche screen for one area: it picks a bulletin from the store's cached bulletins
 * for that area and pushes its title, danger list, problem list, tendency and language state to
 * the attached AvalancheView. Each refresh works out the active bulletin again from scratch: mode
 * 0 searches one date window (findMorningBulletin) and any other mode searches another
 * (findEveningBulletin), each falling back to findFallbackBulletin, and among matches the highest
 * danger level wins. The chosen bulletin language is kept in the preferences store under one key,
 * and the offered languages are those the active bulletin has descriptions for. The store,
 * useFallback and preferences fields must be injected before attach, because attach reads them
 * through refreshView.
 */
package app.avalanche;

import app.config.Configurative;
import app.config.ConfigurativeDefaults;
import app.data.Bulletin;
import app.data.Danger;
import app.data.Problem;
import app.data.Tendency;
import app.locale.LocaleUtils;
import app.menu4.SelectableOption;
import app.model.Language;
import app.model.RescueRegion;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.DataStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import presenterbase.BasePresenter;

import storage.HawkStore;

import timeutil.TimeConversions;

import yb.g_2;
import yb.h_2;

public class AvalanchePresenter extends BasePresenter<AvalancheView> {
	AvalancheStore store;
	/**
	 * When true, sharing is enabled whenever the area has cached bulletins; when false, sharing is
	 * always disabled.
	 */
	boolean useFallback;
	HawkStore preferences;
	private final Area area;
	/**
	 * Any value other than 0 is treated as mode 1 by getActiveBulletin, and refreshView may switch
	 * it between 0 and 1 on its own.
	 */
	private int mode = 0;
	/**
	 * Stays null until loadLanguages finds more than one option or setLanguage is called;
	 * saveLanguage writes whatever it holds at that moment.
	 */
	private Language selectedLanguage;

	/**
	 * Only the area is resolved here, and it may be null; mode starts at 0, and the remaining
	 * fields are filled in afterwards by AvalanchePresenter_MembersInjector.
	 */
	public AvalanchePresenter(DataStore store, int areaId, RescueRegion source) {
		this.area = store.findArea(areaId, source);
	}

	/**
	 * Does nothing if no view is attached or getBulletinUrl has no address for the area.
	 */
	public void openBulletin() {
		String bulletinUrl = getBulletinUrl();
		if (hasModel() && bulletinUrl != null) {
			getModel().openUrl(bulletinUrl);
		}
	}

	/**
	 * View switcher
	 * 0 - today's bulletin
	 * 1 - tomorrow's bulletin
	 */

	public void setMode(int mode) {
		// refreshView runs before the view's own refresh, so the view already holds the new mode's
		// data, possibly with the mode flipped by updateActiveMode.
		this.mode = mode;
		refreshView();
		if (hasModel()) {
			getModel().refresh();
		}
	}

	/**
	 * The picker is shown only with at least two languages; with one or none, the view is not
	 * touched and selectedLanguage keeps its previous value.
	 */
	public void loadLanguages() {
		List<SelectableOption> languageSelection = buildLanguageItems();
		if (languageSelection.size() > 1) {
			selectedLanguage = getSelectedLanguage();
			int pos = 0;
			if (selectedLanguage != null) {
				for (int i = 0; i < languageSelection.size(); i++) {
					if (languageSelection.get(i).getOption() instanceof Language) {
						// Options are matched to the stored language by identity; if none matches,
						// position 0 is selected.
						if (languageSelection.get(i).getOption() == selectedLanguage) {
							pos = i;
							break;
						}
					}
				}
			}
			if (hasModel()) {
				getModel().showLanguages(languageSelection);
				getModel().selectLanguage(pos);
			}
		}
	}

	/**
	 * The write comes first so that updateLanguage, which reads the preference again, shows the
	 * new language.
	 */
	public void saveLanguage() {
		preferences.write("com.jalmetix.zachranka.cz.intra.zalreLioAvalanchesLanguage", selectedLanguage);
		updateLanguage();
	}

	public void setLanguage(Language selectedLanguage) {
		this.selectedLanguage = selectedLanguage;
	}

	@Override
	public void detach() {
		super.detach();
	}

	public void attach(AvalancheView view) {
		super.attach(view);
		// Even without an area, refreshView still runs; getAreaBulletins then returns an empty
		// list, so every lookup yields null or empty values.
		if (area == null) {
			view.finish();
		}
		refreshView();
		ensureLanguageAvailable();
	}

	/**
	 * Runs only when the stored language is not offered by the active bulletin. It then stores the
	 * first language that supports checks: the saved app language, the default configuration's
	 * primary and secondary languages, and then the area's region-group languages, ending with
	 * Language.getDefault().
	 */
	public void ensureLanguageAvailable() {
		if (area != null && !getAvailableLanguages().contains(getSelectedLanguage())) {
			if (supportsLanguage(LocaleUtils.getSavedLanguage())) {
				preferences.write("com.jalmetix.zachranka.cz.intra.zalreLioAvalanchesLanguage", LocaleUtils.getSavedLanguage());
			} else {
				Configurative configurative = ConfigurativeDefaults.DEFAULT;
				if (supportsLanguage(configurative.languages().primary())) {
					preferences.write("com.jalmetix.zachranka.cz.intra.zalreLioAvalanchesLanguage", configurative.languages().primary());
				} else if (supportsLanguage(configurative.languages().secondary())) {
					preferences.write("com.jalmetix.zachranka.cz.intra.zalreLioAvalanchesLanguage", configurative.languages().secondary());
				} else {
					// Unlike the earlier steps, the region-group languages are tested with a plain
					// contains, so their fallback languages do not count.
					if (getAvailableLanguages().contains(area.locale.getRegionGroup().languages().primary())) {
						preferences.write("com.jalmetix.zachranka.cz.intra.zalreLioAvalanchesLanguage", area.locale.getRegionGroup().languages().primary());
					} else if (getAvailableLanguages().contains(area.locale.getRegionGroup().languages().secondary())) {
						preferences.write("com.jalmetix.zachranka.cz.intra.zalreLioAvalanchesLanguage", area.locale.getRegionGroup().languages().secondary());
					} else {
						preferences.write("com.jalmetix.zachranka.cz.intra.zalreLioAvalanchesLanguage", Language.getDefault());
					}
				}
			}
			updateLanguage();
		}
	}

	/**
	 * A language counts as supported if it is offered directly or if any of its fallback languages
	 * is offered.
	 */
	private boolean supportsLanguage(Language language) {
		if (!getAvailableLanguages().contains(language)) {
			for (Language fallback : (List<Language>) language.getFallbackLanguages()) {
				if (getAvailableLanguages().contains(fallback)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	private void refreshView() {
		// updateActiveMode must run first, so that every later step reads the bulletin for the
		// corrected mode.
		updateActiveMode();
		updateHeader();
		showBulletins();
		updateAreaList();
		updateStatus();
		updateLanguage();

		if (hasModel()) {
			getModel().setShareEnabled(useFallback ? !getAreaBulletins().isEmpty() : false);
		}
	}

	private void updateHeader() {
		if (hasModel()) {
			getModel().showMode(mode);
			getModel().showSwitchToggle(differsFromTomorrow());
		}
	}

	/**
	 * The title, language and content flag are always sent; the switcher visibility is updated
	 * only while there is content, and it stays as it was otherwise.
	 */
	private void updateLanguage() {
		if (hasModel()) {
			getModel().showTitle(getTitle());
			getModel().showLanguage(getSelectedLanguage());
			getModel().showContent(!hasNoContent());

			if (!hasNoContent()) {
				getModel().showLanguageSwitcher(getAvailableLanguages().size() > 1);
			}
		}
	}

	/**
	 * Returns null when there is no active bulletin; otherwise returns its description in the
	 * stored language, which may itself be null.
	 */
	private String getTitle() {
		Bulletin activeBulletin = getActiveBulletin();
		return activeBulletin == null ? null : activeBulletin.localizedDescription(getSelectedLanguage());
	}

	private void updateAreaList() {
		if (hasModel()) {

			getModel().showAreas(getSortedProblems());
		}
	}

	private void updateStatus() {
		if (hasModel()) {
			getModel().showForecast(getForecast());
		}
	}

	private Tendency getForecast() {
		Bulletin activeBulletin = getActiveBulletin();
		return activeBulletin == null ? null : activeBulletin.getTendency();
	}

	/**
	 * Because both finders fall back to findFallbackBulletin, this returns null only if the mode's
	 * own window and the fallback window both have no match.
	 */
	private Bulletin getActiveBulletin() {
		if (mode == 0) {
			return findTodayBulletin();
		} else {
			return findTomorrowBulletin();
		}
	}

	private void showBulletins() {
		if (hasModel()) {
			getModel().showForecastList(getSortedAreas());
		}
	}

	/**
	 * Returns the active bulletin's problems ordered by type, then by elevation range; the view
	 * receives them as the forecast list.
	 */
	private List getSortedAreas() {
		Bulletin bulletin = getActiveBulletin();
		if (bulletin == null) {
			return new ArrayList();
		}
		ArrayList<Problem> sortedAreas = new ArrayList<>(bulletin.getProblems());
		Collections.sort(sortedAreas, (o1, o2) -> {
			int result;
			// Problems of different types are ordered only by their type's natural order, so
			// elevation is compared only within one type.
			if (!o1.getType().equals(o2.getType())) {
				result = o1.getType().compareTo(o2.getType());
			} else {
				// a missing bound counts as 0 (min) or Integer.MAX_VALUE (max)
				int min1 = (o1.getElevationRange() != null && o1.getElevationRange().getBoundaryMin() != null) ? o1.getElevationRange().getBoundaryMin() : 0;
				int max1 = (o1.getElevationRange() != null && o1.getElevationRange().getBoundaryMax() != null) ? o1.getElevationRange().getBoundaryMax() : Integer.MAX_VALUE;

				int min2 = (o2.getElevationRange() != null && o2.getElevationRange().getBoundaryMin() != null) ? o2.getElevationRange().getBoundaryMin() : 0;
				int max2 = (o2.getElevationRange() != null && o2.getElevationRange().getBoundaryMax() != null) ? o2.getElevationRange().getBoundaryMax() : Integer.MAX_VALUE;

				// One range is greater when its lower bound is higher, or, with equal lower bounds,
				// when its upper bound is higher. Example:
				// 1500–2500 against 1000–2000 gives 1; 1000–3000 against 1500–2000 gives -1.
				if (min1 == min2 && max1 == max2) {
					result = 0;
				} else if (min1 != min2) {
					result = Integer.compare(min1, min2);
				} else {
					result = Integer.compare(max1, max2);
				}
			}
			return result;
		});

		return sortedAreas;
	}

	/**
	 * True when there is no active bulletin, or when it has no dangers, no problems and at most
	 * one offered language; a bulletin with no entries but two languages still counts as content.
	 */
	private boolean hasNoContent() {
		Bulletin activeBulletin = getActiveBulletin();
		return activeBulletin == null || (activeBulletin.getDangers().isEmpty() && activeBulletin.getProblems().isEmpty()
			  && getAvailableLanguages().size() <= 1);
	}

	/**
	 * Returns the active bulletin's dangers sorted by elevation range alone; the view receives
	 * them as the area list.
	 */
	private List getSortedProblems() {
		Bulletin bulletin = getActiveBulletin();
		if (bulletin == null) {
			return new ArrayList();
		}
		ArrayList<Danger> sortedProblems = new ArrayList<>(bulletin.getDangers());
		Collections.sort(sortedProblems, (o1, o2) -> {
			int min1 = (o1.getElevationRange() != null && o1.getElevationRange().getBoundaryMin() != null) ? o1.getElevationRange().getBoundaryMin() : 0;
			int max1 = (o1.getElevationRange() != null && o1.getElevationRange().getBoundaryMax() != null) ? o1.getElevationRange().getBoundaryMax() : Integer.MAX_VALUE;

			int min2 = (o2.getElevationRange() != null && o2.getElevationRange().getBoundaryMin() != null) ? o2.getElevationRange().getBoundaryMin() : 0;
			int max2 = (o2.getElevationRange() != null && o2.getElevationRange().getBoundaryMax() != null) ? o2.getElevationRange().getBoundaryMax() : Integer.MAX_VALUE;

			// Example: a danger with no range becomes 0 to Integer.MAX_VALUE, and one with 0 to
			// 1500 has the same minimum, so it sorts before the unbounded one.
			if (min1 == min2 && max1 == max2) {
				return 0;
			} else if (min1 != min2) {
				return Integer.compare(min1, min2);
			} else {
				return Integer.compare(max1, max2);
			}
		});

		return sortedProblems;
	}

	/**
	 * Chooses a fixed address by the area's locale, and for some locales by the saved app
	 * language; returns null when there is no area or the locale has no entry.
	 */
	private String getBulletinUrl() {
		if (area == null) {
			return null;
		}
		switch (area.locale) {
			case CZECHIA: return "https://www.horskasluzba.cz/cz/pocasi-na-horach/lavinova-predpoved";
			case SLOVAKIA_MOUNTAIN_RESCUE: return LocaleUtils.getSavedLanguage() == Language.SLOVAK ? "https://laviny.sk/bulletin/latest" : "https://avalanches.sk/bulletin/latest";
			case LOWER_AUSTRIA: return LocaleUtils.getSavedLanguage() == Language.GERMAN ? "https://lawinen.report/bulletin/latest" : "https://avalanche.report/bulletin/latest";
			case GERMANY: return LocaleUtils.getSavedLanguage() == Language.GERMAN ? "https://www.avalanche-warnings.eu/public/bayern/de" : "https://www.avalanche-warnings.eu/public/bayern/en";
			case SLOVENIA: return "https://meteo.arso.gov.si/met/sl/weather/bulletin/mountain/avalanche/";
			case SPAIN: return "https://bpa.icgc.cat";
			case ITALY: return LocaleUtils.getSavedLanguage() == Language.GERMAN ? "https://bollettini-de.aineva.it/bulletin/latest" : "https://bollettini-en.aineva.it/bulletin/latest";
			default: return null;
		}
	}

	/**
	 * Falls back to Language.getDefault() when nothing is stored under the key.
	 */
	private Language getSelectedLanguage() {
		return (Language) preferences.readOrDefault("com.jalmetix.zachranka.cz.intra.zalreLioAvalanchesLanguage", Language.getDefault());
	}

	/**
	 * Builds one option per offered language, in getAvailableLanguages order, and marks the option
	 * identical to the stored language as selected.
	 */
	private List buildLanguageItems() {
		List<SelectableOption> languageList = new ArrayList<>();
		Language selectedLanguage = getSelectedLanguage();
		for (Language language : getAvailableLanguages()) {
			languageList.add(SelectableOption.create(language, selectedLanguage == language));
		}
		return languageList;
	}

	/**
	 * Keeps the order of the default configuration's language list, keeping each language for
	 * which the active bulletin has a non-null description; the list is empty when there is no
	 * active bulletin.
	 */
	private List<Language> getAvailableLanguages() {
		List<Language> languageList = new ArrayList<>();
		Bulletin bulletin = getActiveBulletin();
		if (bulletin != null) {
			for (Language language : ConfigurativeDefaults.DEFAULT.languages().all()) {
				if (bulletin.localizedDescription(language) != null) {
					languageList.add(language);
				}
			}
		}
		return languageList;
	}

	private Bulletin findTodayBulletin() {
		Bulletin todayBulletin = findMorningBulletin();
		return (todayBulletin != null) ? todayBulletin : findFallbackBulletin();
	}

	private Bulletin findTomorrowBulletin() {
		Bulletin tomorrowBulletin = findEveningBulletin();
		return (tomorrowBulletin != null) ? tomorrowBulletin : findFallbackBulletin();
	}

	/**
	 * The window bounds are rebuilt from the current time on each loop pass and passed through
	 * withTimeAtStartOfDay; the three finders differ only in the offsets given to e0.
	 */
	private Bulletin findFallbackBulletin() {
		List<Bulletin> candidates = new ArrayList<>();
		for (Bulletin bulletin : getAreaBulletins()) {
			// A bulletin with neither validity bound always qualifies.
			if (bulletin.getValidFrom() == null && bulletin.getValidTo() == null) {
				candidates.add(bulletin);
				continue;
			}
			g_2 dayStart = TimeConversions.withTimeAtStartOfDay(TimeConversions.now().B().t(h_2.s).e0(86400L));
			g_2 dayEnd = TimeConversions.withTimeAtStartOfDay(TimeConversions.now().B().t(h_2.s));

			// A missing single bound is replaced by the window's own bound before the comparison.
			g_2 bulletinStart = (bulletin.getValidFrom() != null ) ? TimeConversions.fromDate(bulletin.getValidFrom()) : dayStart;
			g_2 bulletinEnd = (bulletin.getValidTo() != null ) ? TimeConversions.fromDate(bulletin.getValidTo()) : dayEnd;

			if ((bulletinStart.x(dayStart) || bulletinStart.y(dayStart)) && (bulletinEnd.w(dayEnd) || bulletinEnd.y(dayEnd))) {
				candidates.add(bulletin);
			}
		}
		return pickLatestBulletin(candidates);
	}

	/**
	 * Same matching rules as findFallbackBulletin, with this method's own window offsets.
	 */
	private Bulletin findMorningBulletin() {
		List<Bulletin> candidates = new ArrayList<>();
		for (Bulletin bulletin : getAreaBulletins()) {
			if (bulletin.getValidFrom() == null && bulletin.getValidTo() == null) {
				candidates.add(bulletin);
				continue;
			}
			g_2 dayStart = TimeConversions.withTimeAtStartOfDay(TimeConversions.now().B().t(h_2.s));
			g_2 dayEnd = TimeConversions.withTimeAtStartOfDay(TimeConversions.now().B().t(h_2.s).e0(43200L));

			g_2 bulletinStart = (bulletin.getValidFrom() != null ) ? TimeConversions.fromDate(bulletin.getValidFrom()) : dayStart;
			g_2 bulletinEnd = (bulletin.getValidTo() != null ) ? TimeConversions.fromDate(bulletin.getValidTo()) : dayEnd;

			if ((bulletinStart.x(dayStart) || bulletinStart.y(dayStart)) && (bulletinEnd.w(dayEnd) || bulletinEnd.y(dayEnd))) {
				candidates.add(bulletin);
			}
		}
		return pickLatestBulletin(candidates);
	}

	/**
	 * Same matching rules as findFallbackBulletin, with this method's own window offsets.
	 */
	private Bulletin findEveningBulletin() {
		List<Bulletin> candidates = new ArrayList<>();
		for (Bulletin bulletin : getAreaBulletins()) {
			if (bulletin.getValidFrom() == null && bulletin.getValidTo() == null) {
				candidates.add(bulletin);
				continue;
			}
			g_2 dayStart = TimeConversions.withTimeAtStartOfDay(TimeConversions.now().B().t(h_2.s).e0(43200L));
			g_2 dayEnd = TimeConversions.withTimeAtStartOfDay(TimeConversions.now().B().t(h_2.s).e0(86400L));

			g_2 bulletinStart = (bulletin.getValidFrom() != null ) ? TimeConversions.fromDate(bulletin.getValidFrom()) : dayStart;
			g_2 bulletinEnd = (bulletin.getValidTo() != null ) ? TimeConversions.fromDate(bulletin.getValidTo()) : dayEnd;

			if ((bulletinStart.x(dayStart) || bulletinStart.y(dayStart)) && (bulletinEnd.w(dayEnd) || bulletinEnd.y(dayEnd))) {
				candidates.add(bulletin);
			}
		}
		return pickLatestBulletin(candidates);
	}

	/**
	 * Keeps the candidate with the strictly highest maximum danger, so ties keep the earlier one.
	 * Example: maxima 2, 3, 3 select the second candidate; an empty list gives null.
	 */
	private Bulletin pickLatestBulletin(List<Bulletin> candidates) {
		Bulletin bestBulletin = null;
		for (Bulletin testedBulletin : candidates) {
			if (bestBulletin == null || getMaxDanger(testedBulletin) > getMaxDanger(bestBulletin)) {
				bestBulletin = testedBulletin;
			}
		}
		return bestBulletin;
	}

	/**
	 * Starts at 0, so a bulletin with no dangers, or only non-positive levels, scores 0.
	 */
	private int getMaxDanger(Bulletin bulletin) {
		int maxDanger = 0;
		for (Danger danger : (List<Danger>) bulletin.getDangers()) {
			if (danger.getLevel() > maxDanger) {
				maxDanger = danger.getLevel();
			}
		}
		return maxDanger;
	}

	/**
	 * Each call reloads from the store, and each finder calls it, so one refresh queries the store
	 * many times.
	 */
	private List<Bulletin> getAreaBulletins() {
		if (area == null) {
			return new ArrayList<>();
		}
		return store.loadCachedItemsForArea(area.locale, area);
	}

	/**
	 * Flips to the other mode only when the current one has no bulletin and the other has one.
	 * Example: mode 0 with no match in either today window but a tomorrow match becomes mode 1.
	 */
	private void updateActiveMode() {
		if (getActiveBulletin() == null) {
			if (mode == 0 && findTomorrowBulletin() != null) {
				mode = 1;
			} else if (mode == 1 && findTodayBulletin() != null) {
				mode = 0;
			}
		}
	}

	/**
	 * Decides whether the view shows the today/tomorrow toggle: false if either bulletin is
	 * missing, and otherwise true only when they are not equal.
	 */
	private boolean differsFromTomorrow() {
		Bulletin todayVersion = findTodayBulletin();
		Bulletin tomorrowVersion = findTomorrowBulletin();

		if (todayVersion == null || tomorrowVersion == null) {
			return false;
		}

		return !todayVersion.equals(tomorrowVersion);
	}
}
