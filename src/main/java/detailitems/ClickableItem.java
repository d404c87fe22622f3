/*
 * Abstract tappable DetailItem; subclasses return its two texts and an int icon resource id.
 */
package detailitems;

import app.poi.detail.DetailItem;

/** Detail row the user can tap: a title, its content and an icon. */
public abstract class ClickableItem implements DetailItem {
    public abstract String getTitle();

    public abstract String getContent();

    public abstract int getIconRes();
}
