// The body heights offered in the personal-info picker: 100-250 cm, the range HeightValidator accepts.
package app.options;

import H9.l_2;

import java.util.ArrayList;
import java.util.List;

import app.menu4.SelectableOption;

import rx.usecase.RxSingleUseCase;

public class HeightOptions extends RxSingleUseCase<List<SelectableOption>> {

    /**
     * A new list is built on every createSource call, so repeated loads do not share one list.
     */
    @Override
    protected l_2<List<SelectableOption>> createSource() {
        List<SelectableOption> options = new ArrayList<>();
        // Both ends are inclusive, so there are 151 options from 100 up to 250 in steps of 1,
        // shortest first and none selected.
        for (int h = 100; h <= 250; h++) options.add(SelectableOption.create(app.model.Height.of(h), false));
        return l_2.w(options);
    }

    /** Drops the running load, as the presenter does once the options arrived. */
    public void clear() {
        dispose();
    }
}
