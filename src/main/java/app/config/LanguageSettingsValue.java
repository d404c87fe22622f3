/*
 * Concrete language settings holding a default and a fallback language plus a supported list and a
 * full list, all passed unchanged to LanguageSettingsBase.
 */
package app.config;

import app.model.Language;
import java.util.List;

final class LanguageSettingsValue extends LanguageSettingsBase {

    LanguageSettingsValue(Language defaultLanguage, Language fallbackLanguage, List<Language> supportedLanguages, List<Language> allLanguages) {
        super(defaultLanguage, fallbackLanguage, supportedLanguages, allLanguages);
    }
}
