/*
 * The concrete final class behind InfoDisplayItem.create and the JSON reader; all state and
 * behaviour come from its superclasses.
 */
package app.menu4;

import app.milestone.InfoSection;

final class InfoDisplayItemValue extends AutoInfoDisplayItem {
    InfoDisplayItemValue(String name, String analyticsKey, String imageUrl, int defaultImage, String url, InfoSection item) {
        super(name, analyticsKey, imageUrl, defaultImage, url, item);
    }
}
