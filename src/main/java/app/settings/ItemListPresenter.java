/*
 * Builds one SelectableOption for each language in the default configuration and marks the option
 * whose language is the selected one. The list is built each time the source is created.
 */
package app.settings;

import H9.l_2;

import app.config.ConfigurativeDefaults;

import app.model.Language;

import java.util.ArrayList;
import java.util.List;

import app.menu4.SelectableOption;

import rx.usecase.RxSingleUseCase;

public class ItemListPresenter extends RxSingleUseCase {
    private Language selected;

    @Override
    protected l_2 createSource() {
        List<SelectableOption> options = new ArrayList<>();

        for (Language configuration : ConfigurativeDefaults.defaultConfigurative.getLanguages().getAll()) {
            // The mark uses reference equality, so a separate but equal Language object stays
            // unmarked; with a null selection nothing is marked.
            options.add(SelectableOption.create(configuration.createOption(), selected == configuration));
        }

        return l_2.w(options);
    }

    /**
     * Returns this for chaining; the selection counts only for sources created after this call.
     */
    public ItemListPresenter setSelected(Language selected) {
        this.selected = selected;

        return this;
    }
}
