/*
 * Turns the regions given to setSelection into SelectableOption entries sorted by localized label,
 * marking the selected one. setSelection must run before createSource, which reads items when
 * called.
 */
package app.sorting;

import H9.s_2;
import io.reactivex.SingleSource;

import android.content.Context;

import app.locale.LocaleUtils;
import app.menu4.SelectableOption;
import app.model.RescueRegion;
import app.reporting2.CrashReporter;
import app.resources.ResourceHelper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.usecase.RxFlowableUseCase;

public class SortItemsUseCase extends RxFlowableUseCase {

    ResourceHelper settings;
    Context context;

    private RescueRegion selectedItem;
    private List<RescueRegion> items;

    public SortItemsUseCase() {
    }

    public SortItemsUseCase setSelection(RescueRegion selectedItem, List<RescueRegion> values) {
        this.selectedItem = selectedItem;
        this.items = values;
        return this;
    }

    @Override
    protected s_2 createSource() {
        return s_2.q(items)
                .d(this::sortStream);
    }

    private SingleSource sortStream(s_2 listObservable) {
        return listObservable.n(list -> sortItems((List<RescueRegion>) list));
    }

    private SingleSource sortItems(List<RescueRegion> items) {
        try {
            // At PRIMARY strength, labels differing only in case or accents compare equal, and the
            // stable Collections.sort keeps their existing order.
            Collator collator = Collator.getInstance(LocaleUtils.getSavedLanguage().getLocale());
            collator.setStrength(Collator.PRIMARY);
            // Sorting is in place on the list stored by setSelection, so the caller's list is
            // reordered too.
            Collections.sort(items, (o1, o2) -> collator.compare(o1.getLabel(context), o2.getLabel(context)));
        } catch (Exception ex) {
            // On failure the exception is recorded and options are built in the list's current
            // order.
            CrashReporter.recordException(context, ex);
        }
        List<SelectableOption> sorted = new ArrayList<>();
        for (RescueRegion item : items) {
            // Selection is matched by identity, so an equal but distinct object is not marked.
            sorted.add(SelectableOption.create(item, item == selectedItem));
        }
        return s_2.q(sorted);
    }
}
