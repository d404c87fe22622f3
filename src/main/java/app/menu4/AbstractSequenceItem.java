/*
 * Immutable value made of a required number string and a title, compared, hashed and printed on
 * both. The number is text, so "01" and "1" make different items.
 */
package app.menu4;

abstract class AbstractSequenceItem extends SequenceItem {
    private final String number;
    private final String title;

    /**
     * The number is checked first, so when both are null the exception reads "Null number".
     */
    AbstractSequenceItem(String number, String title) {
        if (number == null) {
            throw new NullPointerException("Null number");
        } else {
            this.number = number;
            if (title == null) {
                throw new NullPointerException("Null title");
            } else {
                this.title = title;
            }
        }
    }

    public String getNumber() {
        return this.number;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SequenceItem)) {
            return false;
        } else {
            SequenceItem that = (SequenceItem)o;
            return this.number.equals(that.getNumber()) && this.title.equals(that.getTitle());
        }
    }

    /**
     * Example: number "1" (hash 49) gives 1000003 ^ 49 = 1000050 before the title is folded in.
     */
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.number.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        return h;
    }

    public String toString() {
        return "SequenceItem{number=" + this.number + ", title=" + this.title + "}";
    }
}
