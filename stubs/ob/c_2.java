// Stand-in: minified name of org.greenrobot.eventbus.EventBus (EventBus 3) used by the first commit; hands on to the default bus.
package ob;

import org.greenrobot.eventbus.EventBus;

public class c_2 {
    private static final c_2 DEFAULT = new c_2();

    protected c_2() {
    }

    /** getDefault. */
    public static c_2 c() {
        return DEFAULT;
    }

    /** post. */
    public void l(Object event) {
        EventBus.getDefault().post(event);
    }

    /** register. */
    public void p(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    /** unregister. */
    public void r(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
