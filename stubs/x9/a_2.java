// Stand-in: minified name of io.reactivex.internal.disposables.DisposableHelper (RxJava 2) used by the first commit; k = validate.
package x9;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class a_2 {
    private a_2() {}

    public static boolean k(Disposable current, Disposable next) { return DisposableHelper.validate(current, next); }
}
