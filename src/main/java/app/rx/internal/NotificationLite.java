package app.rx.internal;

import io.reactivex.Observer;

import java.io.Serializable;
import java.util.Objects;

/**
 * Complete, Error, Value
 */
public enum NotificationLite {
    /**
     * Values are stored unwrapped, so any object that is neither COMPLETE nor an ErrorNotification
     * is treated as an onNext value.
     */
    COMPLETE;

    /**
     * Returns the singleton complete token.
     */
    public static Object completed() { return COMPLETE; }

    /**
     * Creates a notification of an exception type holding the exception.
     * @param e the exception to hold
     * @return the notification wrapping the Throwable
     */
    public static Object errorNotification(final Throwable e) {
        // Wrapping tells an error apart from a Throwable that was sent as a plain value.
        return new ErrorNotification(e);
    }

    /**
     * Creates a value notification; the value is stored as-is.
     */
    public static Object next(final Object value) { return value; }

    /**
     * Returns true if the object signaled is a completion (terminal) signal.
     */
    public static boolean isComplete(Object o) { return o == COMPLETE; }

    /**
     * Returns true if the object signaled is an error (terminal) signal.
     */
    public static boolean isError(Object o) {
        return o instanceof ErrorNotification;
    }

    /**
     * Extracts the value from the object signaled as the value.
     */
    public static Object getValue(Object o) { return o; }

    /**
     * Delivers the notification to the observer; returns true if it was terminal.
     */
    public static boolean acceptFromQueue(final Object o, final Observer observer) {
        // Returns true for COMPLETE or an error, so callers stop after a terminal notification.
        if (o == COMPLETE) {
            observer.onComplete();
            return true;
        } else
        if (o instanceof ErrorNotification) {
            observer.onError(((ErrorNotification) o).error );
            return true;
        }
        else
            observer.onNext(o);
        return false;
    }

    /**
     * Behaves exactly like acceptFromQueue.
     */
    public static boolean acceptEntry(final Object o, final Observer observer) {
        if (o == COMPLETE) {
            observer.onComplete();
            return true;
        } else
        if (o instanceof ErrorNotification) {
            observer.onError(((ErrorNotification) o).error );
            return true;
        }
        else
            observer.onNext(o);
        return false;
    }

    @Override public String toString() { return "NotificationLite.Complete"; }

    /**
     * Serializable, so a stored error notification can be serialized if its Throwable can.
     */
    static final class ErrorNotification implements Serializable {
        final Throwable error;
        ErrorNotification(final Throwable e) {
            this.error = e;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj instanceof ErrorNotification) {
              ErrorNotification n = (ErrorNotification)obj;
                // Equality compares the wrapped Throwables, not the wrappers.
                return Objects.equals(this.error, n.error);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }

        @Override
        public String toString() {
            return "NotificationLite.Error[" + error + "]";
        }
    }
}
