/*
 * Sets the given LocationPresenter as the clickListener field of a PoiDetailAdapter.
 */
package app.poi.detail;

import presenter.LocationPresenter;

public abstract class ItemHolderInjector {
    public static void injectDependency(PoiDetailAdapter instance, LocationPresenter locationPresenter) {
        instance.clickListener = locationPresenter;
    }
}
