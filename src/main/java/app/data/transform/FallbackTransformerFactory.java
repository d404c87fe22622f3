/*
 * Supplies FallbackTransformer objects. getInstance returns one shared factory, while create and
 * get build a new transformer on every call.
 */
package app.data.transform;

public final class FallbackTransformerFactory implements i9.c_2 {
    public static FallbackTransformerFactory getInstance() { return Holder_INSTANCE.INSTANCE; }

    public static FallbackTransformer create() {
        return new FallbackTransformer();
    }

    @Override
    public FallbackTransformer get() {
        return create();
    }

    /**
     * The shared factory is created the first time getInstance reads this nested holder class.
     */
    private static abstract class Holder_INSTANCE {
        static final FallbackTransformerFactory INSTANCE = new FallbackTransformerFactory();
    }
}
