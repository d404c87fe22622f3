package obravan.ui;

public abstract class ObravanSupportGuideFragment_MembersInjector {
    /**
     * Sets the package-private field directly and performs no null check.
     */
    public static void injectPresenter(ObravanSupportGuideFragment instance, ObravanSupportGuidePresenter presenter) {
        instance.presenter = presenter;
    }
}
