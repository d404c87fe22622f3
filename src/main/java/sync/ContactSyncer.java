package sync;

import app.dataset.OutingDataset;

import io.reactivex.Single;

import outing2.Outing2;

import rescue.RescueService;

import rx.usecase.RxFlowableUseCase;

/**
 * Sends an outing with its guardian angel contacts to the outing's emergency server; the use case
 * answers the server's copy of the outing.
 */
public class ContactSyncer {

    private final RescueService rescueService;

    public ContactSyncer(RescueService rescueService) {
        this.rescueService = rescueService;
    }

    public RxFlowableUseCase<Outing2> syncOuting(OutingDataset dataset) {
        return new RxFlowableUseCase<Outing2>() {
            @Override
            protected Single<Outing2> createSource() {
                return rescueService.updateOuting(dataset);
            }
        };
    }
}
