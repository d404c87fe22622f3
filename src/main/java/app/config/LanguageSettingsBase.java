/*
 * Immutable LanguageSettings value plus its Gson adapter. The adapter writes the four settings as
 * one JSON object and reads them back into a LanguageSettingsValue, tolerating null, missing and
 * unknown keys. Equality accepts any LanguageSettings and compares it through its getters: the two
 * single languages by identity and the two lists with List.equals, so the order of the languages
 * counts.
 */
package app.config;

import app.model.Language;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

abstract class LanguageSettingsBase extends LanguageSettings {
    private final Language defaultLanguage;
    private final Language fallbackLanguage;
    /**
     * Both lists are kept as given, not copied, so a caller changing them also changes these
     * settings.
     */
    private final List<Language> allLanguages;
    private final List<Language> supportedLanguages;

    LanguageSettingsBase(Language defaultLanguage, Language fallbackLanguage, List<Language> allLanguages, List<Language> supportedLanguages) {
        this.defaultLanguage = defaultLanguage;
        this.fallbackLanguage = fallbackLanguage;
        this.allLanguages = allLanguages;
        this.supportedLanguages = supportedLanguages;
    }

    @Override public Language getDefaultLanguage() { return defaultLanguage; }

    @Override public Language getFallbackLanguage() { return fallbackLanguage; }

    @Override public List<Language> getAllLanguages() { return allLanguages; }

    @Override public List<Language> getSupportedLanguages() { return supportedLanguages; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LanguageSettings)) return false;
        LanguageSettings other = (LanguageSettings) o;
        // Two lists holding the same languages in a different order make the settings unequal.
        return defaultLanguage == other.getDefaultLanguage() && fallbackLanguage == other.getFallbackLanguage()
                && Objects.equals(allLanguages, other.getAllLanguages()) && Objects.equals(supportedLanguages, other.getSupportedLanguages());
    }

    @Override
    public int hashCode() {
        return Objects.hash(defaultLanguage, fallbackLanguage, allLanguages, supportedLanguages);
    }

    @Override
    public String toString() {
        // allLanguages is left out of the text.
        return "LanguageSettings{default=" + defaultLanguage + ", fallback=" + fallbackLanguage + ", supported=" + supportedLanguages + "}";
    }

    /**
     * Reads and writes {"defaultLanguage", "fallbackLanguage", "allLanguages", "supportedLanguages"};
     * missing keys stay null.
     */
    static final class LanguageSettingsTypeAdapter extends TypeAdapter<LanguageSettings> {
        private final TypeAdapter<Language> languageAdapter;
        private final TypeAdapter<List<Language>> listAdapter;

        /**
         * getAdapter with a parameterized TypeToken returns TypeAdapter<?>; the cast names the
         * List<Language> type that was asked for.
         */
        @SuppressWarnings("unchecked")
        LanguageSettingsTypeAdapter(Gson gson) {
            // Both adapters are looked up once here and reused for every read and write.
            this.languageAdapter = gson.getAdapter(Language.class);
            this.listAdapter = (TypeAdapter<List<Language>>) gson.getAdapter(TypeToken.getParameterized(List.class, Language.class));
        }

        @Override
        public void write(JsonWriter out, LanguageSettings value) throws IOException {
            // A null settings object becomes JSON null, which read turns back into null.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("defaultLanguage");
            languageAdapter.write(out, value.getDefaultLanguage());
            out.name("fallbackLanguage");
            languageAdapter.write(out, value.getFallbackLanguage());
            out.name("allLanguages");
            listAdapter.write(out, value.getAllLanguages());
            out.name("supportedLanguages");
            listAdapter.write(out, value.getSupportedLanguages());
            out.endObject();
        }

        @Override
        public LanguageSettings read(JsonReader in) throws IOException {
            // JSON null reads back as null, not as an empty settings object.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            Language defaultLanguage = null, fallbackLanguage = null;
            List<Language> allLanguages = null, supportedLanguages = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null member leaves its field null: {"defaultLanguage":null} gives a null
                // default language, the same as leaving the key out.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "defaultLanguage": defaultLanguage = languageAdapter.read(in); break;
                    case "fallbackLanguage": fallbackLanguage = languageAdapter.read(in); break;
                    case "allLanguages": allLanguages = listAdapter.read(in); break;
                    case "supportedLanguages": supportedLanguages = listAdapter.read(in); break;
                    // Unknown keys are skipped, so JSON with extra members still reads; a key that
                    // appears twice keeps its last value.
                    default: in.skipValue();
                }
            }
            in.endObject();
            // Keys never seen stay null: {"supportedLanguages":[...]} yields null default,
            // fallback and allLanguages.
            return new LanguageSettingsValue(defaultLanguage, fallbackLanguage, allLanguages, supportedLanguages);
        }
    }
}
