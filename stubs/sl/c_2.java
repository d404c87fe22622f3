// Stand-in: minified name of org.greenrobot.eventbus.EventBus (EventBus 3) used by the first commit; hands on to the default bus.
package sl;

public final class c_2 extends ob.c_2 {
    private static final c_2 DEFAULT = new c_2();

    private c_2() {
    }

    /** getDefault. */
    public static c_2 c() {
        return DEFAULT;
    }
}
