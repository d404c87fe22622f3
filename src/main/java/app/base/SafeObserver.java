/*
 * Wraps an m_2 delegate and relays c, onError and a to it only while the delegate is non-null and
 * its b() returns false; e passes nothing on.
 */
package app.base;

import H9.m_2;
import H9.q_2;

import I9.c_2;

// forwards events to the delegate only while it is still active
public class SafeObserver implements q_2 {
    /**
     * May be null; each forwarding method checks for null before touching it.
     */
    private final m_2 delegate;

    public SafeObserver(m_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void c(Object object) {
        if (delegate != null && !delegate.b()) {
            delegate.c(object);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (delegate != null && !delegate.b()) {
            delegate.onError(error);
        }
    }

    @Override
    public void a() {
        if (delegate != null && !delegate.b()) {
            delegate.a();
        }
    }

    @Override
    public void e(c_2 event) {
        // intentionally empty
    }
}
