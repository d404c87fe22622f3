/*
 * Immutable pair of a required option label and a selected flag, compared, hashed and printed on
 * both.
 */
package app.menu4;

abstract class AbstractSelectableOption extends SelectableOption {
    private final SelectableOptionLabel option;
    private final boolean selected;

    AbstractSelectableOption(SelectableOptionLabel option, boolean selected) {
        if (option == null) {
            throw new NullPointerException("Null option");
        } else {
            this.option = option;
            this.selected = selected;
        }
    }

    public boolean isSelected() {
        return this.selected;
    }

    public SelectableOptionLabel getOption() {
        return this.option;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SelectableOption)) {
            return false;
        } else {
            SelectableOption that = (SelectableOption)o;
            // The label's own equals decides here. StringResourceLabel defines no equals, so
            // options built from two separate instances of it are not equal even with the same
            // flag.
            return this.option.equals(that.getOption()) && this.selected == that.isSelected();
        }
    }

    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.option.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= this.selected ? 1231 : 1237;
        return h;
    }

    public String toString() {
        return "SelectableOption{option=" + this.option + ", isSelected=" + this.selected + "}";
    }
}
