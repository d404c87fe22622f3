/*
 * Lists the languages the app offers, each tied to a lowercase two-letter ISO 639-1 code, a string
 * resource for its name and a java.util.Locale. Codes round-trip through toValue and the two
 * lookups. An unknown or null code becomes null through fromRawValue and CZECH through fromValue.
 * related() links Czech and Slovak to each other and returns an empty list for every other
 * language.
 */
package com.jalmetix.zachranka.cz.compatibility.data.model.enums;

import com.jalmetix.zachranka.R;

import radio.RadioItem;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public enum Language implements RadioItem.Description {

    CZECH("cs"),
    ENGLISH("en"),
    BULGARIAN("bg"),
    CROATIAN("hr"),
    DANISH("da"),
    DUTCH("nl"),
    ESTONIAN("et"),
    FINNISH("fi"),
    GERMAN("de"),
    GREEK("el"),
    HUNGARIAN("hu"),
    NORWEGIAN("no"),
    IRISH("ga"),
    ITALIAN("it"),
    LATVIAN("lv"),
    LITHUANIAN("lt"),
    MALTESE("mt"),
    POLISH("pl"),
    PORTUGUESE("pt"),
    ROMANIAN("ro"),
    SLOVAK("sk"),
    SLOVENIAN("sl"),
    SERBIAN("sr"),
    SPANISH("es"),
    SWEDISH("sv"),
    UKRAINIAN("uk");

    /**
     * Plain language code, used both for lookup by exact match and to build the Locale, so it must
     * stay a bare code with no region suffix.
     */
    private final String value;

    Language(String value) {
        this.value = value;
    }

    public String toValue() {
        return this.value;
    }

    /**
     * Matches with case-sensitive equals: "sk" gives SLOVAK, but "SK" or "sk-SK" give null. A null
     * input skips the loop and also gives null.
     */
    public static Language fromRawValue(String value) {
        if (value != null) {
            for (Language u : Language.values()) {
                if (u.toValue().equals(value)) {
                    return u;
                }
            }
        }

        return null;
    }

    /**
     * Never returns null: fromValue(null) and fromValue("fr") both fall back to CZECH.
     */
    public static Language fromValue(String value) {
        Language language = fromRawValue(value);
        if (language == null) {
            return getDefault();
        }
        return language;
    }

    public static Language getDefault() {
        return CZECH;
    }

    /**
     * Always null; the language name comes only from descriptionRes.
     */
    @Override
    public String description() {
        return null;
    }

    /**
     * Each of the 26 constants has its own case, so the default branch is not reached by any of
     * them.
     */
    @Override
    public Integer descriptionRes() {
        switch (this) {
            case CZECH:
                return R.string.general_languageczech;
            case ENGLISH:
                return R.string.general_languageenglish;
            case BULGARIAN:
                return R.string.general_languagebulgarian;
            case CROATIAN:
                return R.string.general_languagecroatian;
            case DANISH:
                return R.string.general_languagedanish;
            case DUTCH:
                return R.string.general_languagedutch;
            case ESTONIAN:
                return R.string.general_languageestonian;
            case FINNISH:
                return R.string.general_languagefinnish;
            case GERMAN:
                return R.string.general_languagegerman;
            case GREEK:
                return R.string.general_languagegreek;
            case HUNGARIAN:
                return R.string.general_languagehungarian;
            case NORWEGIAN:
                return R.string.general_languagenorwegian;
            case IRISH:
                return R.string.general_languageirish;
            case ITALIAN:
                return R.string.general_languageitalian;
            case LATVIAN:
                return R.string.general_languagelatvian;
            case LITHUANIAN:
                return R.string.general_languagelithuanian;
            case MALTESE:
                return R.string.general_languagemaltese;
            case POLISH:
                return R.string.general_languagepolish;
            case PORTUGUESE:
                return R.string.general_languageportuguese;
            case ROMANIAN:
                return R.string.general_languageromanian;
            case SLOVAK:
                return R.string.general_languageslovak;
            case SLOVENIAN:
                return R.string.general_languageslovenian;
            case SERBIAN:
                return R.string.general_languageserbian;
            case SPANISH:
                return R.string.general_languagespanish;
            case SWEDISH:
                return R.string.general_languageswedish;
            case UKRAINIAN:
                return R.string.general_languageukrainian;
            default:
                return null;
        }
    }

    /**
     * Builds a new Locale on every call, carrying only the language and no country or variant. For
     * example, GERMAN gives new Locale("de").
     */
    public Locale locale() {
        return new Locale(value);
    }

    /**
     * The lists come from Collections.singletonList and emptyList and are immutable, so a caller
     * that wants to add entries must copy them first.
     */
    public List<Language> related() {
        switch (this) {
            case CZECH:
                return Collections.singletonList(SLOVAK);
            case SLOVAK:
                return Collections.singletonList(CZECH);
            default:
                return Collections.emptyList();
        }
    }
}
