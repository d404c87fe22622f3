/*
 * Declares dispatching and resolving operations that take Kotlin two-argument function callbacks.
 */
package app.factory;

import kotlin.jvm.functions.Function2;

public interface Dispatcher {

    void dispatch(Object event, Function2 action, Object value);

    Object resolve(Object action, Function2 feedback);
}
