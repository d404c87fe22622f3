/*
 * Public face of an info display item: six getters, a factory that builds the immutable value
 * class, and a factory for the Gson adapter that reads and writes these items as JSON.
 */
package app.menu4;

import app.milestone.InfoSection;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class InfoDisplayItem {
    public abstract String getName();

    public abstract String getAnalyticsKey();

    public abstract String getImageUrl();

    public abstract int getDefaultImage();

    public abstract String getUrl();

    public abstract InfoSection getItem();

    /**
     * Same rules as the value constructor: a null name or analyticsKey throws
     * NullPointerException.
     */
    public static InfoDisplayItem create(String name, String analyticsKey, String imageUrl, int defaultImage, String url, InfoSection infoSection) {
        return new InfoDisplayItemValue(name, analyticsKey, imageUrl, defaultImage, url, infoSection);
    }

    public static TypeAdapter typeAdapter(Gson gson) {
        return new AutoInfoDisplayItem.InfoDisplayItemTypeAdapter(gson);
    }
}
