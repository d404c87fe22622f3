/*
 * Drives the avalanche screen. On attach it settles the region, loads the area selection, and then
 * either locates the user first or goes straight to updateAvalancheState. That method picks a data
 * path by the saved region. Regions outside AppRegionPreferences.locatorRegions get a PDF that is
 * cached on disk and fetched through DownloadCache. The other regions refresh the area and
 * bulletin stores when they are stale, then list warnings or areas. Warnings or areas are chosen
 * by how many leaf areas survive the region filter, and most view calls check hasModel because
 * results arrive asynchronously.
 */
package app.avalanche2;

import app.location.LocationTracker;

import app.areainfo.AreaInfoProvider;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.DataStore;

import app.model.AppRegionPreferences;
import app.model.Language;
import app.model.RescueRegion;

import app.region.CzechMountainRegion;
import app.region.SlovakMountainRegion;

import storage.HawkStore;

import app.areainfo.AvalancheInfoListProvider;

import app.notification.areas2.AreaSelection;

import rx.usecase.ErrorLoggingMaybeObserver;

import presenterbase.ScreenPresenter;

import timeutil.TimeConversions;

import app.util.optional.Dms;

import app.download.DownloadCache;

import app.files.FileUtils;

import app.locale.LocaleUtils;

import format.DateFormats;

import security.Hashing;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class AvalanchePresenter extends ScreenPresenter<AvalancheView> {

	@Inject AppRegionPreferences regionManager;
	@Inject AvalancheStore bulletinStore;
	@Inject DataStore areaStore;
	@Inject LocationTracker userRepository;
	@Inject HawkStore preferences;
	@Inject AreaSelection areaSelection;
	@Inject AreaInfoProvider bulletinRepository;
	@Inject AvalancheInfoListProvider warningRepository;
	@Inject DownloadCache downloader;
	@Inject Context context;

	/**
	 * Kept as one field so that detach can remove exactly the listener object that
	 * downloadBulletin registered. A failed download reaches neither the loading reset nor the
	 * error message, because onFailure has an empty body.
	 */
	private final DownloadCache.DownloadListener downloadCallback = new DownloadCache.DownloadListener() {
		@Override
		public void onComplete(String id, @Nullable String filePath) {
			if (hasModel()) {
				getModel().setLoading(false);
				if (filePath != null) {
					getModel().openFile(new File(filePath));
					// The update date is written only after a successful download.
					// downloadBulletin compares it against the current time, so this is what keeps
					// the cached file in use for its reuse window.
					bulletinStore.setInfoUpdateDate(
							getSavedRegion(),
							TimeConversions.now()
					);
				} else {
					getModel().showDownloadError();
				}
			}
		}

		@Override
		public void onFailure(String id) {

		}
	};

	/**
	 * Returns null when the saved region has no PDF URL. Otherwise it returns Hashing.md5 of the
	 * URL, so the same URL always maps to the same cached file name.
	 */
	private String getFileName() {
		final String url = this.getPdfUrl();
		if (url == null) {
			return null;
		}
		return Hashing.md5(url);
	}

	@Nullable
	private String getLocalFilePath() {
		// The directory is keyed by the saved region, so each region caches its file in its own
		// folder.
		final String directoryPath = AvalanchePresenter.getCacheDirectory(this.context, this.getSavedRegion());
		if (directoryPath == null) {
			return null;
		}
		return directoryPath + File.separator + this.getFileName();
	}

	/**
	 * Per-region directory, <filesDir>/<snake code>/zalrelio/avalanches, created on demand.
	 * It is null when it can't be created, which stops the download.
	 */
	@Nullable
	private static String getCacheDirectory(Context context, RescueRegion region) {
		File file = new File(context.getFilesDir()
								 + File.separator
								 + region.getSnakeCode()
								 + File.separator + "zalrelio"
								 + File.separator + "avalanches"
		);
		// The exists check comes first because File.mkdirs returns false for a directory that
		// already exists. Without it, a cached directory would make this method return null and
		// stop every later download.
		if (!file.exists() && !file.mkdirs()) {
			return null;
		}
		return file.getAbsolutePath();
	}

	/**
	 * Reads the region straight from HawkStore and falls back to RescueRegion.getDefault() when
	 * nothing is stored. getRegion asks regionManager instead, and the two are used in different
	 * places.
	 */
	private RescueRegion getSavedRegion() {
		return (RescueRegion) this.preferences.readOrDefault(
				"com.jalmetix.zachranka.cz.general.intraAppRegion",
				RescueRegion.getDefault()
		);
	}

	/**
	 * Runs on the UI thread and calls getModel without its own check, because refreshViewOnUi
	 * checks hasModel before posting it.
	 */
	private void refreshView() {
		this.reloadItems(true);
		this.getModel().setLoading(false);
		this.getModel().showBulletinText(this.getBulletinText());
	}

	private void refreshViewOnUi() {
		if (!this.hasModel()) {
			return;
		}
		final AvalanchePresenter presenter = this;
		// Posts the refresh to the UI thread through the view's screen data, since fetchBulletins
		// hands this method to its asynchronous chain as a callback.
		this.getModel().getScreenData().runOnUiThread(presenter::refreshView);
	}

	private RescueRegion getRegion() {
		return this.regionManager.getIntraAppRegion();
	}

	/**
	 * This is a one-time move to the located region. If the user's address region is known and the
	 * setup flag is still false, the presenter switches to that region, but only when it differs
	 * from the saved one and is one of the extended regions. The flag is then written true even
	 * when no switch happened, so the check never runs again.
	 */
	private void migrateRegionSetup() {
		final RescueRegion userRegion = this.userRepository.resolveRegion() != null && this.userRepository.resolveRegion()
																					   .getAddress() != null ? this.userRepository
				.resolveRegion()
				.getAddress()
				.getRegion() : null;
		if (userRegion != null && !(Boolean) this.preferences.readOrDefault("com.jalmetix.zachranka.cz.general.intraAppRegionSetup", Boolean.FALSE)) {
			if (userRegion != this.getSavedRegion() && AppRegionPreferences.getExtendedRegions()
																		   .contains(userRegion)) {
				this.regionManager.setIntraAppRegion(userRegion);
			}
			this.preferences.write("com.jalmetix.zachranka.cz.general.intraAppRegionSetup", true);
		}

		// Runs on every call, whatever the flag says, so a saved region that is no longer among
		// the extended regions is always reset to the default.
		if (!AppRegionPreferences.getExtendedRegions().contains(this.getSavedRegion())) {
			this.regionManager.setIntraAppRegion(RescueRegion.getDefault());
		}
	}

	private void loadWarnings(boolean shouldClear) {
		// The observer's onSuccess casts the raw result to a List and forwards it to onLoaded.
		// onLoaded first lets ErrorLoggingMaybeObserver handle the value, then clears and shows
		// warnings only while a view is attached.
		this.warningRepository.setAreas(this.getFilteredAreas())
							  .d(new ErrorLoggingMaybeObserver() {
								  @Override
								  public void onSuccess(Object value) {
									  this.onLoaded(((List) value));
								  }

								  public void onLoaded(List items) {
									  super.onSuccess(items);
									  if (hasModel()) {
										  if (shouldClear) {
											  getModel().clearWarnings();
										  }
										  getModel().showWarnings(items);
									  }
								  }
							  });
	}

	private void fetchBulletins() {
		// Collects a request only for a store that reports stale data for the current region. So
		// with a fresh area store and a stale bulletin store, the list holds only the bulletin
		// load.
		final List requests = new ArrayList<>();
		if (this.areaStore.isOutdated(this.getRegion())) {
			requests.add(this.areaStore.observeAreas(this.getRegion(), false));
		}
		if (this.bulletinStore.isUpdateDue(this.getRegion())) {
			requests.add(this.bulletinStore.loadAsync(this.getRegion(), false));
		}
		// With nothing to fetch, the screen is filled from the cached data at once, the same way
		// refreshView does it.
		if (requests.isEmpty()) {
			if (this.hasModel()) {
				this.reloadItems(true);
				this.getModel().setLoading(false);
				this.getModel().showBulletinText(this.getBulletinText());
			}
			return;
		}
		final AvalanchePresenter _this = this;
		// The collected requests go to H9.s_2.s, and refreshViewOnUi is passed into the chain, so
		// the screen is rebuilt from the stores once the chain reaches that step.
		H9.s_2.s(requests)
				  .e()
				  .r()
				  .y(Z9.a_2.d())
				  .q(G9.b_2.d())
				  .l(_this::refreshViewOnUi)
				  .u();
	}

	private void loadAreas(boolean shouldClear) {
		// Works like loadWarnings, but it feeds the filtered areas to the bulletin repository and
		// shows the resulting Area list. With shouldClear false, the view's current areas are not
		// cleared before the new ones are shown.
		this.bulletinRepository.setAreas(this.getFilteredAreas())
							   .d(new ErrorLoggingMaybeObserver() {
								   @Override
								   public void onSuccess(Object value) {
									   this.onLoaded(((List) value));
								   }

								   public void onLoaded(List<Area> items) {
									   super.onSuccess(items);
									   if (hasModel()) {
										   if (shouldClear) {
											   getModel().clearAreas();
										   }
										   getModel().showAreas(items);
									   }
								   }
							   });
	}

	/**
	 * Level 0 shows warnings and any other level shows areas, so the result of getAreaCountLevel
	 * alone decides which list the view gets.
	 */
	private void reloadItems(boolean shouldClear) {
		// show warnings for global summary
		if (this.getAreaCountLevel() == 0) {
			this.loadWarnings(shouldClear);

			return;
		}

		// show regions for specific summary
		this.loadAreas(shouldClear);
	}

	private int getAreaCountLevel() {
		// Counts only leaf areas, meaning those with no children. For example, 12 filtered areas
		// of which 3 are parents give 9 leaves, which is 10 or fewer, so the level is 0. With 11
		// leaves the level is 1.
		List<Area> actualAreas = new ArrayList<>();
		List<Area> filteredAreas = this.getFilteredAreas();
		for (Area i : filteredAreas) {
			if (i.children.isEmpty()) {
				actualAreas.add(i);
			}
		}
		if (actualAreas.size() <= 10) {
			return 0;
		}
		return 1;
	}

	private void fetchAvalancheInfo() {
		// Locates the user with the base class's getMode. Both outcomes end in
		// updateAvalancheState, so the loading state that attachView turns on is always followed
		// by a state update.
		this.userRepository.locate(this.getMode())
						   .z(Z9.a_2.d())
						   .t(G9.b_2.d())
						   .a(new ErrorLoggingMaybeObserver() {
							   @Override
							   public void onSuccess(Object value) {
								   this.onLoaded(((Dms) value));
							   }

							   public void onLoaded(@Nullable Dms dms) {
								   super.onSuccess(dms);
								   if (hasModel()) {
									   migrateRegionSetup();
									   getModel().setRegion(getRegion());
									   getModel().setAreaCountLevel(getAreaCountLevel());
									   updateAvalancheState();
								   }
							   }

							   @Override
							   public void onError(Throwable e) {
								   super.onError(e);
								   updateAvalancheState();
							   }
						   });
	}

	@SuppressWarnings("unchecked")
	private List<Area> getFilteredAreas() {
		// The region filter works like this. If getRegionAreaNames is empty, every area is kept;
		// otherwise only areas whose B() result is in that list are kept. Each kept area gets
		// assignChildren with the full unfiltered list, so its children can come from areas the
		// filter dropped.
		List<Area> areas = this.areaStore.getMountainRescueAreas(this.getRegion());
		List<String> regionAreaNames = this.getRegionAreaNames();
		List<Area> filteredAreas = new ArrayList<>();
		for (Area i : areas) {
			if (!regionAreaNames.isEmpty()) {
				if (i.B() != null && regionAreaNames.contains(i.B())) {
					i.assignChildren(areas);
					filteredAreas.add(i);
				}
			} else {
				i.assignChildren(areas);
				filteredAreas.add(i);
			}
		}
		return filteredAreas;
	}

	/**
	 * Only two regions have a name list. Every other region returns an empty list, which makes
	 * getFilteredAreas keep all areas. A new list is built on each call, so callers may change it.
	 */
	private List<String> getRegionAreaNames() {
		switch (this.getRegion()) {
			case CZECHIA:
				return new ArrayList<>(
						Arrays.asList(
								CzechMountainRegion.GIANT_MOUNTAINS.getCode(),
								CzechMountainRegion.JESENIKY.getCode()
						)
				);
			case SLOVAKIA_MOUNTAIN_RESCUE:
				return new ArrayList<>(
						Arrays.asList(
								SlovakMountainRegion.HIGH_TATRAS.getCode(),
								SlovakMountainRegion.LOW_TATRAS.getCode(),
								SlovakMountainRegion.WESTERN_TATRAS.getCode(),
								SlovakMountainRegion.GREAT_FATRA.getCode(),
								SlovakMountainRegion.LITTLE_FATRA.getCode(),
								SlovakMountainRegion.LUCANSKA_LITTLE_FATRA.getCode()
						)
				);
			default:
				return new ArrayList<>();
		}
	}

	/**
	 * Regions outside locatorRegions go to the PDF path. Locator regions with a stale store show
	 * loading and fetch, and otherwise the screen is filled from the stores at once. The fetch
	 * branch needs an attached view, because it starts the loading state on that view.
	 */
	private void updateAvalancheState() {
		if (!AppRegionPreferences.locatorRegions.contains(this.getSavedRegion())) {
			this.downloadBulletin();
		} else if (this.areaStore.isOutdated(this.getRegion()) || this.bulletinStore.isUpdateDue(this.getRegion())) {
			if (this.hasModel()) {
				this.getModel().setLoading(true);
				this.fetchBulletins();
			}
		} else if (this.hasModel()) {
			this.reloadItems(true);
			this.getModel().setLoading(false);
			this.getModel().showBulletinText(this.getBulletinText());
		}
	}

	private void downloadBulletin() {
		if (!this.hasModel()) {
			return;
		}

		// The date is read for the saved region, the same key the download callback writes, so a
		// download and this freshness check always refer to the same region.
		final yb.g_2 downloadDate = this.bulletinStore.getInfoUpdateDate(this.getSavedRegion());
		// a downloaded bulletin is reused for three hours
		final boolean dateExpired = downloadDate == null || downloadDate.e0(10800L)
																	   .x(TimeConversions.now());
		final String url = this.getPdfUrl();
		final String localPath = this.getLocalFilePath();
		// The cached file is reused only if it is still within its reuse window, its path could be
		// built, and FileUtils.hasContent accepts it. Otherwise the file is downloaded when both a
		// URL and a path exist. If there is no URL, neither branch runs and the loading state is
		// left as it was.
		if (!dateExpired && localPath != null && FileUtils.hasContent(localPath)) {
			this.getModel().openFile(new File(localPath));
		} else if (url != null && localPath != null) {
			this.getModel().setLoading(true);
			this.downloader.download(url, localPath, this.downloadCallback, true);
		}
	}

	@Nullable
	private String getBulletinUrl() {
		// Chosen by region and, for some regions, by the saved app language. Regions without a
		// case return null, and openBulletinWebsite then does nothing.
		switch (this.getRegion()) {
			case CZECHIA:
				return "https://www.horskasluzba.cz/cz/pocasi-na-horach/lavinova-predpoved";
			case SLOVAKIA_MOUNTAIN_RESCUE:
				if (LocaleUtils.getSavedLanguage() == Language.SLOVAK) {
					return "https://laviny.sk/bulletin/latest";
				} else {
					return "https://avalanches.sk/bulletin/latest";
				}
			case LOWER_AUSTRIA:
				if (LocaleUtils.getSavedLanguage() == Language.GERMAN) {
					return "https://lawinen.report/bulletin/latest";
				} else {
					return "https://avalanche.report/bulletin/latest";
				}
			case GERMANY:
				if (LocaleUtils.getSavedLanguage() == Language.GERMAN) {
					return "https://www.avalanche-warnings.eu/public/bayern/de";
				} else {
					return "https://www.avalanche-warnings.eu/public/bayern/en";
				}
			case SLOVENIA:
				return "https://meteo.arso.gov.si/met/sl/weather/bulletin/mountain/avalanche/";
			case SPAIN:
				return "https://bpa.icgc.cat";
			case ITALY:
				if (LocaleUtils.getSavedLanguage() == Language.GERMAN) {
					return "https://bollettini-de.aineva.it/bulletin/latest";
				} else {
					return "https://bollettini-en.aineva.it/bulletin/latest";
				}
			default:
				return null;
		}
	}

	@Nullable
	private String getBulletinText() {
		// Unlike downloadBulletin, this reads the update date under getRegion. It returns null
		// until the store has recorded a date for that region.
		final yb.g_2 downloadDate = this.bulletinStore.getInfoUpdateDate(this.getRegion());
		if (downloadDate != null) {
			return DateFormats.formatDate(downloadDate);
		}
		return null;
	}

	@Nullable
	private String getPdfUrl() {
		// Only ROMANIA has a PDF. That also makes the file name, the local path and detach's
		// listener removal depend on this one case.
		switch (this.getSavedRegion()) {
			case ROMANIA:
				return "https://www.meteoromania.ro/Upload-Produse/nivologie/nivologie.pdf";
			default:
				return null;
		}
	}

	public void showRegionPicker() {
		if (this.hasModel()) {
			this.getModel().showRegions(
					this.getRegion(),
					new ArrayList<>(AppRegionPreferences.getExtendedRegions())
			);
		}
	}

	public void addArea(@NonNull Area area) {
		this.areaSelection.deactivate(area);
		// reloadItems runs with shouldClear false, so the view's current list is not cleared
		// before it is refilled.
		this.reloadItems(false);
	}

	public void openBulletinWebsite() {
		final String url = this.getBulletinUrl();
		if (this.hasModel() && url != null) {
			this.getModel().openUrl(url);
		}
	}

	public void removeArea(@NonNull Area area) {
		this.areaSelection.activate(area);
		this.reloadItems(false);
	}

	public void setAreaFilter(String text) {
		// Returns early when the text is unchanged, so repeated input with the same text causes no
		// selection refresh and no reload. An empty text refreshes the partial selection, while
		// any other text refreshes the filter matches.
		if (this.areaSelection.getFilterText().equals(text)) {
			return;
		}
		this.areaSelection.setFilterText(text);
		if (text.isEmpty()) {
			this.areaSelection.refreshPartiallySelected();
		} else {
			this.areaSelection.refreshFilterMatches();
		}
		this.reloadItems(true);
	}

	public void onAreaTapped(Area area) {
		// Parent areas are toggled in the selection and the list is redrawn. Leaf areas open their
		// detail instead, and the selection is left as it is.
		if (!area.children.isEmpty()) {
			this.areaSelection.toggle(area);
			this.reloadItems(false);
		} else {
			if (this.hasModel()) {
				this.getModel().showAreaDetail(area);
			}
		}
	}

	@Override
	public void detach() {
		// The listener is removed under the same PDF URL that downloadBulletin downloads from.
		// This happens before super.detach, so a finished download no longer reaches this
		// presenter.
		final String url = this.getPdfUrl();
		if (url != null) {
			this.downloader.removeListener(url, this.downloadCallback);
		}
		super.detach();
	}

	public void attachView(AvalancheView view) {
		// attach must come first, because hasModel and getModel depend on it in the steps that
		// follow.
		this.attach(view);
		this.migrateRegionSetup();
		// The selection is loaded only after migrateRegionSetup, so it is built from the areas of
		// the region that may just have been migrated.
		this.areaSelection.load(new HashSet<>(), this.getFilteredAreas());
		view.setRegion(this.getRegion());
		view.setAreaCountLevel(this.getAreaCountLevel());
		final RescueRegion userRegion = this.userRepository.resolveRegion() != null && this.userRepository.resolveRegion()
																						  .getAddress() != null ? this.userRepository
				.resolveRegion()
				.getAddress()
				.getRegion() : null;

		// If the user's location region is unknown yet, the presenter locates first so the
		// migration can use it. Otherwise it updates the state straight away.
		if (userRegion == null) {
			view.setLoading(true);
			this.fetchAvalancheInfo();
		} else {
			this.updateAvalancheState();
		}
	}


	public void setRegion(RescueRegion region) {
		// Picking the region that is already set does nothing, so no reload and no preference
		// write happen.
		if (this.regionManager.getIntraAppRegion() == region) {
			return;
		}

		this.regionManager.setIntraAppRegion(region);
		this.areaSelection.load(new HashSet<>(), this.getFilteredAreas());
		// Stores the language in use when the region was picked.
		this.preferences.write(
				"com.jalmetix.zachranka.cz.intra.zalreLioAvalanchesLanguage",
				LocaleUtils.getSavedLanguage()
		);
		if (this.hasModel()) {
			// The summary is reset to an empty string so the previous region's summary is not left
			// on screen.
			this.getModel().setSummary("");
			this.getModel().setRegion(this.getRegion());
			this.getModel().setAreaCountLevel(this.getAreaCountLevel());
			this.updateAvalancheState();
		}
	}
}
