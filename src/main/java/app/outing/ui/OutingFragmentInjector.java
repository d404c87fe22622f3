/*
 * Sets the package-private presenter field of OutingFragment.
 */
package app.outing.ui;

public abstract class OutingFragmentInjector {


    public static void injectPresenter(OutingFragment instance, OutingFragmentPresenter presenter) {
        instance.presenter14 = presenter;
    }
}
