/*
 * Looks up a deaf-alarm option by its label resource. It scans the DeafCondition constants in
 * declaration order and packs the first match into a triple of id, icon and label.
 */
package com.jalmetix.zachranka.helpers.util;

import com.jalmetix.zachranka.helpers.tuples.LocationTriple;

import deaf.DeafCondition;

/**
 * The deaf-alarm options, looked up by their label: (option id, icon drawable, label string).
 */
public class OptionRepository {

    /** The option whose label is the string resource, or null (also for options without an icon). */
    public LocationTriple<Integer, Integer, Integer> findOption(int labelResId) {
        for (DeafCondition condition : DeafCondition.values()) {
            // The title is null-checked first, because comparing a null Integer with an int would
            // unbox it and throw. Once one constant matches, later constants are never checked.
            if (condition.getTitleResource() != null && condition.getTitleResource() == labelResId
                    && condition.getIconResource() != null) {
                return new LocationTriple<>(condition.getId(), condition.getIconResource(), condition.getTitleResource());
            }
        }
        return null;
    }
}
