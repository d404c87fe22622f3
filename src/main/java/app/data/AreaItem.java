/*
 * Immutable pair of an area id and its notification flag, built only through create and serialized
 * under the keys "id" and "notifications".
 */
package app.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

// One area of the user with whether notifications are enabled for it; sent with the user sync.
public final class AreaItem {
    @SerializedName("id")
    private final int id;
    @SerializedName("notifications")
    private final boolean notifications;

    /**
     * Private, so create is the only way to build an instance.
     */
    private AreaItem(int id, boolean notifications) {
        this.id = id;
        this.notifications = notifications;
    }

    public static AreaItem create(int id, boolean notifications) {
        return new AreaItem(id, notifications);
    }

    public static TypeAdapter<AreaItem> typeAdapter(Gson gson) {
        return new Gson().getAdapter(AreaItem.class);
    }

    public int getId() {
        return id;
    }

    public boolean isNotifications() {
        return notifications;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AreaItem)) return false;
        AreaItem that = (AreaItem) o;
        // Both fields must match; the same id with a different flag is a different item.
        return id == that.id && notifications == that.notifications;
    }

    @Override
    public int hashCode() {
        // The flag adds 1 when true: id 7 hashes to 218 with notifications on and 217 with them
        // off.
        return 31 * id + (notifications ? 1 : 0);
    }

    @Override
    public String toString() {
        return "AreaItem{id=" + id + ", notifications=" + notifications + "}";
    }
}
