/*
 * Builds a new CheckboxListAdapter on each call, with context and resourceHelper still unset.
 */
package app.ui.selection;

public abstract class CheckboxListAdapterFactory implements i9.c_2 {
    public static CheckboxListAdapter create() {
        return new CheckboxListAdapter();
    }
}
