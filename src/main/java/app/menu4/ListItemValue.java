/*
 * The concrete final class behind the ListItem factories and the JSON reader; it only forwards to
 * its superclasses.
 */
package app.menu4;

import android.content.Intent;

final class ListItemValue extends AutoListItem {
    ListItemValue(int icon, String title, String webAddress, Intent intent, String analyticsKey) {
        super(icon, title, webAddress, intent, analyticsKey);
    }
}
