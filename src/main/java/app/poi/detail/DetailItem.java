/*
 * Contract for every detail row: a view type code and a visibility flag.
 */
package app.poi.detail;

public interface DetailItem {
    int getType();
    boolean isVisible();
}
