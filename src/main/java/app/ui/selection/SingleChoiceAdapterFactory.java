package app.ui.selection;

/**
 * Builds a new SingleChoiceAdapter on each call, with context and resourceHelper still unset.
 */
public abstract class SingleChoiceAdapterFactory implements i9.c_2 {
    public static SingleChoiceAdapter create() {
        return new SingleChoiceAdapter();
    }
}
