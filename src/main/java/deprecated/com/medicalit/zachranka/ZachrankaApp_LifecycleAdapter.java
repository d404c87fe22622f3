/*
 * Routes process lifecycle events to ZachrankaApp: ON_START calls onEnterForeground, ON_STOP calls
 * onEnterBackground, and other events, including the ON_ANY pass, do nothing.
 */
package deprecated.com.medicalit.zachranka;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ZachrankaApp_LifecycleAdapter implements GeneratedAdapter {
    final ZachrankaApp app;

    ZachrankaApp_LifecycleAdapter(ZachrankaApp app) {
        this.app = app;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger given, the call runs only if approveCall allows it, which keeps one
            // method from running twice for the same event.
            if (!hasLogger || logger.approveCall("onEnterForeground", 1)) {
                app.onEnterForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onEnterBackground", 1)) {
                app.onEnterBackground();
            }
            return;
        }
    }
}
