/*
 * Wraps a u1_2 service object and forwards each call to one of its methods, passing the arguments
 * through unchanged and returning its result. Callers get descriptive method names in place of the
 * service's short ones. The wrapper holds no state besides the service reference given at
 * construction.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.u1_2;

import java.util.List;
import java.util.Map;

import app.resources3.EventListener;

public class AnalyticsProxy {

    private final u1_2 service;

    public AnalyticsProxy(u1_2 service) {
        this.service = service;
    }

    public void logEvent(String activity, String event, Bundle bundle) {
        service.E(activity, event, bundle);
    }

    public List getConditionalUserProperties(String origin, String name) {
       return service.y(origin, name);
    }

    public int getMaxUserProperties(String origin) {
        return service.n(origin);
    }

    public Map getUserProperties(String origin, String name, boolean includeInternal) {
        return service.z(origin, name, includeInternal);
    }

    public void setConditionalUserProperty(String origin, String name, Bundle bundle) {
        service.H(origin, name, bundle);
    }

    /**
     * Listeners must implement the nested AppEventListener, which adds no members to
     * EventListener.
     */
    public void registerEventListener(AppEventListener appEventListener) {
        service.b(appEventListener);
    }

    public void setDefaultEventParameters(Bundle defaultEventParameters) {
        service.d(defaultEventParameters);
    }

    /**
     * The fourth argument is fixed to true for every call made through this wrapper.
     */
    public void setUserProperty(String origin, String name, Object value) {
        service.f(origin, name, value, true);
    }

    public interface AppEventListener extends EventListener {

    }
}
