/*
 * Immutable pair of display strings; number arrives already formatted, for example "3.", and is
 * shown unchanged.
 */
package infomountainrescuedetail;

/**
 * One numbered rule of an info topic.
 */
public final class DetailRow {

    private final String number;
    private final String title;

    public DetailRow(String number, String title) {
        this.number = number;
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }
}
