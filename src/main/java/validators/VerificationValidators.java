/*
 * Offers alias getters over ExtendedItemLists. The three name getters return getMainItems, the
 * three phone getters return getSettingsItems with the mainNumber flag, and emailRules returns
 * getHeaderItems. Aliases give the same result, so changing a rule set means changing
 * ExtendedItemLists, not this class.
 */
package validators;

import app.menu3.ExtendedItemLists;

import java.util.List;

/**
 * The validator lists of the name, phone and e-mail fields, under the names the registration,
 * contact and outing screens use. Its texts come from the resources that ItemListsInjector sets.
 */
public class VerificationValidators extends ExtendedItemLists {

    public List getNameRules() {
        return getMainItems();
    }

    public List nameRules() {
        return getMainItems();
    }

    public List getNameValidators() {
        return getMainItems();
    }

    /** With mainNumber an empty number passes; otherwise a number is required. */
    public List getPhoneRules(boolean mainNumber) {
        return getSettingsItems(mainNumber);
    }

    public List phoneRules(boolean mainNumber) {
        return getSettingsItems(mainNumber);
    }

    public List getRules(boolean mainNumber) {
        return getSettingsItems(mainNumber);
    }

    public List emailRules() {
        return getHeaderItems();
    }
}
