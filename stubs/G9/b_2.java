// Stand-in: minified name of io.reactivex.android.schedulers.AndroidSchedulers (RxAndroid 2) used by the code.
package G9;

import H9.r_2;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class b_2 {
    private b_2() {}

    public static r_2 d() { return r_2.of(AndroidSchedulers.mainThread()); }
}
