/*
 * Drives the personal information screen. It reads the stored user from UserStore and pushes its
 * values to a PersonalInfoView, loads picker options for birth year, height, weight and language,
 * and writes the user's edits back to UserStore. attachView binds the view, takes a snapshot of
 * the current user and decides whether identification is already confirmed.
 * savePersonalInfoIfChanged needs that snapshot and asks SyncManager to sync only when a field
 * differs from it. Picker choices wait in the selected fields until the matching save method
 * compares them with the stored value. Every getModel call is guarded by hasModel, so nothing
 * reaches a detached view.
 */
package app.personalinfo;

import app.model.Language;
import app.di.SyncManager;
import app.menu4.SelectableOption;
import app.model.BirthYear;
import app.model.Height;
import app.model.Weight;
import network.NetworkPolicy;
import app.options.BirthYearOptions;
import app.options.HeightOptions;
import app.options.LanguageOptions;
import app.options.WeightOptions;
import rx.usecase.ErrorLoggingMaybeObserver;
import rx.usecase.ErrorLoggingSingleObserver;
import util.NullSafeEquals;

import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.UserStore;

import presenterbase.BasePresenter;

import storage.HawkStore;

import java.util.List;

public class PersonalInfoPresenter extends BasePresenter {
    /**
     * These seven package-visible fields are set by PersonalInfoInjector after construction and
     * are null until then.
     */
    LanguageOptions languageOptions;
    BirthYearOptions birthYearOptions;
    WeightOptions weightOptions;
    HeightOptions heightOptions;
    SyncManager analytics;
    HawkStore preferences;
    UserStore userStore;
    private Language selectedLanguage;
    /**
     * Snapshot taken in attachView. While it is null, savePersonalInfoIfChanged never syncs.
     */
    private User currentUser;
    /**
     * Set by setEmailPublic and reset by the next onEmailPublicOn or onEmailPublicOff, so only the
     * first toggle after an email change can move the checkbox.
     */
    private boolean pendingEmailPublic = false;
    /**
     * Option lists as last delivered by each loader's success callback; null until that callback
     * has run.
     */
    private List languages;
    private List birthYears;
    private List weights;
    private List heights;
    /**
     * Pending picker values, seeded from the stored user by each load method and changed by the
     * select methods. A null value makes the save methods clear a stored value.
     */
    private Integer selectedBirthYear;
    private Integer selectedWeight;
    private Integer selectedHeight;
    /**
     * Becomes true in attachView when the user has a non-empty identification number, or through
     * enableEmailPublic. checkIdentification gates the email-public checkbox on it.
     */
    private boolean identificationConfirmed = false;

    /**
     * Turns the user's nullable numeric fields into BirthYear, Weight and Height values, keeping
     * null where the user has none. It sends them with the text fields to the view in a single
     * call.
     */
    private void bindUser(User user) {
        if (!hasModel()) {
            return;
        }

        BirthYear birthYear = user.birthYear() != null ? BirthYear.of(user.birthYear()) : null;
        Weight weight = user.weight() != null ? Weight.of(user.weight()) : null;
        Height height = user.height() != null ? Height.of(user.height()) : null;
        String email = user.email();
        String identification = user.identificationNumber();
        Language preferredLanguage = user.preferredLanguage();
        String permanentResidence = user.permanentResidence();

        ((PersonalInfoView) getModel()).showPersonalInfo(
                birthYear,
                weight,
                height,
                email,
                identification,
                preferredLanguage,
                permanentResidence
        );
    }

    /**
     * The flag changes even when no view is attached; only the checkbox update needs one.
     */
    public void enableEmailPublic() {
        identificationConfirmed = true;
        if (hasModel()) {
            ((PersonalInfoView) getModel()).setEmailPublicChecked(true);
        }
    }

    /**
     * Clears the confirmation, so later checkIdentification calls return false and prompt for
     * identification.
     */
    public void disableEmailPublic() {
        identificationConfirmed = false;
        if (hasModel()) {
            ((PersonalInfoView) getModel()).setEmailPublicChecked(false);
        }
    }
    /**
     * Seeds the pending year from the stored user, then loads the options asynchronously. The
     * callback selects the option equal to that year, or index 0 when none matches or no year is
     * stored. Example: stored 1990 with the 1990 option at position 15 selects index 15.
     */
    public void loadBirthYears() {
        selectedBirthYear = userStore.getUser().birthYear();

        birthYearOptions.execute(new ErrorLoggingSingleObserver<List>() {
            @Override
            public void onSuccess(List years) {
                onBirthYearsLoaded(years);
            }

            public void onBirthYearsLoaded(List birthYears) {
                super.onSuccess(birthYears);

                birthYearOptions.clear();
                PersonalInfoPresenter.this.birthYears = birthYears;

                int index = 0;
                // A null selection skips the search and leaves index 0.
                if (selectedBirthYear != null) {
                    for (int i = 0; i < PersonalInfoPresenter.this.birthYears.size(); i++) {
                        Object option = ((SelectableOption) PersonalInfoPresenter.this.birthYears.get(i)).getOption();
                        // Entries whose option is not a BirthYear are skipped. Values are compared
                        // with equals, not by reference.
                        if (option instanceof BirthYear && ((BirthYear) option).getValue().equals(selectedBirthYear)) {
                            index = i;
                            break;
                        }
                    }
                }

                // If the view detached while the options loaded, nothing is shown, but the list is
                // still kept.
                if (hasModel()) {
                    ((PersonalInfoView) getModel()).showBirthYears(PersonalInfoPresenter.this.birthYears);
                    ((PersonalInfoView) getModel()).selectBirthYearIndex(index);
                }
            }
        });
    }

    /**
     * Writes only on a real difference and treats null as a value. Pending null against stored
     * 1990 writes null; pending 1990 against stored null writes 1990; pending 1990 against stored
     * 1990 writes nothing.
     */
    public void saveBirthYear() {
        boolean shouldUpdate = (selectedBirthYear == null && userStore.getUser().birthYear() != null) ||
                (selectedBirthYear != null && userStore.getUser().birthYear() == null) ||
                (selectedBirthYear != null && userStore.getUser().birthYear() != null &&
                        !selectedBirthYear.equals(userStore.getUser().birthYear()));

        if (shouldUpdate) {
            userStore.setBirthYear(selectedBirthYear);
        }
    }

    /** The picker's choice, kept until saveLanguage writes it; null clears it. */
    public void selectLanguage(Language language) {
        selectedLanguage = language;
    }

    /**
     * The select methods only record the choice; nothing reaches UserStore until the matching save
     * method runs.
     */
    public void selectBirthYear(Integer year) {
        selectedBirthYear = year;
    }

    public void selectWeight(Integer weight) {
        selectedWeight = weight;
    }

    public void selectHeight(Integer height) {
        selectedHeight = height;
    }

    /**
     * Shows the stored value, not the pending selection, so after a save it reflects what was
     * written.
     */
    public void showBirthYear() {
        if (hasModel()) {
            BirthYear birthYear = userStore.getUser().birthYear() != null ? BirthYear.of(userStore.getUser().birthYear()) : null;
            ((PersonalInfoView) getModel()).showBirthYearValue(birthYear);
        }
    }
    /**
     * Same flow as loadBirthYears for heights: the pending height comes from the store, and the
     * first Height option with an equal value is selected, or index 0.
     */
    public void loadHeights() {
        selectedHeight = userStore.getUser().height();

        heightOptions.execute(new ErrorLoggingSingleObserver<List>() {
            @Override
            public void onSuccess(List heightList) {
                onHeightsLoaded(heightList);
            }

            public void onHeightsLoaded(List heightList) {
                super.onSuccess(heightList);

                heightOptions.clear();
                heights = heightList;

                int index = 0;
                if (selectedHeight != null) {
                    for (int i = 0; i < heights.size(); i++) {
                        Object option = ((SelectableOption) heights.get(i)).getOption();
                        if (option instanceof Height && ((Height) option).getValue().equals(selectedHeight)) {
                            index = i;
                            break;
                        }
                    }
                }

                if (hasModel()) {
                    ((PersonalInfoView) getModel()).showHeights(heights);
                    ((PersonalInfoView) getModel()).selectHeightIndex(index);
                }
            }
        });
    }

    /**
     * Same null-aware comparison as saveBirthYear, so a pending null clears a stored height.
     */
    public void saveHeight() {
        boolean shouldUpdate = (selectedHeight == null && userStore.getUser().height() != null) ||
                (selectedHeight != null && userStore.getUser().height() == null) ||
                (selectedHeight != null && userStore.getUser().height() != null &&
                        !selectedHeight.equals(userStore.getUser().height()));

        if (shouldUpdate) {
            userStore.setHeight(selectedHeight);
        }
    }

    public void showHeight() {
        if (hasModel()) {
            Height height = userStore.getUser().height() != null ? Height.of(userStore.getUser().height()) : null;
            ((PersonalInfoView) getModel()).showHeightValue(height);
        }
    }

    /**
     * Same flow as loadBirthYears, except that a language option matches only when it is the very
     * same object as the stored language (an == comparison).
     */
    public void loadLanguages() {
        selectedLanguage = userStore.getUser().preferredLanguage();

        languageOptions.execute(new ErrorLoggingSingleObserver<List>() {
            @Override
            public void onSuccess(List langs) {
                onLanguagesLoaded(langs);
            }

            public void onLanguagesLoaded(List langList) {
                super.onSuccess(langList);

                languageOptions.clear();
                languages = langList;

                int index = 0;
                if (selectedLanguage != null) {
                    for (int i = 0; i < languages.size(); i++) {
                        Object option = ((SelectableOption) languages.get(i)).getOption();
                        if (option instanceof Language && option == selectedLanguage) {
                            index = i;
                            break;
                        }
                    }
                }

                if (hasModel()) {
                    ((PersonalInfoView) getModel()).showLanguages(languages);
                    ((PersonalInfoView) getModel()).selectLanguageIndex(index);
                }
            }
        });
    }

    /**
     * Uses the same reference comparison as loadLanguages. A null selection against a stored
     * language writes null.
     */
    public void saveLanguage() {
        if (selectedLanguage != userStore.getUser().preferredLanguage()) {
            userStore.setPreferredLanguage(selectedLanguage);
        }
    }

    public void showLanguage() {
        if (hasModel()) {
            ((PersonalInfoView) getModel()).showLanguageValue(userStore.getUser().preferredLanguage());
        }
    }

    /**
     * Same flow as loadHeights, applied to weight options.
     */
    public void loadWeights() {
        selectedWeight = userStore.getUser().weight();

        weightOptions.execute(new ErrorLoggingSingleObserver<List>() {
            @Override
            public void onSuccess(List weightList) {
                onWeightsLoaded(weightList);
            }

            public void onWeightsLoaded(List weightList) {
                super.onSuccess(weightList);

                weightOptions.clear();
                weights = weightList;

                int index = 0;
                if (selectedWeight != null) {
                    for (int i = 0; i < weights.size(); i++) {
                        Object option = ((SelectableOption) weights.get(i)).getOption();
                        if (option instanceof Weight && ((Weight) option).getValue().equals(selectedWeight)) {
                            index = i;
                            break;
                        }
                    }
                }

                if (hasModel()) {
                    ((PersonalInfoView) getModel()).showWeights(weights);
                    ((PersonalInfoView) getModel()).selectWeightIndex(index);
                }
            }
        });
    }

    /**
     * Same null-aware comparison as saveBirthYear.
     */
    public void saveWeight() {
        boolean shouldUpdate = (selectedWeight == null && userStore.getUser().weight() != null) ||
                (selectedWeight != null && userStore.getUser().weight() == null) ||
                (selectedWeight != null && userStore.getUser().weight() != null &&
                        !selectedWeight.equals(userStore.getUser().weight()));

        if (shouldUpdate) {
            userStore.setWeight(selectedWeight);
        }
    }

    public void showWeight() {
        if (hasModel()) {
            Weight weight = userStore.getUser().weight() != null ? Weight.of(userStore.getUser().weight()) : null;
            ((PersonalInfoView) getModel()).showWeightValue(weight);
        }
    }

    /**
     * The on...Selected and on...Changed handlers write straight to UserStore, bypassing the
     * pending selected values and their difference checks.
     */
    public void onBirthYearSelected(Integer year) {
        userStore.setBirthYear(year);
    }

    /**
     * An empty string is stored as null, so clearing the field removes the email instead of saving
     * an empty value.
     */
    public void onEmailEntered(String email) {
        userStore.setEmail(email == null || email.isEmpty() ? null : email);
    }

    public void onHeightSelected(Integer height) {
        userStore.setHeight(height);
    }

    /**
     * Same empty-to-null rule as onEmailEntered.
     */
    public void onIdentificationNumberChanged(String number) {
        userStore.setIdentificationNumber(number == null || number.isEmpty() ? null : number);
    }

    public void onPermanentResidenceChanged(String residence) {
        userStore.setPermanentResidence(residence == null || residence.isEmpty() ? null : residence);
    }

    public void onLanguageSelected(Language lang) {
        userStore.setPreferredLanguage(lang);
    }

    public void onWeightSelected(Integer weight) {
        userStore.setWeight(weight);
    }

    /**
     * Compares eight fields of the attach-time snapshot with the user now in UserStore and
     * triggers syncAll when any of them differs. If either user is null, changed stays false and
     * nothing is synced.
     */
    public void savePersonalInfoIfChanged() {
        boolean changed = false;
        User updatedUser = userStore.getUser();

        if (currentUser != null && updatedUser != null) {
            changed = !NullSafeEquals.areEqual(currentUser.birthYear(), updatedUser.birthYear()) ||
                    !NullSafeEquals.areEqual(currentUser.weight(), updatedUser.weight()) ||
                    !NullSafeEquals.areEqual(currentUser.height(), updatedUser.height()) ||
                    !NullSafeEquals.areEqual(currentUser.identificationNumber(), updatedUser.identificationNumber()) ||
                    !NullSafeEquals.areEqual(currentUser.permanentResidence(), updatedUser.permanentResidence()) ||
                    !NullSafeEquals.areEqual(currentUser.email(), updatedUser.email()) ||
                    !NullSafeEquals.areEqual(currentUser.preferredLanguage(), updatedUser.preferredLanguage()) ||
                    !NullSafeEquals.areEqual(currentUser.isEmailPublic(), updatedUser.isEmailPublic());
        }

        if (changed) {
            // The object returned by syncAll receives an empty ErrorLoggingMaybeObserver subclass
            // through its a method. Nothing here reacts to the outcome.
            analytics.syncAll().a(new ErrorLoggingMaybeObserver<Object>() {});
        }
    }

    /**
     * Clears the view while it is still attached, then detaches through the base class.
     */
    @Override
    public void detach() {
        if (hasModel()) {
            ((PersonalInfoView) getModel()).clearViews();
        }

        super.detach();
    }

    /**
     * The view is attached before bindUser so that hasModel is true inside it. The snapshot taken
     * here is the baseline for savePersonalInfoIfChanged. currentUser is dereferenced without a
     * null check, so UserStore must return a user at this point.
     */
    public void attachView(PersonalInfoView view) {
        super.attach(view);
        view.initialize();

        currentUser = userStore.getUser();
        bindUser(currentUser);

        // A missing or empty number leaves the flag as it was instead of resetting it.
        if (currentUser.identificationNumber() != null && !currentUser.identificationNumber().isEmpty()) {
            identificationConfirmed = true;
        }

        if (hasModel()) {
            // When the stored email differs from the one recorded in preferences, the new email is
            // recorded. If network use is allowed, the view also reports it saved. A later attach
            // with the same email shows nothing.
            if (currentUser.email() != null && !currentUser.email().isEmpty()) {
                String storedEmail = (String) preferences.read("com.jalmetix.zachranka.cz.personalInfo.emailPublic");
                if (storedEmail == null || !storedEmail.equals(currentUser.email())) {
                    preferences.write("com.jalmetix.zachranka.cz.personalInfo.emailPublic", currentUser.email());
                    if (NetworkPolicy.isNetworkAllowed()) {
                        ((PersonalInfoView) getModel()).showEmailPublicSaved();
                    }
                }
            }
        }
    }

    /**
     * Acts only when isEmailChanged reports a new non-empty email. It then records the requested
     * public state for the next toggle handler. isPublic itself is only recorded here, never
     * written to UserStore.
     */
    public void setEmailPublic(String email, boolean isPublic) {
        if (!isEmailChanged(email)) {
            return;
        }

        pendingEmailPublic = isPublic;

        // With no view attached, the email is not stored, but pendingEmailPublic has already been
        // set.
        if (hasModel()) {
            userStore.setEmail(email);
            preferences.write("com.jalmetix.zachranka.cz.personalInfo.emailPublic", email);
            if (NetworkPolicy.isNetworkAllowed()) {
                ((PersonalInfoView) getModel()).showEmailPublicSaved();
            }
        }
    }

    /**
     * Stores the public flag unconditionally. The checkbox moves only after a pending
     * setEmailPublic call, and only then is checkIdentification consulted, which may show the
     * identification prompt instead. The pending flag is reset in every case.
     */
    public void onEmailPublicOn() {
        userStore.setEmailPublic(true);
        if (pendingEmailPublic && checkIdentification() && hasModel()) {
            ((PersonalInfoView) getModel()).setEmailPublicChecked(true);
        }
        pendingEmailPublic = false;
    }

    /**
     * Mirror of onEmailPublicOn for the off state.
     */
    public void onEmailPublicOff() {
        userStore.setEmailPublic(false);
        if (pendingEmailPublic && checkIdentification() && hasModel()) {
            ((PersonalInfoView) getModel()).setEmailPublicChecked(false);
        }
        pendingEmailPublic = false;
    }

    /**
     * Null or empty input is never a change. Otherwise it counts as a change unless it equals the
     * recorded value. Example: recorded "abc" and input "abc" give false; nothing recorded gives
     * true.
     */
    public boolean isEmailChanged(String email) {
        if (email == null || email.isEmpty()) {
            return false;
        }

        // The preference is cast to String, which holds because attachView and setEmailPublic
        // write the email string under this key.
        String stored = (String) preferences.read("com.jalmetix.zachranka.cz.personalInfo.emailPublic");
        return stored == null || stored.isEmpty() || !email.equals(stored);
    }

    /**
     * Returns the flag. When it is false and a view is attached, it also shows the
     * identification-required message as a side effect.
     */
    public boolean checkIdentification() {
        if (!identificationConfirmed && hasModel()) {
            ((PersonalInfoView) getModel()).showIdentificationRequired();
        }
        return identificationConfirmed;
    }
}
