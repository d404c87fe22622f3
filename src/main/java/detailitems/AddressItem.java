/*
 * Subclasses supply the three values the row shows; getIconRes returns an int resource id.
 */
package detailitems;

import app.poi.detail.DetailItem;

/** Detail row with an address: a title, the address text and an icon, with a navigate button. */
public abstract class AddressItem implements DetailItem {
    public abstract String getTitle();

    public abstract String getContent();

    public abstract int getIconRes();
}
