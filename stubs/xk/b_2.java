// Stand-in: a second minified name of net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent; e is setEventListener.
package xk;

public class b_2 extends Ta.b_2 {
    private b_2() {}
}
