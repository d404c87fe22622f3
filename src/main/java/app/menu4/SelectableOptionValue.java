/*
 * The concrete final class behind SelectableOption.create and the JSON reader, and the one place
 * withSelected is implemented.
 */
package app.menu4;

final class SelectableOptionValue extends AutoSelectableOption {
    SelectableOptionValue(SelectableOptionLabel option, boolean selected) {
        super(option, selected);
    }

    /**
     * Reuses the same label object, so the copy equals the original whenever the flag is
     * unchanged.
     */
    @Override
    public final SelectableOption withSelected(boolean selected) {
        return new SelectableOptionValue(this.getOption(), selected);
    }
}
