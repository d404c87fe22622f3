/*
 * Builds Intents for the map screen through PoiMapActivity: one for a single point by id, and one
 * for a category id with a set of ids, each scoped to a RescueRegion.
 */
package app.poimap;

import android.content.Context;
import android.content.Intent;

import app.model.RescueRegion;

import com.jalmetix.zachranka.core.ui.poimap.PoiMapActivity;

import java.util.HashSet;

public abstract class PoiMapLauncher {

    public static Intent createIntent(Context context, int poiId, RescueRegion region) {
        return PoiMapActivity.createIntentForPoi(context, poiId, region);
    }

    public static Intent createIntentWithIds(Context context, int id, HashSet<Integer> ids, RescueRegion rescueRegion) {
        return PoiMapActivity.createIntentForCategory(context, id, ids, rescueRegion);
    }
}
