/*
 * Supplies AuthRetryTransformer objects. getInstance returns one shared factory, while create and
 * get build a new transformer on every call.
 */
package app.data.transform;

public final class AuthRetryTransformerFactory implements i9.c_2 {
    public static AuthRetryTransformerFactory getInstance() { return Holder_INSTANCE.INSTANCE; }

    public static AuthRetryTransformer create() {
        return new AuthRetryTransformer();
    }

    @Override
    public AuthRetryTransformer get() {
        return create();
    }

    /**
     * The shared factory is created the first time getInstance reads this nested holder class.
     */
    private static abstract class Holder_INSTANCE {
        static final AuthRetryTransformerFactory INSTANCE = new AuthRetryTransformerFactory();
    }
}
