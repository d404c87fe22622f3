// Stand-in: minified name of androidx.viewbinding.ViewBinding used by the first commit.
package o0;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
