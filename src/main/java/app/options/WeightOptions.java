// The body weights offered in the personal-info picker: 30-250 kg, the range WeightValidator accepts.
package app.options;

import H9.l_2;

import java.util.ArrayList;
import java.util.List;

import app.menu4.SelectableOption;

import rx.usecase.RxSingleUseCase;

public class WeightOptions extends RxSingleUseCase<List<SelectableOption>> {

    /**
     * Rebuilt on every createSource call, so each load gets its own list.
     */
    @Override
    protected l_2<List<SelectableOption>> createSource() {
        List<SelectableOption> options = new ArrayList<>();
        // Both ends are inclusive, so there are 221 options from 30 to 250 in steps of 1, lightest
        // first and none selected.
        for (int w = 30; w <= 250; w++) options.add(SelectableOption.create(app.model.Weight.of(w), false));
        return l_2.w(options);
    }

    /** Drops the running load, as the presenter does once the options arrived. */
    public void clear() {
        dispose();
    }
}
