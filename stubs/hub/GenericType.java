// Stand-in for the SignalR Java client (not served by any registry here): its TypeReference, under the
// name the project calls.
// Captures a generic type for the hub's typed handlers: new GenericType<X>() {}.getType().
package hub;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GenericType<T> {

    public Type getType() {
        Type superclass = getClass().getGenericSuperclass();
        // Without a type argument this gives Object.class, whereas SignalR's TypeReference throws.
        return superclass instanceof ParameterizedType ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : Object.class;
    }
}
