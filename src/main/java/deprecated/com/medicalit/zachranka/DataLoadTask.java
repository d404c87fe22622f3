/*
 * An AsyncTask that rebuilds the V1 tables off the main thread. doInBackground wires a
 * PoiRealmProvider and a PoiStore by hand and reads every point of interest for the default
 * region. Then, holding Model.LOCK, it deletes all rows and writes new ones: one ItemType per
 * first category, one Item per point, and, for each attribute, an ItemAttribute plus an
 * ItemAttributeType shared by name within its type. The result goes to the callback on the main
 * thread through onPostExecute.
 */
package deprecated.com.medicalit.zachranka;

import android.content.Context;
import android.os.AsyncTask;

import app.data.realm.PoiRealmProvider;
import app.data.realm.PoiRealmProviderFactory;
import app.data.realm.PoiRealmProviderInjector;
import app.model.RescueRegion;
import app.poi.Category;
import app.poi.PoiAttribute;
import app.poi.PointOfInterest;

import com.activeandroid.Model;
import com.jalmetix.zachranka.core.data.store.PoiStore;
import com.jalmetix.zachranka.core.data.store.PoiStoreFactory;
import com.jalmetix.zachranka.core.data.store.PoiStoreMembersInjector;

import deprecated.com.medicalit.zachranka.common.AppConstants;
import deprecated.com.medicalit.zachranka.dataManagement.Item;
import deprecated.com.medicalit.zachranka.dataManagement.ItemAttribute;
import deprecated.com.medicalit.zachranka.dataManagement.ItemAttributeType;
import deprecated.com.medicalit.zachranka.dataManagement.ItemType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills the V1 locator tables (ItemType, Item, ItemAttributeType, ItemAttribute) from the points of
 * interest that the main version stores for the app's region, and records the load time under
 * AppConstants.PREF_DATABASE_DATE.
 */
public class DataLoadTask extends AsyncTask<Void, Void, Boolean> {
    private final Context context;
    private final LoadCallback callback;

    public DataLoadTask(Context context, LoadCallback callback) {
        // The application context outlives any activity that starts the task.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            PoiRealmProvider realm = PoiRealmProviderFactory.newPoiRealmProvider();
            PoiRealmProviderInjector.injectContext(realm, context);
            PoiStore store = PoiStoreFactory.newInstance();
            PoiStoreMembersInjector.injectRealm(store, realm);
            PoiStoreMembersInjector.injectContext(store, context);
            // The points are read before the lock is taken, so the read does not hold up other
            // code waiting on Model.LOCK.
            List<PointOfInterest> pois = store.getAllPois(RescueRegion.getDefault());
            synchronized (Model.LOCK) {
                // Attributes and attribute types go before items and types, so rows are deleted
                // before the rows they point to.
                for (Class<?> table : new Class<?>[]{ItemAttribute.class, ItemAttributeType.class, Item.class, ItemType.class}) {
                    for (Model row : Model.allRows(table)) row.delete();
                }
                Map<Integer, ItemType> types = new HashMap<>();
                Map<String, ItemAttributeType> attributeTypes = new HashMap<>();
                for (PointOfInterest poi : pois) {
                    // Points without a category are left out; of several categories, only the
                    // first is used.
                    if (poi.categories == null || poi.categories.isEmpty()) continue;
                    Category category = poi.categories.get(0);
                    ItemType type = types.get(category.getId());
                    if (type == null) {
                        type = new ItemType();
                        type.identifier = (long) category.getId();
                        type.name = category.getName();
                        type.nameEn = category.getName();
                        // The count before this type is added, so types get positions 0, 1, 2 in
                        // the order their categories first appear.
                        type.position = types.size();
                        type.visible = true;
                        type.save();
                        types.put(category.getId(), type);
                    }
                    Item item = new Item();
                    item.identifier = (long) poi.id;
                    item.name = poi.title;
                    item.desc = poi.description;
                    item.address = poi.address;
                    item.openingMo = poi.openingMonday;
                    item.openingTu = poi.openingTuesday;
                    item.openingWe = poi.openingWednesday;
                    item.openingTh = poi.openingThursday;
                    item.openingFr = poi.openingFriday;
                    item.openingSa = poi.openingSaturday;
                    item.openingSu = poi.openingSunday;
                    // Missing coordinates are stored as 0.0, which places the item at latitude and
                    // longitude zero.
                    item.lat = poi.latitude != null ? poi.latitude : 0.0;
                    item.lng = poi.longitude != null ? poi.longitude : 0.0;
                    item.image = poi.image;
                    item.imageSecond = poi.imageSecond;
                    item.approved = poi.enabled;
                    item.timeCreated = poi.created;
                    item.type = type;
                    item.save();
                    if (poi.attributes == null) continue;
                    for (PoiAttribute att : poi.attributes) {
                        // Keyed by type identifier and nameCs, e.g. "5/<name>", so the same
                        // attribute name under two categories makes two attribute types.
                        String key = type.identifier + "/" + att.nameCs;
                        ItemAttributeType attType = attributeTypes.get(key);
                        if (attType == null) {
                            attType = new ItemAttributeType();
                            // Identifiers run 1, 2, 3 in the order attribute types are first met;
                            // they are not taken from the source data.
                            attType.identifier = (long) attributeTypes.size() + 1;
                            attType.name = att.nameCs;
                            attType.nameEn = att.nameEn;
                            attType.visible = att.visible;
                            attType.type = type;
                            attType.save();
                            attributeTypes.put(key, attType);
                        }
                        ItemAttribute itemAtt = new ItemAttribute();
                        itemAtt.identifier = (long) att.id;
                        itemAtt.value = att.value;
                        itemAtt.attributeType = attType;
                        itemAtt.item = item;
                        itemAtt.save();
                    }
                }
            }
            // Written only after the whole rebuild, in a preferences file named after the package,
            // as milliseconds since the epoch.
            context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                    .putLong(AppConstants.PREF_DATABASE_DATE, System.currentTimeMillis()).apply();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean loaded) {
        // A null callback is allowed and receives nothing.
        if (callback == null) return;
        // loaded is never null, since doInBackground returns only true or false.
        if (loaded) callback.onSuccess();
        else callback.onFailure();
    }
}
