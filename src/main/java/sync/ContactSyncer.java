/*
 * Wraps one outing update in an RxFlowableUseCase. Each createSource call sends the captured
 * dataset through RescueService.updateOuting and emits the outing it returns. The one-argument
 * constructor leaves the store null, so only the server call runs.
 */
package sync;

import app.dataset.OutingDataset;

import io.reactivex.Single;

import com.jalmetix.zachranka.core.data.store.OutingStore;

import outing2.Outing2;

import rescue.RescueService;

import rx.usecase.RxFlowableUseCase;

/**
 * Sends an outing with its guardian angel contacts to the outing's emergency server; the use case
 * answers the server's copy of the outing.
 */
public class ContactSyncer {

    private final RescueService rescueService;
    private final OutingStore outingStore;

    public ContactSyncer(RescueService rescueService) {
        this(rescueService, null);
    }

    /** With a store, the server's copy is kept there too (the outing book reads it from there). */
    public ContactSyncer(RescueService rescueService, OutingStore outingStore) {
        this.rescueService = rescueService;
        this.outingStore = outingStore;
    }

    public RxFlowableUseCase<Outing2> syncOuting(OutingDataset dataset) {
        return new RxFlowableUseCase<Outing2>() {
            @Override
            protected Single<Outing2> createSource() {
                Single<Outing2> saved = rescueService.updateOuting(dataset);
                // With a store, andThen emits the server's outing only after the store update
                // completes, and a store error fails the whole Single.
                return outingStore == null ? saved
                        : saved.flatMap(outing -> outingStore.updateOuting(outing, dataset.getRegion()).andThen(Single.just(outing)));
            }
        };
    }
}
