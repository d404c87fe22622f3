// The preferred languages offered in the personal-info picker: every language of the configuration.
package app.options;

import H9.l_2;

import java.util.ArrayList;
import java.util.List;

import app.menu4.SelectableOption;

import rx.usecase.RxSingleUseCase;

public class LanguageOptions extends RxSingleUseCase<List<SelectableOption>> {

    @Override
    protected l_2<List<SelectableOption>> createSource() {
        List<SelectableOption> options = new ArrayList<>();
        // Keeps the order getAll returns, and each element is cast to app.model.Language, so any
        // other element type throws ClassCastException.
        for (Object language : app.config.ConfigurativeDefaults.defaultConfigurative.getLanguages().getAll()) {
            // Every option starts unselected.
            options.add(SelectableOption.create((app.model.Language) language, false));
        }
        return l_2.w(options);
    }

    /** Drops the running load, as the presenter does once the options arrived. */
    public void clear() {
        dispose();
    }
}
