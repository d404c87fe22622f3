/*
 * Static setters that write each dependency of a PersonalInfoPresenter into its package-visible
 * fields. The presenter factory calls them one by one after it constructs the presenter, so each
 * field stays null until its setter runs. Each setter overwrites only the field it names and
 * checks nothing, so a null argument leaves the presenter to fail later, when it first uses that
 * field.
 */
package app.personalinfo;

import app.di.SyncManager;
import app.options.BirthYearOptions;
import app.options.HeightOptions;
import app.options.LanguageOptions;
import app.options.WeightOptions;

import com.jalmetix.zachranka.core.data.store.UserStore;

import storage.HawkStore;

public abstract class PersonalInfoInjector {
    public static void injectBirthYearOptions(PersonalInfoPresenter instance,
            BirthYearOptions birthYearOptions) {
        instance.birthYearOptions = birthYearOptions;
    }

    public static void injectHeightOptions(PersonalInfoPresenter instance,
            HeightOptions heightOptions) {
        instance.heightOptions = heightOptions;
    }

    public static void injectLanguageOptions(PersonalInfoPresenter instance,
            LanguageOptions languageOptions) {
        instance.languageOptions = languageOptions;
    }

    public static void injectWeightOptions(PersonalInfoPresenter instance,
            WeightOptions weightOptions) {
        instance.weightOptions = weightOptions;
    }

    public static void injectAnalytics(PersonalInfoPresenter instance, SyncManager analytics) {
        instance.analytics = analytics;
    }

    public static void injectPreferences(PersonalInfoPresenter instance, HawkStore preferences) {
        instance.preferences = preferences;
    }

    public static void injectUserStore(PersonalInfoPresenter instance, UserStore userStore) {
        instance.userStore = userStore;
    }
}
