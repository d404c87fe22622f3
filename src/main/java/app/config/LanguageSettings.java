/*
 * Holds a region's default language, its fallback language, the list of every language and the
 * list it supports, as an abstract value type built through create and read by Gson through
 * typeAdapter. Several public methods are aliases that forward to the four abstract getters.
 */
package app.config;

import app.model.Language;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;

public abstract class LanguageSettings {
	public static LanguageSettings create(Language defaultLanguage, Language fallbackLanguage, List<Language> allLanguages, List<Language> supportedLanguages) {
		return new LanguageSettingsValue(defaultLanguage, fallbackLanguage, allLanguages, supportedLanguages);
	}

	public static TypeAdapter<LanguageSettings> typeAdapter(Gson gson) {
		return new LanguageSettingsBase.LanguageSettingsTypeAdapter(gson);
	}

	public abstract Language getDefaultLanguage();

	public abstract Language getFallbackLanguage();

	public abstract List<Language> getAllLanguages();

	public abstract List<Language> getSupportedLanguages();

	/**
	 * defaultLanguage, getLanguage and primary all return the same value, the default language.
	 */
	public Language defaultLanguage() {
		return getDefaultLanguage();
	}

	public Language getLanguage() {
		return getDefaultLanguage();
	}

	public Language primary() {
		return getDefaultLanguage();
	}

	/**
	 * secondary returns the fallback language, which is English in each country class shown.
	 */
	public Language secondary() {
		return getFallbackLanguage();
	}

	/**
	 * getLanguages returns the supported list, not the full one; for the full list use all or
	 * getAll.
	 */
	public List<Language> getLanguages() {
		return getSupportedLanguages();
	}

	public List<Language> all() {
		return getAllLanguages();
	}

	public List<Language> getAll() {
		return getAllLanguages();
	}
}
