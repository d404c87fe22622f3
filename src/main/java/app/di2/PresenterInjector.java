/*
 * Static helper that assigns the given presenter directly to the fragment's presenter field.
 */
package app.di2;

public abstract class PresenterInjector {
    public static void injectPresenter(
            PsychosocialSupportGuideFragment instance,
            GuidePresenter presenter) {
        instance.presenter = presenter;
    }
}
