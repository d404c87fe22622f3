package timeout;

import H9.s_2;
import H9.t_2;

import I9.c_2;

import Z9.a_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.usecase.ErrorLoggingMaybeObserver;

/**
 * Delays requests and keeps only the latest one running, see individual methods for details.
 */
public class DebouncedRequest {

  private final ExecutorService executor = Executors.newSingleThreadExecutor();
  private c_2 subscription;
  /**
   * Held weakly, so an emitter that has been collected is simply skipped when a result arrives.
   */
  private WeakReference<t_2> callbackRef;
  /**
   * In milliseconds. The value is shared by every later request on this instance.
   */
  private long timeoutMillis = 1000;

  /**
   * Subscribes to {@code upstream} after {@code timeoutMillis} milliseconds on the request executor. The result and
   * errors of {@code upstream} are forwarded only to the emitter that is still active.
   */
  private c_2 scheduleRequest(s_2 upstream) {
    return (c_2) s_2.D(timeoutMillis, TimeUnit.MILLISECONDS)
                     .n(t -> upstream)
                     .z(a_2.b(executor))
                     .t(a_2.d())
                     .A(new ErrorLoggingMaybeObserver() {
                       @Override
                       public void c(final Object result) {
                         super.c(result);

                         // The emitter is looked up at delivery time rather than captured, so a
                         // result that arrives after cancel() or clearAndCancel() is dropped.
                         t_2 emitter = callbackOf(DebouncedRequest.this);
                         if (emitter != null) {
                           emitter.c(result);
                         }
                       }

                       @Override
                       public void onError(final Throwable e) {
                         super.onError(e);

                         t_2 emitter = callbackOf(DebouncedRequest.this);
                         if (emitter != null) {
                           emitter.onError(e);
                         }
                       }
                     });
  }

  /**
   * Cancels the active request; its subscriber, if still active, receives a {@link TimeoutException}.
   */
  public void cancel() {
    timeOut();
    cancelSubscription();
  }

  /**
   * Returns a source that subscribes to {@code delayed} after the current delay (1000 ms unless changed by
   * {@link #debounceWithDelay(s_2, long)}). Each new subscription cancels the previous request, see {@link #cancel()}.
   * The result and errors of {@code delayed} reach only the latest subscriber.
   */
  public s_2 debounce(final s_2 delayed) {
    return s_2.f(emitter -> subscribe(delayed, emitter)).h(() -> clearAndCancel());
  }

  /**
   * Same as {@link #debounce(s_2)}, with the delay set to {@code timeoutMs}; the delay is kept for later calls.
   */
  public s_2 debounceWithDelay(final s_2 delayed, long timeoutMs) {
    timeoutMillis = timeoutMs;
    return debounce(delayed);
  }

  private void subscribe(s_2 delayed, final t_2 callback) {
    synchronized (this) {
      // Order matters. The previous emitter gets its TimeoutException and its request is disposed
      // before the new emitter is stored. Reversing the steps would time out the new emitter
      // instead.
      cancel();
      setCallback(callback);
      subscription = scheduleRequest(delayed);
    }
  }

  private void clearAndCancel() {
    // Unlike cancel(), this sends no TimeoutException, because the callback is dropped before the
    // request is disposed.
    setCallback(null);
    cancelSubscription();
  }

  private synchronized void timeOut() {
    // Only a callback that is still referenced and passes the b() check gets the error. The
    // reference is cleared only in that case.
    t_2 callback = getActiveCallback();
    if (callback != null) {
      if (!callback.b()) {
        callback.onError(new TimeoutException());
      }
      setCallback(null);
    }
  }

  private synchronized void cancelSubscription() {
    if (subscription != null) {
      if (!subscription.b()) {
        // Skipped when b() already returns true. The field is reset either way, so repeated calls
        // do nothing.
        subscription.d();
      }
      subscription = null;
    }
  }

  private synchronized void setCallback(final t_2 callback) {
    if (callback != null) {
      callbackRef = new WeakReference<>(callback);
    } else {
      this.callbackRef = null;
    }
  }

  /**
   * Null when no callback is stored, when it was collected, or when its b() check is true.
   */
  private synchronized t_2 getActiveCallback() {
    if (callbackRef != null) {
      final t_2 callback = callbackRef.get();
      if (callback != null && !callback.b()) {
        return callback;
      }
    }
    return null;
  }

  /**
   * Static accessor used by the anonymous observer in scheduleRequest.
   */
  static t_2 callbackOf(final DebouncedRequest request) {
    return request.getActiveCallback();
  }
}
