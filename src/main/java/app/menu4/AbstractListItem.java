/*
 * Gives list items an immutable value form: an icon number, a required title, and an optional web
 * address, Intent and analytics key. The constructor rejects only a null title. Equality, hash and
 * text form cover all five fields. Equality reads the other side through ListItem getters, so any
 * ListItem subclass carrying the same values is equal.
 */
package app.menu4;

import android.content.Intent;

abstract class AbstractListItem extends ListItem {
    private final int icon;
    private final String title;
    private final String webAddress;
    private final Intent intent;
    private final String analyticsKey;

    /**
     * The icon is stored before the title check, but a null title throws, so no object escapes.
     */
    AbstractListItem(int icon, String title, String webAddress, Intent intent, String analyticsKey) {
        this.icon = icon;
        if (title == null) {
            throw new NullPointerException("Null title");
        } else {
            this.title = title;
            this.webAddress = webAddress;
            this.intent = intent;
            this.analyticsKey = analyticsKey;
        }
    }

    public String getAnalyticsKey() {
        return this.analyticsKey;
    }

    public int getIcon() {
        return this.icon;
    }

    /**
     * Icon and title are checked first, then web address, Intent and analytics key, each
     * null-aware so that two nulls match. The only path to true is all five matching; every break
     * out of the labelled block lands on the false return.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ListItem)) {
            return false;
        } else {
            ListItem that = (ListItem)o;
            label61: {
                if (this.icon == that.getIcon() && this.title.equals(that.getTitle())) {
                    if (this.webAddress == null) {
                        if (that.getWebAddress() != null) {
                            break label61;
                        }
                    } else if (!this.webAddress.equals(that.getWebAddress())) {
                        break label61;
                    }

                    if (this.intent == null) {
                        if (that.getIntent() != null) {
                            break label61;
                        }
                    } else if (!this.intent.equals(that.getIntent())) {
                        break label61;
                    }

                    if (this.analyticsKey == null) {
                        if (that.getAnalyticsKey() == null) {
                            return true;
                        }
                    } else if (this.analyticsKey.equals(that.getAnalyticsKey())) {
                        return true;
                    }
                }

                return false;
            }

            return false;
        }
    }

    public Intent getIntent() {
        return this.intent;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Uses the same fold and order as equals: the icon as is, the title (never null), and the
     * three optional fields as 0 when null. For example, a first icon of 0 leaves h at 1000003 ^ 0
     * = 1000003 after the first step.
     */
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ this.icon;
        h = h * 1000003 ^ this.title.hashCode();
        h = h * 1000003 ^ (this.webAddress == null ? 0 : this.webAddress.hashCode());
        h = h * 1000003 ^ (this.intent == null ? 0 : this.intent.hashCode());
        h = h * 1000003 ^ (this.analyticsKey == null ? 0 : this.analyticsKey.hashCode());
        return h;
    }

    public String getWebAddress() {
        return this.webAddress;
    }

    public String toString() {
        return "ListItem{icon=" + this.icon + ", title=" + this.title + ", webAddress=" + this.webAddress + ", intent=" + this.intent + ", analyticsKey=" + this.analyticsKey + "}";
    }
}
