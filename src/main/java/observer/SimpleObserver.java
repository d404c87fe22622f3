// Disposable observer (RxJava 3) that only needs onNext: errors are logged, completion is ignored.
package observer;

import io.reactivex.rxjava3.observers.DisposableObserver;

import logging.Logger;

/**
 * Subclasses still have to implement onNext, the only callback left abstract.
 */
public abstract class SimpleObserver<T> extends DisposableObserver<T> {
    @Override
    public void onError(Throwable e) {
        // The error is not rethrown, so it goes no further than this log call.
        Logger.error(e);
    }

    @Override
    public void onComplete() {
    }
}
