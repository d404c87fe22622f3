/*
 * Finds points of interest for a search. withParams stores the inputs, and createSource asks
 * PoiStore for nearby points of that category, optionally narrowed by support titles and by
 * location. The results are then filtered in memory: only points that are open now are kept, and,
 * when an age is given, only those whose age-range attributes admit it. withParams must run first,
 * since every query input comes from its fields.
 */
package app.search;

import android.text.TextUtils;

import app.poi.Category;
import app.poi.PointOfInterest;
import app.poi.PoiAttribute;
import app.psychosocial.EmergencyServiceMapper;
import app.psychosocial.SupportCategory;
import app.reference.AedFieldType;
import rx.usecase.RxFlowableUseCase;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.PoiStore;

import format.TextTruncator;

import H9.s_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SearchListLoader extends RxFlowableUseCase {
    PoiStore store;
    TextTruncator repository;
    private Category criteria;
    private Integer age;
    private Location location;
    private EmergencyServiceMapper scope;
    private SupportCategory attributes;

    // Builds a query predicate matching points whose support type attribute contains any of the titles
    private Set buildAttributeQuery() {
        // No category or no titles means no attribute filter, and null goes to the store.
        if (attributes == null || attributes.getTitles().length == 0) {
            return null;
        }
        // The HashSet drops duplicate titles and leaves the OR clauses in no fixed order.
        Set titlePredicates = new HashSet();
        for (String title : attributes.getTitles()) {
            titlePredicates.add("$attribute.value CONTAINS[c] \"" + title + "\"");
        }

        // Example with titles A and B and support type id N: SUBQUERY(attributes, $attribute,
        // $attribute.id = N AND ($attribute.value CONTAINS[c] "A") OR ($attribute.value
        // CONTAINS[c] "B")).@count > 0.
        String predicate = "SUBQUERY(attributes, $attribute, $attribute.id = " +
                AedFieldType.SUPPORT_TYPE.getValue() + " AND " +
                "(" +
                TextUtils.join(") OR (", titlePredicates) + ")" +
                ").@count > 0";

        return new HashSet(ListFactory.listOf(predicate));
    }

    /**
     * The location is passed only for PERSONAL. Any other scope, null included, searches without
     * it, and getSearchScope maps the same split to 0 or 1.
     */
    private Location getPersonalLocation() {
        return scope == EmergencyServiceMapper.PERSONAL ? location : null;
    }

    private int getSearchScope() {
        return scope == EmergencyServiceMapper.PERSONAL ? 0 : 1;
    }

    // False when the point's age range attributes exclude the given age
    private boolean matchesAge(PointOfInterest poi, int userAge) {
        for (PoiAttribute attr : poi.getAttributes()) {
            try {
                // Example: AGE_FROM 18 with age 16 returns false, and AGE_TO 65 with age 70
                // returns false. The catch skips non-numeric values, so a point with no numeric
                // age attributes matches.
                int val = Integer.parseInt(attr.getValue());
                if ((attr.getId() == AedFieldType.AGE_FROM.getValue() && val > userAge) ||
                        (attr.getId() == AedFieldType.AGE_TO.getValue() && val < userAge)) {
                    return false;
                }
            } catch (NumberFormatException ignored) {
                // intentional no-op
            }
        }
        return true;
    }

    @Override
    protected s_2 createSource() {
        List pois = store.getNearbyPois(
                criteria,
                null,
                buildAttributeQuery(),
                getSearchScope(),
                getPersonalLocation(),
                null
        );

        List filtered = new ArrayList();
        for (Object item : pois) {
            PointOfInterest poi = (PointOfInterest) item;
            // Without an age, no age filtering happens, but closed points are still dropped.
            Integer userAge = age != null ? User.getAge(age) : null;
            if (userAge == null || matchesAge(poi, userAge)) {
                if (poi.isOpenNow()) {
                    filtered.add(poi);
                }
            }
        }

        return s_2.q(filtered);
    }


    public SearchListLoader withParams(Category criteria, Location location, Integer age,
                                       EmergencyServiceMapper scope, SupportCategory attributes) {
        this.criteria = criteria;
        this.location = location;
        this.age = age;
        this.scope = scope;
        this.attributes = attributes;
        return this;
    }
}
