/*
 * Lists the app's interface languages, each keyed by a two-letter language code. It converts
 * between codes, Locale objects and localized names. Lookups by code fall back to a default taken
 * from configuration rather than a fixed constant. The enum itself is a selectable option labelled
 * through language_* strings. LanguageOption wraps a constant as a second kind of option, labelled
 * through language_name_* strings instead. Czech and Slovak name each other as fallbacks.
 */
package app.model;

import android.content.Context;

import app.config.ConfigurativeDefaults;
import app.menu4.SelectableOption;
import app.resources2.ResourceIds;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public enum Language implements SelectableOption.SelectableOptionLabel {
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
  UKRAINIAN("uk"),
  VIETNAMESE("vi");

  /**
   * Lowercase two-letter codes are matched by fromCode and turned into a Locale by getLocale.
   */
  private final String code;

  Language(String code) {this.code = code;}

  /**
   * Scans every constant and compares codes exactly and case-sensitively. For example, "cs" finds
   * CZECH, while "CS", "cs-CZ" and null all return null.
   */
  public static Language fromCode(String code) {
    if (code != null) {
      for (Language type : Language.values()) {
        if (type.code.equals(code)) {
          return type;
        }
      }
    }

    return null;
  }

  /**
   * Falls back to getDefault when the code is null or unknown. For example, "xx" gives whatever
   * language the configuration names.
   */
  public static Language fromCodeOrDefault(String code) {
    Language result = fromCode(code);

    if (result != null) {
      return result;
    } else {
      return Language.getDefault();
    }
  }

  /**
   * Reads the default language from configuration on each call, so it can differ between builds or
   * setups.
   */
  public static Language getDefault() {
    return ConfigurativeDefaults.defaultConfigurative.languages().defaultLanguage();
  }

  @Override
  public String getLabel(Context context) {
    switch (this) {
      case CZECH: {
        return context.getString(ResourceIds.language_czech);
      }
      case ENGLISH: {
        return context.getString(ResourceIds.language_english);
      }
      case BULGARIAN: {
        return context.getString(ResourceIds.language_bulgarian);
      }
      case CROATIAN: {
        return context.getString(ResourceIds.language_croatian);
      }
      case DANISH: {
        return context.getString(ResourceIds.language_danish);
      }
      case DUTCH: {
        return context.getString(ResourceIds.language_dutch);
      }
      case ESTONIAN: {
        return context.getString(ResourceIds.language_estonian);
      }
      case FINNISH: {
        return context.getString(ResourceIds.language_finnish);
      }
      case GERMAN: {
        return context.getString(ResourceIds.language_german);
      }
      case GREEK: {
        return context.getString(ResourceIds.language_greek);
      }
      case HUNGARIAN: {
        return context.getString(ResourceIds.language_hungarian);
      }
      case NORWEGIAN: {
        return context.getString(ResourceIds.language_norwegian);
      }
      case IRISH: {
        return context.getString(ResourceIds.language_irish);
      }
      case ITALIAN: {
        return context.getString(ResourceIds.language_italian);
      }
      case LATVIAN: {
        return context.getString(ResourceIds.language_latvian);
      }
      case LITHUANIAN: {
        return context.getString(ResourceIds.language_lithuanian);
      }
      case MALTESE: {
        return context.getString(ResourceIds.language_maltese);
      }
      case POLISH: {
        return context.getString(ResourceIds.language_polish);
      }
      case PORTUGUESE: {
        return context.getString(ResourceIds.language_portuguese);
      }
      case ROMANIAN: {
        return context.getString(ResourceIds.language_romanian);
      }
      case SLOVAK: {
        return context.getString(ResourceIds.language_slovak);
      }
      case SLOVENIAN: {
        return context.getString(ResourceIds.language_slovenian);
      }
      case SERBIAN: {
        return context.getString(ResourceIds.language_serbian);
      }
      case SPANISH: {
        return context.getString(ResourceIds.language_spanish);
      }
      case SWEDISH: {
        return context.getString(ResourceIds.language_swedish);
      }
      case UKRAINIAN: {
        return context.getString(ResourceIds.language_ukrainian);
      }
      case VIETNAMESE: {
        return context.getString(ResourceIds.language_vietnamese);
      }
      default: {
        return null;
      }
    }
  }

  /**
   * Builds a language-only Locale with no country. For example, CZECH gives a Locale whose
   * language is "cs".
   */
  public Locale getLocale() {
    return new Locale(code);
  }

  /**
   * Uses the language_name_* resources, a separate set from getLabel. LanguageOption shows these
   * names in option lists.
   */
  public String getDisplayName(Context context) {
    switch (this) {
      case CZECH: {
        return context.getString(ResourceIds.language_name_czech);
      }
      case ENGLISH: {
        return context.getString(ResourceIds.language_name_english);
      }
      case BULGARIAN: {
        return context.getString(ResourceIds.language_name_bulgarian);
      }
      case CROATIAN: {
        return context.getString(ResourceIds.language_name_croatian);
      }
      case DANISH: {
        return context.getString(ResourceIds.language_name_danish);
      }
      case DUTCH: {
        return context.getString(ResourceIds.language_name_dutch);
      }
      case ESTONIAN: {
        return context.getString(ResourceIds.language_name_estonian);
      }
      case FINNISH: {
        return context.getString(ResourceIds.language_name_finnish);
      }
      case GERMAN: {
        return context.getString(ResourceIds.language_name_german);
      }
      case GREEK: {
        return context.getString(ResourceIds.language_name_greek);
      }
      case HUNGARIAN: {
        return context.getString(ResourceIds.language_name_hungarian);
      }
      case NORWEGIAN: {
        return context.getString(ResourceIds.language_name_norwegian);
      }
      case IRISH: {
        return context.getString(ResourceIds.language_name_irish);
      }
      case ITALIAN: {
        return context.getString(ResourceIds.language_name_italian);
      }
      case LATVIAN: {
        return context.getString(ResourceIds.language_name_latvian);
      }
      case LITHUANIAN: {
        return context.getString(ResourceIds.language_name_lithuanian);
      }
      case MALTESE: {
        return context.getString(ResourceIds.language_name_maltese);
      }
      case POLISH: {
        return context.getString(ResourceIds.language_name_polish);
      }
      case PORTUGUESE: {
        return context.getString(ResourceIds.language_name_portuguese);
      }
      case ROMANIAN: {
        return context.getString(ResourceIds.language_name_romanian);
      }
      case SLOVAK: {
        return context.getString(ResourceIds.language_name_slovak);
      }
      case SLOVENIAN: {
        return context.getString(ResourceIds.language_name_slovenian);
      }
      case SERBIAN: {
        return context.getString(ResourceIds.language_name_serbian);
      }
      case SPANISH: {
        return context.getString(ResourceIds.language_name_spanish);
      }
      case SWEDISH: {
        return context.getString(ResourceIds.language_name_swedish);
      }
      case UKRAINIAN: {
        return context.getString(ResourceIds.language_name_ukrainian);
      }
      case VIETNAMESE: {
        return context.getString(ResourceIds.language_name_vietnamese);
      }
      default: {
        return null;
      }
    }
  }

  /**
   * Each call returns a new option bound to this constant.
   */
  public LanguageOption createOption() {
    return new LanguageOption();
  }

  /**
   * Czech and Slovak point to each other, and every other language has no fallback. The lists are
   * immutable.
   */
  public List getFallbackLanguages() {
    switch (this) {
      case CZECH:
        return Collections.singletonList(SLOVAK);

      case SLOVAK:
        return Collections.singletonList(CZECH);

      default:
        return Collections.emptyList();
    }
  }

  public String getCode() {
    return code;
  }

  /** Languages this one covers as a regional variant; every listed language is a language of its own, so none. */
  public List<Language> getVariants() {
    return Collections.emptyList();
  }

  // The code in snake_case form (lowercase, words joined by underscores) as the NG SOS API expects it.
  public String getSnakeCode() {
    // Every code listed here is already lowercase and has no hyphen, so the result equals the
    // code. For example, "sv" stays "sv".
    return code.toLowerCase(Locale.ROOT).replace('-', '_');
  }

  /**
   * Inner class tied to its enclosing constant, so getLanguage needs no stored field.
   */
  public class LanguageOption implements SelectableOption.SelectableOptionLabel {
    public Language getLanguage() {
      return Language.this;
    }

    @Override
    public String getLabel(Context context) {
      return Language.this.getDisplayName(context);
    }
  }
}
