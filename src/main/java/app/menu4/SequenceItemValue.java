/*
 * The concrete final class behind SequenceItem.create and the JSON reader.
 */
package app.menu4;

final class SequenceItemValue extends AutoSequenceItem {
    SequenceItemValue(String number, String title) {
        super(number, title);
    }
}
