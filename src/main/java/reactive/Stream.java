/*
 * Adapts Single.create to an s_2 subclass whose sources emit through StreamEmitter rather than
 * through RxJava's SingleEmitter.
 */
package reactive;

import H9.s_2;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * A Single whose source pushes its one value through a StreamEmitter.
 */
public abstract class Stream<T> extends s_2<T> {

    /** The source of a Stream; it gets a StreamEmitter. */
    public interface Source<T> extends SingleOnSubscribe<T> {
        void accept(StreamEmitter<T> emitter) throws Exception;

        @Override
        default void subscribe(SingleEmitter<T> emitter) throws Exception {
            // Each subscription wraps its own SingleEmitter, so the source runs once per
            // subscriber.
            accept(StreamEmitter.of(emitter));
        }
    }

    public static <T> Stream<T> create(Source<T> source) {
        // Exceptions thrown from accept reach the subscriber as onError through Single.create.
        Single<T> single = Single.create(source);
        return new Stream<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                single.subscribe(observer);
            }
        };
    }
}
