/*
 * Holds the six values of an info display item as an immutable object whose equality, hash and
 * text form cover every field. The constructor rejects a null name or analytics key, so those two
 * are never null afterwards. Image URL, URL and section may be null. Equality reads the other side
 * through the InfoDisplayItem getters, so an instance of any other subclass with the same values
 * counts as equal.
 */
package app.menu4;

import app.milestone.InfoSection;

abstract class AbstractInfoDisplayItem extends InfoDisplayItem {
    private final String name;
    private final String analyticsKey;
    private final String imageUrl;
    private final int defaultImage;
    private final String url;
    private final InfoSection item;

    /**
     * Name is checked first, so when both are null the exception reads "Null name"; a failed check
     * throws and no usable item is produced.
     */
    AbstractInfoDisplayItem(String name, String analyticsKey, String imageUrl, int defaultImage, String url, InfoSection item) {
        if (name == null) {
            throw new NullPointerException("Null name");
        } else {
            this.name = name;
            if (analyticsKey == null) {
                throw new NullPointerException("Null analyticsKey");
            } else {
                this.analyticsKey = analyticsKey;
                this.imageUrl = imageUrl;
                this.defaultImage = defaultImage;
                this.url = url;
                this.item = item;
            }
        }
    }

    public String getAnalyticsKey() {
        return this.analyticsKey;
    }

    public int getDefaultImage() {
        return this.defaultImage;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public InfoSection getItem() {
        return this.item;
    }

    /**
     * Name and analytics key are compared with plain equals because they are never null here.
     * Image URL, default image, URL and section follow in that order, with two nulls counting as a
     * match. The first mismatch returns false.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof InfoDisplayItem)) {
            return false;
        } else {
            InfoDisplayItem that = (InfoDisplayItem)o;
            if (this.name.equals(that.getName()) && this.analyticsKey.equals(that.getAnalyticsKey())) {
                // Breaking out of this block means every remaining field matched; falling through
                // to the false return means the image number or the section differed.
                label71: {
                    if (this.imageUrl == null) {
                        if (that.getImageUrl() != null) {
                            return false;
                        }
                    } else if (!this.imageUrl.equals(that.getImageUrl())) {
                        return false;
                    }

                    if (this.defaultImage == that.getDefaultImage()) {
                        if (this.url == null) {
                            if (that.getUrl() != null) {
                                return false;
                            }
                        } else if (!this.url.equals(that.getUrl())) {
                            return false;
                        }

                        if (this.item == null) {
                            if (that.getItem() == null) {
                                break label71;
                            }
                        } else if (this.item.equals(that.getItem())) {
                            break label71;
                        }
                    }

                    return false;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    public String getName() {
        return this.name;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Each field is folded in as h = h * 1000003 ^ fieldHash, in the same order equals checks
     * them, with 0 for a null field. For example, a name hashing to 49 gives 1000003 ^ 49 =
     * 1000050 after the first step. Later multiplications may overflow int, which only wraps.
     * Every field equals looks at is folded in, so equal items hash alike.
     */
    public int hashCode() {
        int h = 1;
        h = h * 1000003 ^ this.name.hashCode();
        h = h * 1000003 ^ this.analyticsKey.hashCode();
        h = h * 1000003 ^ (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
        h = h * 1000003 ^ this.defaultImage;
        h = h * 1000003 ^ (this.url == null ? 0 : this.url.hashCode());
        h = h * 1000003 ^ (this.item == null ? 0 : this.item.hashCode());
        return h;
    }

    /**
     * Prints the type as InfoDisplayItem rather than the concrete class, with null fields shown as
     * "null".
     */
    public String toString() {
        return "InfoDisplayItem{name=" + this.name + ", analyticsKey=" + this.analyticsKey + ", imageUrl=" + this.imageUrl + ", defaultImage=" + this.defaultImage + ", url=" + this.url + ", item=" + this.item + "}";
    }
}
