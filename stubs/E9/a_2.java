// Stand-in: minified name of io.reactivex.plugins.RxJavaPlugins (RxJava 2) used by the first commit; d = onError.
package E9;

public final class a_2 {
    private a_2() {}

    public static void d(Throwable error) { io.reactivex.plugins.RxJavaPlugins.onError(error); }
}
