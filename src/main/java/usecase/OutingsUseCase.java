// Loads every stored outing of the alert regions, newest first, for the outing book.
package usecase;

import com.jalmetix.zachranka.core.data.store.OutingStore;

import io.reactivex.Single;

import java.util.List;

import rx.usecase.RxFlowableUseCase;

public class OutingsUseCase extends RxFlowableUseCase<List> {

    OutingStore outingStore;

    public OutingsUseCase(OutingStore outingStore) {
        this.outingStore = outingStore;
    }

    @Override
    protected Single<List> createSource() {
        // fromCallable defers getAllOutings to each subscription and turns any exception it throws
        // into onError.
        return Single.fromCallable(() -> (List) outingStore.getAllOutings());
    }
}
