// Stand-in: minified name of the RxAndroid 3 AndroidSchedulers used by the code; e = mainThread, posting to the main Looper.
package ei;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class b_2 {
    private static Scheduler main;

    private b_2() {}

    public static synchronized Scheduler e() {
        if (main == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            // Delays are timed by RxJava's executor scheduler, not by Handler.postDelayed as in
            // RxAndroid.
            main = Schedulers.from(handler::post);
        }
        return main;
    }
}
