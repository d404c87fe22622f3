/*
 * Screen contract the presenter drives. It covers list-and-index pairs for the four pickers,
 * displays of the stored birth year, height, weight and language, the email-public checkbox and
 * its messages, and the initialize and clearViews calls made on attach and detach. The presenter
 * always calls each show-list method before the matching select-index call.
 */
package app.personalinfo;

import app.model.Language;
import app.model.BirthYear;
import app.model.Height;
import app.model.Weight;

import java.util.List;

import presenterbase.ScreenContext;

public interface PersonalInfoView extends ScreenContext {

    void selectBirthYearIndex(int i);

    void showBirthYears(List birthYears);

    void selectWeightIndex(int i);

    void showWeights(List weights);

    void selectHeightIndex(int i);

    void showHeights(List heights);

    void selectLanguageIndex(int i);

    void showLanguages(List languages);

    void showEmailPublicSaved();

    void showPersonalInfo(BirthYear birthYear, Weight weight, Height height, String emailPublic, String identificationNum, Language language, String region);

    void clearViews();

    void initialize();

    void showBirthYearValue(BirthYear birthYear);

    void showHeightValue(Height height);

    void showWeightValue(Weight weight);

    void showLanguageValue(Language preferredLanguage);

    void setEmailPublicChecked(boolean checked);

    void showIdentificationRequired();
}
