// Presenter of the older region locator screens: the user's position, the locator region and its picker, the category tiles.
package locator;

import app.model.AppRegionPreferences;
import app.model.RescueRegion;

import com.jalmetix.zachranka.core.data.model.common.Location;

import format.AddressFormatter;
import format.CoordinateFormatter;

import java.util.ArrayList;

import mvp.BasePresenter;

import poicategory.PoiSelection;

/**
 * Holds no position state of its own. The region choice lives in AppRegionPreferences, and the
 * position and address are read from the view on attach.
 */
public class LocatorPresenter extends BasePresenter<LocatorView> {
    private final AppRegionPreferences regionPreferences;
    private final AddressFormatter addressFormatter;
    private final CoordinateFormatter coordinateFormatter = new CoordinateFormatter();

    public LocatorPresenter(AppRegionPreferences regionPreferences, AddressFormatter addressFormatter) {
        this.regionPreferences = regionPreferences;
        this.addressFormatter = addressFormatter;
    }

    @Override
    public void attachView(LocatorView locatorView) {
        super.attachView(locatorView);
        Location location = view.getLocation();
        // Coordinates are formatted only when a position exists; otherwise null is passed, which
        // showMyPosition allows. The address is formatted from the view's address with the flag
        // true in both cases.
        locatorView.showMyPosition(location != null ? coordinateFormatter.formatCoordinates(location) : null,
                addressFormatter.formatAddress(view.getAddress(), true));
    }

    /** Offers the locator regions, the current one selected; a copy, so the picker can't change the shared list. */
    public void pickRegion() {
        // Without a model the picker request is dropped, not queued.
        if (hasModel()) {
            getModel().showRegionPicker(regionPreferences.getRegion(), new ArrayList<>(AppRegionPreferences.hungaryRegions));
        }
    }

    /** Picking the region already shown changes nothing. */
    public void setRegion(RescueRegion region) {
        // Regions are compared with != and so by reference. The preference is saved even without a
        // model, so the choice persists and only the notification is skipped.
        if (regionPreferences.getRegion() != region) {
            regionPreferences.setRegion(region);
            if (hasModel()) {
                getModel().onRegionChanged(region);
            }
        }
    }

    public void selectCategory(PoiSelection category) {
        // Forwards the category unchanged, and nothing happens without a model.
        if (hasModel()) {
            getModel().showPoiCategory(category);
        }
    }
}
