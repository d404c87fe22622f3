/*
 * Static setter that stores a presenter in PsychosocialSupportGuideFragment; sharing that package
 * gives it access to the package-private field.
 */
package psychosocial.ui;

public abstract class PsychosocialSupportGuideFragment_MembersInjector {
    /**
     * Sets the package-private field directly and performs no null check.
     */
    public static void injectPresenter(PsychosocialSupportGuideFragment instance, PsychosocialSupportGuidePresenter presenter) {
        instance.presenter = presenter;
    }
}
