/*
 * Runs each dispatched action synchronously on the caller's thread, and resolve passes the action
 * plus this dispatcher to feedback and returns its result.
 */
package app.factory;

import kotlin.jvm.functions.Function2;

/** Runs each action at once on the calling thread. */
final class DefaultDispatcher implements Dispatcher {

    @Override
    public void dispatch(Object event, Function2 action, Object value) {
        action.invoke(event, value);
    }

    @Override
    public Object resolve(Object action, Function2 feedback) {
        return feedback.invoke(action, this);
    }
}
