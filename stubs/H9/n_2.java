// Stand-in: minified name of io.reactivex.SingleOnSubscribe (RxJava 2) used by the code; a(t_2) is its minified subscribe.
package H9;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public interface n_2<T> extends SingleOnSubscribe<T> {
    void a(t_2<T> emitter) throws Exception;

    @Override
    default void subscribe(SingleEmitter<T> emitter) throws Exception { a(t_2.of(emitter)); }
}
