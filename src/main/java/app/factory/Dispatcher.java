package app.factory;

import Ea.h_2;

/**
 * Both methods take and return untyped values, so callers cast the results.
 */
public interface Dispatcher {

    void dispatch(Object event, h_2 action, Object value);

    Object resolve(Object action, h_2 feedback);
}
