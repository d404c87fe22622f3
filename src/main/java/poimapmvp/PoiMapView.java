// Contract of the shared ButterKnife map screen (BasePoiMapActivity) driven by poimapmvp.PoiMapPresenter.
package poimapmvp;

import app.poi.PointOfInterest;
import base.BaseActivity;
import presenterbase.PresenterModel;

/**
 * showTitle gets the point's or category's title once on attach; moveCamera gets latitude and
 * longitude as doubles from the device location.
 */
public interface PoiMapView extends PresenterModel {
    void showTitle(String title);

    void openPoiDetail(PointOfInterest poi);

    BaseActivity getActivityContext();

    /** The map screen centres its camera here; onMyLocationClick passes the device position. */
    void moveCamera(double latitude, double longitude);
}
