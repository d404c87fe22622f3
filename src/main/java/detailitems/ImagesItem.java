/*
 * Abstract DetailItem whose subclasses supply the row's title and its two image URL strings.
 */
package detailitems;

import app.poi.detail.DetailItem;

/** Detail row with a title and up to two image URLs; a null or empty URL hides its slot. */
public abstract class ImagesItem implements DetailItem {
    public abstract String getTitle();

    public abstract String getFirstImageUrl();

    public abstract String getSecondImageUrl();
}
