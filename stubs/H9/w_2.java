// Stand-in: minified name of io.reactivex.SingleSource (RxJava 2) used by the first commit.
package H9;

public interface w_2<T> extends io.reactivex.SingleSource<T> {
}
