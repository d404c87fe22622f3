/*
 * Static setters that fill VerificationFragment's package-private presenter75 and strings fields.
 * They perform no null checks and do not check whether either field is already set.
 */
package app.ui.verification;

import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.ui.verification.activate.VerificationActivatePresenter;

public abstract class VerificationInjector {

    public static void injectPresenter(VerificationFragment codeEntryFragment, VerificationActivatePresenter codeEntryPresenter) {
        codeEntryFragment.presenter75 = codeEntryPresenter;
    }

    public static void injectStrings(VerificationFragment codeEntryFragment, ResourceHelper resourceHelper) {
        codeEntryFragment.strings = resourceHelper;
    }
}
