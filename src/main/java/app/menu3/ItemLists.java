/*
 * Supplies lists of input validators for several form fields. Each list is built fresh on every
 * call and wrapped unmodifiable, and its error messages are looked up through the package-private
 * resources field. The constructor does not set that field; ItemListsInjector sets it afterwards,
 * and any getter called before then throws NullPointerException.
 */
package app.menu3;

import app.resources.ResourceHelper;
import app.resources2.ResourceIds;
import app.validation.InternationalPhoneValidator;
import app.validation.MaxLengthValidator;
import app.validation.MinLengthValidator;
import app.validation.PhoneDigitsValidator;
import app.validation.PhoneNumberValidator;
import app.validation.RequiredValidator;
import app.validation.TrimmedMinLengthValidator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ItemLists {

    /**
     * Set only through ItemListsInjector; every getter dereferences it.
     */
    ResourceHelper resources;

    public ItemLists(){

    }

    /**
     * Header input needs only the required check.
     */
    public List getHeaderItems() {
        return Collections.unmodifiableList(
                Arrays.asList(
                        new RequiredValidator(resources.getString(ResourceIds.required_error))
                )
        );
    }

    /**
     * Main field limits are 1, then 4 after trimming, then at most 50, each with its own message.
     */
    public List getMainItems() {
        return Collections.unmodifiableList(
                Arrays.asList(
                        new MinLengthValidator(1, resources.getString(ResourceIds.main_empty_error)),
                        new TrimmedMinLengthValidator(4, resources.getString(ResourceIds.main_too_short_error)),
                        new MaxLengthValidator(50, resources.getString(ResourceIds.main_too_long_error))
                )
        );
    }

    /**
     * Same limits as the main field, but with alt-specific messages.
     */
    public List getAltItems() {
        return Collections.unmodifiableList(
                Arrays.asList(
                        new MinLengthValidator(1, resources.getString(ResourceIds.alt_empty_error)),
                        new TrimmedMinLengthValidator(4, resources.getString(ResourceIds.alt_too_short_error)),
                        new MaxLengthValidator(50, resources.getString(ResourceIds.alt_too_long_error))
                )
        );
    }

    /**
     * When mainNumber is true, the list has only the digits and phone-number checks, each built
     * with a true flag and with no minimum-length check. When false, a length-1 check comes first
     * and both phone checks use the constructors without the flag.
     */
    public List getSettingsItems(boolean mainNumber) {
        if(mainNumber) {
            return Collections.unmodifiableList(
                    Arrays.asList(
                            new PhoneDigitsValidator(resources.getString(ResourceIds.phone_digits_error), true),
                            new PhoneNumberValidator(resources.getString(ResourceIds.phone_invalid_error), true)
                    )
            );
        }else{
            return Collections.unmodifiableList(
                    Arrays.asList(
                            new MinLengthValidator(1, resources.getString(ResourceIds.phone_empty_error)),
                            new PhoneDigitsValidator(resources.getString(ResourceIds.phone_digits_error)),
                            new PhoneNumberValidator(resources.getString(ResourceIds.phone_invalid_error))
                    )
            );
        }
    }

    /**
     * Footer limits are 1, then 3 after trimming, then at most 50.
     */
    public List getFooterItems() {
        return Collections.unmodifiableList(
                Arrays.asList(
                        new MinLengthValidator(1, resources.getString(ResourceIds.footer_empty_error)),
                        new TrimmedMinLengthValidator(3, resources.getString(ResourceIds.footer_too_short_error)),
                        new MaxLengthValidator(50, resources.getString(ResourceIds.footer_too_long_error))
                )
        );
    }

    /**
     * Same shape as getSettingsItems, but with InternationalPhoneValidator in place of
     * PhoneNumberValidator; both branches reuse the phone_invalid_error message.
     */
    public List getDetailItems(boolean mainNumber) {
        if(mainNumber) {
            return Collections.unmodifiableList(
                    Arrays.asList(
                            new PhoneDigitsValidator(resources.getString(ResourceIds.phone_digits_error), true),
                            new InternationalPhoneValidator(resources.getString(ResourceIds.phone_invalid_error), true)
                    )
            );
        }else{
            return Collections.unmodifiableList(
                    Arrays.asList(
                            new MinLengthValidator(1, resources.getString(ResourceIds.phone_empty_error)),
                            new PhoneDigitsValidator(resources.getString(ResourceIds.phone_digits_error)),
                            new InternationalPhoneValidator(resources.getString(ResourceIds.phone_invalid_error))
                    )
            );
        }
    }
}
