// Stand-in: minified name of com.jakewharton.rxbinding3.widget.RxTextView (RxBinding, RxJava 2) used by the code.
package R4;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import io.reactivex.Observable;

public final class a_2 {
    private a_2() {}

    /** textChangeEvents: emits the current text at once, then every change, until disposed. */
    public static Observable<c_2> a(TextView view) {
        // No main-thread check is made, unlike RxBinding, which sends an error to an observer that
        // subscribes off the main thread.
        return Observable.create(emitter -> {
            TextWatcher watcher = new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (!emitter.isDisposed()) emitter.onNext(new c_2(view, s, start, before, count));
                }
                @Override public void afterTextChanged(Editable s) {}
            };
            emitter.setCancellable(() -> view.removeTextChangedListener(watcher));
            view.addTextChangedListener(watcher);
            emitter.onNext(new c_2(view, view.getText(), 0, 0, 0));
        });
    }
}
