/*
 * Adds two validator lists to ItemLists, built from the inherited resources helper, so resources
 * must be injected before either getter runs or the string lookup throws NullPointerException.
 */
package app.menu3;

import app.resources2.ResourceIds;
import app.validation.MaxLengthValidator;
import app.validation.MinLengthValidator;
import app.validation.RequiredValidator;
import app.validation.TrimmedMinLengthValidator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ExtendedItemLists extends ItemLists {

    public ExtendedItemLists(){

    }

    /**
     * Profile input gets a minimum-length check of 1 and then a required check, built as new
     * objects in an unmodifiable list on every call.
     */
    public List getProfileItems() {
        return Collections.unmodifiableList(
                Arrays.asList(
                        new MinLengthValidator(1, resources.getString(ResourceIds.profile_empty_error)),
                        new RequiredValidator(resources.getString(ResourceIds.required_error))
                )
        );
    }

    /**
     * Emergency text gets three checks in this order: minimum length 1, trimmed minimum length 5
     * and maximum length 255, each with its own error string.
     */
    public List getEmergencyItems() {
        return Collections.unmodifiableList(
                Arrays.asList(
                        new MinLengthValidator(1, resources.getString(ResourceIds.emergency_empty_error)),
                        new TrimmedMinLengthValidator(5, resources.getString(ResourceIds.emergency_too_short_error)),
                        new MaxLengthValidator(255, resources.getString(ResourceIds.emergency_too_long_error))
                )
        );
    }

}
