/*
 * Static setters that write the fragment's package-private fields, so injection code can supply
 * the registration flag, presenter and string resources.
 */
package verification;

import app.resources.ResourceHelper;

public abstract class VerificationFragmentMembers {
    public static void setIsRegistration(VerificationFragment fragment, boolean isRegistration) {
        fragment.isRegistration = isRegistration;
    }

    public static void setPresenter(VerificationFragment fragment, VerificationPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void setStrings(VerificationFragment fragment, ResourceHelper strings) {
        fragment.strings = strings;
    }
}
