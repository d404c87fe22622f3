// Stand-in: minified name of io.reactivex.exceptions.Exceptions (RxJava 2) used by the first commit; b = throwIfFatal.
package v9;

public final class a_2 {
    private a_2() {}

    public static void b(Throwable t) { io.reactivex.exceptions.Exceptions.throwIfFatal(t); }
}
