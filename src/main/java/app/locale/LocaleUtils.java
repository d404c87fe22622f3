/*
 * Keeps the app language in the config store and applies it to contexts. With no saved value,
 * resolveDefaultLanguage walks the platform default locale list for the first entry that a
 * supported language covers. applyLocale also replaces that default list, so later default
 * resolution sees only the applied locale. For example, device list de, en with en supported
 * resolves to en; after applyLocale the list is just en.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import application.App2;

import app.config.ConfigurativeDefaults;

import app.model.Language;

import java.util.Locale;

/**
 * Helps with language setting and localization
 *
 */
public abstract class LocaleUtils {

    /**
     * The default is resolved on every call, before the store lookup, even when a language is
     * already saved.
     */
    public static Language getSavedLanguage(){
        Language d = resolveDefaultLanguage();
        return App2.getInstance().getConfigStore().get("com.jalmetix.zachranka.cz.general.language", d);
    }

    public static Locale getCurrentLocale(){
        return new Locale(getSavedLanguage().getCode());
    }

    public static void saveLanguage(Context context, Language language){
        // Identity comparison: saving the current language again skips both the store write and
        // applyLocale.
        if(language == null || getSavedLanguage() == language) return;
        App2.getInstance().getConfigStore().put("com.jalmetix.zachranka.cz.general.language", language);
        applyLocale(context);
    }

    public static Context applyLocale(Context context) {
        Locale locale = getCurrentLocale();

        Resources resources = context.getResources();
        // Copying leaves the source context's configuration untouched; only the returned context
        // carries the new locale.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);

        LocaleList localeList = new LocaleList(locale);
        LocaleList.setDefault(localeList);
        configuration.setLocales(localeList);

        return context.createConfigurationContext(configuration);
    }

    // Returns the supported language that is, or covers, the given one
    private static Language findSupportedLanguage(Language l){
        if(l != null){
            for(Language t : ConfigurativeDefaults.INSTANCE.getLanguageSettings().getSupportedLanguages()){
                // The first match in supported-list order wins, so a variant listed under two
                // languages maps to the earlier one.
                if(t == l || t.getVariants().contains(l)){
                    return t;
                }
            }
        }
        return null;
    }

    public static Language resolveDefaultLanguage() {
        LocaleList locales = LocaleList.getDefault();
        for (int i = 0; i < locales.size(); i++) {
            Locale x = locales.get(i);
            Language l = findSupportedLanguage(Language.fromCode(x.getLanguage()));
            if(l != null) return l;
        }
        return ConfigurativeDefaults.INSTANCE.getLanguageSettings().getDefaultLanguage();
    }
}
