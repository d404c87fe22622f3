// The regions an AED can be reported in (the Czech regions), as options with the chosen one selected.
package data;

import app.menu4.SelectableOption;
import app.model2.LabelProvider;
import app.region.CzechRegion;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import rx.usecase.RxSingleUseCase;

public class AddressRepository extends RxSingleUseCase<List> {

    /**
     * Read each time the source runs, so a later getAddresses call changes the selection on the
     * next run.
     */
    private LabelProvider selected;

    /** selected: the region chosen so far, or null. */
    public AddressRepository getAddresses(LabelProvider selected) {
        this.selected = selected;
        // Returns this so the call can chain straight into execution.
        return this;
    }

    @Override
    protected Observable<List> createSource() {
        return Observable.fromCallable(() -> {
            List<SelectableOption> options = new ArrayList<>();
            // The options keep the order of orderedValues. One option is selected when selected is
            // one of the regions, and none is selected when it is null.
            for (CzechRegion region : CzechRegion.orderedValues()) {
                options.add(SelectableOption.create(region, region == selected));
            }
            // Cast to the raw List that the class declares as its result type.
            return (List) options;
        });
    }

    /** The list has arrived: the load is no longer needed. */
    public void onAddressesLoaded() {
        dispose();
    }
}
