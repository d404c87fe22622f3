// Stand-in: minified name of io.reactivex.CompletableSource (RxJava 2) used by the first commit.
package H9;

public interface f_2 extends io.reactivex.CompletableSource {
}
