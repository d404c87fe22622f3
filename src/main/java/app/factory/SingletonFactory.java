/*
 * Holds one shared factory instance; each create call returns a new DefaultDispatcher rather than
 * a cached one.
 */
package app.factory;

public final class SingletonFactory {

    public static final SingletonFactory INSTANCE = new SingletonFactory();

    public final Dispatcher create() {
        return new DefaultDispatcher();
    }

    private SingletonFactory() {
    }
}
