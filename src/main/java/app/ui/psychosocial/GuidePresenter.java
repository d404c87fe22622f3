/*
 * Lets the user choose a year of birth, then reports the age. attachView restores the stored year
 * and marks it on the view, and loadYears offers the current year and the 150 years before it with
 * the chosen one preselected. confirmYear stores the working choice and shows it, and saveYear
 * reports an age from the stored year and closes the view. selectedYear is the working choice,
 * while getSavedIndex and setSavedIndex from PsychosocialFragmentBase hold the stored one. Every
 * view call is guarded by hasModel, so after detach these methods leave the view alone.
 */
package app.ui.psychosocial;

import app.model.BirthYear;

import app.analytics.AnalyticsTracker;

import app.menu4.SelectableOption;

import app.psychosocial.PsychosocialFragmentBase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class GuidePresenter extends PsychosocialFragmentBase {

    AnalyticsTracker repository;
    private Integer selectedYear;

    @Override
    public void detach() {
        if (hasModel()) {
            ((GuideView) getModel()).stopObserving();
        }
        super.detach();
    }

    public void attachView(GuideView guideView) {
        super.attach(guideView);
        selectedYear = getSavedIndex();
        guideView.startObserving();
        guideView.setSelectedValue(selectedYear != null ? BirthYear.of(selectedYear) : null, false);
    }

    public void loadYears() {
        // The same selectedYear both flags the matching option and gives the index to preselect.
        List items = buildYearOptions(selectedYear);
        int indexOfSelected = indexOfYear(items, selectedYear);
        if (hasModel()) {
            ((GuideView) getModel()).showPicker(items, indexOfSelected);
        }
    }

    public void captureSelectedYear() {
        selectedYear = getSavedIndex();
    }

    public void confirmYear() {
        setSavedIndex(selectedYear);
        if (hasModel()) {
            ((GuideView) getModel()).setSelectedValue(selectedYear != null ? BirthYear.of(selectedYear) : null, true);
        }
    }

    public void saveYear() {
        Integer savedYear = getSavedIndex();
        if (savedYear != null) {
            int currentYear = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR);
            // The age is the current year minus the stored year, so a year 30 below the current
            // one reports 30; with nothing stored, no event is sent but the view still closes.
            repository.getHelpEvents().yearOfBirthFilled(currentYear - savedYear.intValue());
        }
        if (hasModel()) {
            ((GuideView) getModel()).close();
        }
    }

    public void setSelectedYear(Integer year) {
        this.selectedYear = year;
    }

    private int indexOfYear(List list, Integer num) {
        // With no year, or one outside the list, index 0 is used, which is the current year
        // because buildYearOptions starts there.
        if (num == null) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            if (((SelectableOption) list.get(i)).getOption() instanceof BirthYear
                    && (((BirthYear) ((SelectableOption) list.get(i)).getOption()).getYear()).equals(num)) {
                return i;
            }
        }
        return 0;
    }

    private boolean isSelectedYear(Integer num, BirthYear birthYear) {
        return num != null && num.equals(birthYear.getYear());
    }

    private ArrayList buildYearOptions(Integer num) {
        ArrayList arrayList = new ArrayList();
        int currentYear = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR);
        // The loop runs 0 to 150 inclusive, giving 151 options in descending order.
        for (int i = 0; i <= 150; i++) {
            BirthYear birthYear = BirthYear.of(currentYear - i);
            arrayList.add(SelectableOption.create(birthYear, isSelectedYear(num, birthYear)));
        }
        return arrayList;
    }
}
