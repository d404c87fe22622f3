/*
 * Drives the position screen. Once a PositionView is attached, it renders the current location as
 * info rows and re-renders every 1.5 seconds on the UI thread until detach. Location, address and
 * region come from the inherited view object, and the injected formatters, resources and resolver
 * turn them into text. A delayed request asks for permission and location; PermissionCallback then
 * marks the location ready, and the next update that has a location sends its coordinates to the
 * view once. User actions only act while a view is attached.
 */
package app.position2;

import app.emergency2.EmergencyPhoneResolver;
import app.location.SettingsStore;
import app.model.DisplayMode;
import app.model.NavigationApp;
import app.position.PositionInfo;
import app.resources.ResourceHelper;
import app.resources2.ResourceIds;
import app.ui.choice.ChoiceBottomSheet;

import format.AddressFormatter;
import format.CoordinateFormatter;
import format.DistanceFormatter;

import presenterbase.ScreenPresenter;

import app.location.Address2;

import android.app.Activity;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;

import com.jalmetix.zachranka.core.data.model.common.Location;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PositionPresenter extends ScreenPresenter {
    ResourceHelper resources;
    DistanceFormatter formatter;
    AddressFormatter addressFormatter;
    CoordinateFormatter coordinateFormatter;
    /**
     * Holds the EmergencyPhoneResolver, used only for the emergency-number row.
     */
    EmergencyPhoneResolver precisionFormatter;
    /**
     * Holds the SettingsStore whose format(location) fills the high-accuracy row, or returns null
     * for the not-available text.
     */
    SettingsStore gpsFormatter;
    /**
     * Non-null only while refreshing; startRefreshing replaces it and stopRefreshing clears it.
     */
    private Timer refreshTimer;
    /**
     * Mode code passed to the view, toggled between 1 and 2.
     */
    private int mode = 1;
    /**
     * Latched true after updateView first calls showCoordinates, so later ticks do not resend the
     * coordinates.
     */
    private boolean coordinatesSent = false;
    /**
     * Set true by PermissionCallback through setLocationReady; until then, updateView never sends
     * coordinates.
     */
    private boolean locationReady = false;

    public PositionPresenter(){
    }

    /**
     * Passes the current location object to view.showLocation; nothing happens without a view or a
     * location.
     */
    private void copyCoordinates() {
        Location location = view.getLocation();
        if (hasModel() && location != null) {
            ((PositionView) getModel()).showLocation(location);
        }
    }

    /**
     * Always yields five rows in fixed order: coordinates, accuracy, address or region, emergency
     * number, then high accuracy. For example, a location with accuracy 12, no address and region
     * R gives the coordinates, the accuracy label with 12 formatted as a distance, R's name, the
     * number and the high-accuracy line. updateView calls this only with a non-null location.
     */
    private List<PositionInfo> buildInfoRows(Location location, Address address, Address2 addressRegion) {
        List<PositionInfo> items = new ArrayList<>();

        if (location != null) {
            items.add(PositionInfo.create(
                coordinateFormatter.formatCoordinates(location)
            ));
        } else {
            items.add(PositionInfo.create(
                resources.getString(ResourceIds.position_no_location)
            ));
        }

        // Accuracy is boxed; a null accuracy falls back to the label alone, without a colon.
        if (location != null && location.accuracy() != null) {
            items.add(PositionInfo.create(
                    resources.getString(ResourceIds.position_accuracy) +
                            ": " +
                            formatter.formatDistance(location.accuracy().floatValue())
            ));
        } else {
            items.add(PositionInfo.create(
                resources.getString(ResourceIds.position_accuracy)
            ));
        }

        if (address != null) {
            items.add(PositionInfo.create(
                addressFormatter.formatAddress(address, true)
            ));
        } else {
            // The region's name resource is used only when there is no full address; with neither,
            // the no-address text is shown.
            if (addressRegion != null)
                items.add(PositionInfo.create(
                        resources.getString(addressRegion.getNameRes())
                ));
            else
                items.add(PositionInfo.create(
                        resources.getString(ResourceIds.position_no_address)
                ));
        }

        // The region is passed to the resolver as is, even when null.
        items.add(PositionInfo.create(
                resources.getString(ResourceIds.position_emergency_number) +
                        ": " +
                        precisionFormatter.getPhoneNumberFormatted(addressRegion, false, Arrays.asList(0, 1))
        ));


        String highAccuracy = gpsFormatter.format(location);
        if (highAccuracy != null) {
            items.add(PositionInfo.create(
                    resources.getString(ResourceIds.position_high_accuracy) +
                            ": " +
                            highAccuracy
            ));
        } else {
            items.add(PositionInfo.create(
                    resources.getString(ResourceIds.position_high_accuracy) +
                            ": " +
                            resources.getString(ResourceIds.position_not_available)
            ));
        }

        return items;
    }

    @Override
    protected DisplayMode getMode() {
        return DisplayMode.HIGH;
    }

    /**
     * Builds a map link from latitude and longitude and hands it to copyShareLink; a null URL is
     * dropped without notice.
     */
    private void shareLink() {
        Location location = view.getLocation();
        if (hasModel() && location != null) {
            String url;

           url = NavigationApp.GOOGLE_MAPS.buildUrl(location.latitude(), location.longitude());
            if (url != null) {
                ((PositionView) getModel()).copyShareLink(url);
            }
        }
    }

    /**
     * Cancels any earlier timer first so at most one runs, then schedules a tick after 1500 ms and
     * every 1500 ms after that. Each tick runs on the timer thread, so it posts updateView to the
     * Activity's UI thread.
     */
    private void startRefreshing() {
        stopRefreshing();
        refreshTimer = new Timer();
        refreshTimer.scheduleAtFixedRate(new TimerTask() {

            private void refreshOnUi() {
                PositionPresenter.refresh(PositionPresenter.this);
            }

            @Override
            public void run() {
                if (hasModel()) {
                    Activity screenData = ((PositionView) getModel()).getScreenData();
                    // A null Activity skips this tick only; the timer keeps running.
                    if (screenData != null) {
                        screenData.runOnUiThread(() -> refreshOnUi());
                    }
                }
            }
        }, 1500, 1500);
    }

    /**
     * Static access used by PermissionCallback, which cannot set the private flag directly.
     */
    static void setLocationReady(PositionPresenter P, boolean value){
        P.locationReady = value;
    }

    /**
     * Static entry used by the timer task to reach the private updateView.
     */
    static void refresh(PositionPresenter P) {
        P.updateView();
    }

    private void stopRefreshing() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }

    /**
     * With a view attached, shows the info rows when a location exists and showNoLocation
     * otherwise. If location is enabled, a location triggers the one-time coordinate send (only
     * once ready), showLocationReady and setRefreshing(false). No location gives
     * setRefreshing(true), and disabled location gives setRefreshing(false). For example, with
     * location on and no fix yet, refreshing stays on until a tick finds a location.
     */
    private void updateView() {
        if (hasModel()) {
            Location location = view.getLocation();
            if (location != null) {
                Address address = view.getAddress();
                Address2 addressRegion = view.resolveRegion();
                ((PositionView) getModel()).showInfo(
                    buildInfoRows(location, address, addressRegion)
                );
            } else {
                ((PositionView) getModel()).showNoLocation();
            }

            if(view.isLocationEnabled()) {
                if (location != null) {
                    if (!coordinatesSent && locationReady) {
                        coordinatesSent = true;
                        ((PositionView) getModel()).showCoordinates(location.latitude(), location.longitude());
                    }

                    ((PositionView) getModel()).showLocationReady();
                    ((PositionView) getModel()).setRefreshing(false);
                }else
                    ((PositionView) getModel()).setRefreshing(true);
            }else{
                ((PositionView) getModel()).setRefreshing(false);
            }
        }
    }

    /**
     * Stops the timer before the base detach so no further ticks are posted.
     */
    @Override
    public void detach() {
        stopRefreshing();
        super.detach();
    }

    /**
     * Renders once at once and then starts the timer; calling it again restarts the timer rather
     * than adding a second one.
     */
    public void attachView(PositionView model) {
        super.attach(model);
        updateView();
        startRefreshing();
    }

    public void onAction(PositionAction action) {
        switch (action) {
            case SHARE_LINK:
                shareLink();
                break;
            case COPY_COORDINATES:
                copyCoordinates();
                break;
        }
    }

    /**
     * Runs requestAddress 300 ms later on the calling thread's looper, or on the main looper if
     * the thread has none.
     */
    public void scheduleRequest() {
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(() -> requestAddress(), 300L);
    }

    /**
     * Sends coordinates regardless of coordinatesSent and does not set that flag.
     */
    public void showOnMap() {
        Location location = view.getLocation();
        if (hasModel() && location != null) {
            ((PositionView) getModel()).showCoordinates(location.latitude(), location.longitude());
        }
    }

    /**
     * Hands the view a mutable list holding both actions.
     */
    public void showActions() {
        if (hasModel()) {
            ArrayList<ChoiceBottomSheet.ChoiceItem> list = new ArrayList(Arrays.asList(PositionAction.allActions()));
            ((PositionView) getModel()).showActionList(list);
        }
    }

    /**
     * Switches 1 to 2 and anything else to 1; without a view, the mode stays unchanged.
     */
    public void toggleMode() {
        if (hasModel()) {
            mode = mode == 1 ? 2 : 1;
            ((PositionView) getModel()).setMode(mode);
        }
    }

    /**
     * Re-checks for a view because it runs after a delay; the request is built from the inherited
     * binding, with a new PermissionCallback subscribed to its result.
     */
    private void requestAddress() {
        if (!hasModel()) {
            return;
        }

        view.requestPermissionAndLocate(binding)
                .a(new PermissionCallback(this));
    }
}
