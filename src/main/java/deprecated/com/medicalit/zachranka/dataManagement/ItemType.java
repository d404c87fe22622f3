/*
 * Persisted category of items that builds the per-category lists: its items sorted by distance
 * from the last known location, or narrowed by the values of the attribute named
 * AppConstants.FILTER_ATTRIBUTE_NAME. getValues collects and caches the distinct filter values
 * across the category's items. getFilteredItems compares a user's selection with that set to
 * decide whether any filtering is needed.
 */
package deprecated.com.medicalit.zachranka.dataManagement;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import deprecated.com.medicalit.zachranka.common.AppConstants;
import deprecated.com.medicalit.zachranka.location.AlarmController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Table(name = "ItemType")
public class ItemType extends Model implements Serializable {

    @Column(name = "name")
    public String name;

    @Column(name = "position")
    public int position;

    @Column(name = "nameEn")
    public String nameEn;

    @Column(name = "visible")
    public Boolean visible;

    @Column(name = "identifier")
    public Long identifier;

    /**
     * Filter values keyed by the hashCode of the item list they were computed from. It is
     * transient, so it is null after deserialization and getValues recreates it.
     */
    private transient HashMap<Integer, Set<String>> valueCache = new HashMap<Integer, Set<String>>();


    public static List<ItemType> getAllTypes() {
        return new Select().from(ItemType.class).orderBy("position ASC").execute();
    }

    /**
     * Sorts by the location AlarmController holds at call time; with no location every pair
     * compares equal and the stored order is kept.
     */
    public List<Item> getItems() {
        List<Item> items = getMany(Item.class, "type");
        if (items != null) {
            Collections.sort(items, new DistanceComparator(AlarmController.getInstance((Context) null).getLastLocation()));
        }
        return items;
    }

    /**
     * Drops unapproved items. A null selection, or one containing every available value, keeps all
     * approved items; otherwise an item stays only if one of its filter attributes has a selected
     * value. With values {A, B} and selection {A}, an item with no filter attribute is dropped,
     * and an empty selection keeps nothing unless no values exist.
     */
    public List<Item> getFilteredItems(Set<String> selectedValues) {
        Set<String> values = getValues();
        List<Item> res = new ArrayList<Item>();
        for (Item item : getItems()) {
            if (!item.approved) continue;
            if (selectedValues == null || selectedValues.containsAll(values)) {
                res.add(item);
            } else {
                for (ItemAttribute att : item.getAttributes()) {
                    if (att.attributeType.name.equals(AppConstants.FILTER_ATTRIBUTE_NAME) && selectedValues.contains(att.value)) {
                        res.add(item);
                        break;
                    }
                }
            }
        }
        return res;
    }

    public List<ItemAttributeType> getAttributeTypes() {
        return getMany(ItemAttributeType.class, "type");
    }

    /**
     * True only when the category has a filter attribute type and its items carry at least two
     * distinct filter values.
     */
    public boolean hasMultipleValues() {
        if (getValueAttributeType() != null) {
            Set<String> values = getValues();
            return values.size() > 1;
        }
        return false;
    }

    /**
     * Reuses the cached set when the current item list hashes to a known key. Otherwise it queries
     * the distinct non-empty values of filter-named attributes for these item ids and stores the
     * result under that key.
     */
    public Set getValues() {
        if (valueCache == null) {
            valueCache = new HashMap<Integer, Set<String>>();
        }
        List<Item> items = getItems();
        if (valueCache.get(Integer.valueOf(items.hashCode())) != null) {
            return valueCache.get(Integer.valueOf(items.hashCode()));
        }
        List<Long> itemIds = new ArrayList<Long>();

        for (Item item : items) {
            itemIds.add(item.getId());
        }
        String selectiomString = "value != \"\" AND value IS NOT NULL AND name = \"" + AppConstants.FILTER_ATTRIBUTE_NAME + "\" AND item IN (\"" + TextUtils.join("\",\"", itemIds) + "\")";
        List<ItemAttribute> atts = new Select().distinct().from(ItemAttribute.class).join(ItemAttributeType.class).on("ItemAttribute.attributeType = ItemAttributeType.Id")
                .groupBy("value").where(selectiomString).execute();
        Set<String> res = new HashSet<String>();
        for (ItemAttribute att : atts) {
            res.add(att.value);
        }
        valueCache.put(Integer.valueOf(items.hashCode()), res);
        return res;
    }

    public ItemAttributeType getValueAttributeType() {
        List<ItemAttributeType> atts = getAttributeTypes();
        for (ItemAttributeType type : atts) {
            if (type.name.equals(AppConstants.FILTER_ATTRIBUTE_NAME)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Orders items by their distance from a location.
     */
    private class DistanceComparator implements Comparator {
        private Location origin = null;

        public DistanceComparator(Location origin) {
            this.origin = origin;
        }

        public int compareDistance(Item item1, Item item2) {
            // Items without a distance sort ahead of those with one, and items with distances sort
            // nearest first.
            if (origin != null) {
                if (item1.distanceFrom(origin) != null && item2.distanceFrom(origin) != null) {
                    Float distance1 = item1.distanceFrom(origin);
                    Float distance2 = item2.distanceFrom(origin);
                    return distance1.compareTo(distance2);
                } else if (item1.distanceFrom(origin) != null) {
                    return 1;
                } else if (item2.distanceFrom(origin) != null) {
                    return -1;
                }
            }
            return 0;
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareDistance((Item) o1, (Item) o2);
        }
    }

}
