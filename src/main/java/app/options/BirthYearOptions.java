// The years of birth offered in the personal-info picker: this year back 150 years, as BirthYearValidator accepts.
package app.options;

import H9.l_2;

import java.util.ArrayList;
import java.util.List;

import app.menu4.SelectableOption;

import rx.usecase.RxSingleUseCase;

public class BirthYearOptions extends RxSingleUseCase<List<SelectableOption>> {

    @Override
    protected l_2<List<SelectableOption>> createSource() {
        List<SelectableOption> options = new ArrayList<>();
        // The year is read each time createSource runs, from a Calendar in the default time zone,
        // so the list follows the clock.
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        // Counts down with both ends inclusive, so the newest year comes first and 151 options are
        // built, none preselected.
        for (int y = year; y >= year - 150; y--) options.add(SelectableOption.create(app.model.BirthYear.of(y), false));
        return l_2.w(options);
    }

    /** Drops the running load, as the presenter does once the options arrived. */
    public void clear() {
        dispose();
    }
}
