/*
 * Supplies ResponseValidator objects. getInstance returns one shared factory kept in the nested
 * holder class, while create and get build a new validator on each call.
 */
package app.data.transform;

public final class ResponseValidatorFactory implements i9.c_2 {
    public static ResponseValidatorFactory getInstance() { return Holder_INSTANCE.INSTANCE; }

    public static ResponseValidator create() {
        return new ResponseValidator();
    }

    @Override
    public ResponseValidator get() {
        return create();
    }

    private static abstract class Holder_INSTANCE {
        static final ResponseValidatorFactory INSTANCE = new ResponseValidatorFactory();
    }
}
