/*
 * Builds the list of detail rows for one point of interest and wires the actions behind them.
 * createSource first adds fixed rows for operator, description, address, phone, web, email, region
 * and opening hours, then one row per shown attribute from buildMenuItems, then photos. Tapping a
 * row runs a private handler that logs an analytics event, shows a call confirmation dialog, or
 * starts an email, web, map or call activity. The factory injects the five collaborators, and
 * withDependencies must set the point before createSource runs.
 */
package app.menu2;

import app.analytics.AnalyticsTracker;
import app.analytics2.ContactAction;
import app.emergency3.DialogFactory;
import app.intents.IntentHelper;
import app.model.RescueRegion;
import app.model2.AlertConfig;
import app.poi.PointOfInterest;
import app.poi.PoiAttribute;
import app.poi.detail.ButtonItem;
import app.poi.detail.ContactItem;
import app.poi.detail.LinkItem;
import app.poi.detail.OpeningHoursItem;
import app.poi.detail.TextItem;
import app.poimap.PoiMapLauncher;
import app.reference.ValueType;
import app.reporting2.CrashReporter;
import app.resources.ResourceHelper;
import app.resources2.Drawables;
import app.resources2.ResourceIds;
import format.UrlFormatter;
import rx.usecase.RxSingleUseCase;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SettingsMenuPresenter extends RxSingleUseCase {
    /**
     * Read only through getString, for labels and dialog messages.
     */
    ResourceHelper navigator;
    IntentHelper intentHelper;
    /**
     * Supplies stripScheme for the website row's shown text.
     */
    UrlFormatter imageResolver;
    Context context;
    AnalyticsTracker analytics;
    /**
     * Source of the row values, set by withDependencies; it is read without a null check.
     */
    private PointOfInterest profile;
    /**
     * Passed along with every analytics event this class sends.
     */
    private AlertConfig trackingScreen;
    /**
     * Passed to the map launcher when the address row is tapped.
     */
    private RescueRegion mapConfig;

    private Void confirmDialNumber(String number) {
        DialogFactory.createDialogBuilder(context)
                .y (ResourceIds.call_dialog_title)
                .j (navigator.getString(ResourceIds.call_dialog_message) + " " + number + "?")
                .v (ResourceIds.call_dialog_positive)
                .p (ResourceIds.call_dialog_negative)
                .s ((materialDialog, dialogAction) -> {
                    dialNumber(number, materialDialog, dialogAction);
                })
                .x ();
        return null;
    }

    /**
     * Opens an email intent with the attribute's address as the single recipient; a null address
     * does nothing.
     */
    private Void sendEmailTo(String email) {
        if (email != null) {
            context.startActivity(intentHelper.createEmailIntent(null, null, new String[]{email}));
        }
        return null;
    }

    /**
     * Turns the profile's attributes into rows, in attribute order, each created with 7 as its
     * first argument and its name upper-cased in the default locale. A special attribute with a
     * resource shows that resource's string. A special attribute whose resource is null falls
     * through to the visibility check, and attributes that are not visible are skipped.
     */
    private List<Object> buildMenuItems() {
        List<Object> items = new ArrayList<>();

        for (PoiAttribute poiAttribute : profile.getAttributes()) {
            if (poiAttribute.isSpecial() && poiAttribute.getSpecialResource() != null) {
                // Special attribute with a localized value
                items.add(TextItem.create(7, poiAttribute.getLocalizedName().toUpperCase(), navigator.getString(poiAttribute.getSpecialResource())));

            } else if (poiAttribute.isVisible()) {

                // Only the exact value "1" shows Yes; "0", "true" or any other value shows No.
                if (poiAttribute.getDataTypeObject() == ValueType.BOOL) {

                    // Boolean value is shown as localized Yes/No texts
                    items.add(TextItem.create(7, poiAttribute.getLocalizedName().toUpperCase(), poiAttribute.getValue().equals("1") ? navigator.getString(ResourceIds.attribute_bool_yes) : navigator.getString(ResourceIds.attribute_bool_no)));

                } else if (poiAttribute.getDataTypeObject() == ValueType.STRING) {

                    if (poiAttribute.getValue().startsWith("http://") || poiAttribute.getValue().startsWith("https://")) {

                        // HTTP link
                        items.add(LinkItem.create(7, poiAttribute.getLocalizedName().toUpperCase(), poiAttribute.getValue().replaceFirst("^https?://", ""), null, Drawables.ic_web, () -> openLink(poiAttribute)));

                    } else if (poiAttribute.getValue().startsWith("tel://")) {

                        // Telephone number
                        String numberSimple = poiAttribute.getValue().replaceFirst("^tel://", "");
                        items.add(LinkItem.create(7, poiAttribute.getLocalizedName().toUpperCase(), numberSimple, Manifest.permission.CALL_PHONE, Drawables.ic_phone, () -> confirmDialNumber(numberSimple)));

                    } else if (poiAttribute.getValue().startsWith("mailto://")) {

                        // Mailto address
                        String email = poiAttribute.getValue().replaceFirst("^mailto://", "");
                        // Likewise, a value starting mailto: without slashes falls through to the
                        // plain text row.
                        items.add(LinkItem.create(7, poiAttribute.getLocalizedName().toUpperCase(), email, null, Drawables.ic_email, () -> sendEmailTo(email)));

                    } else {

                        // Any other text
                        items.add(TextItem.create(7, poiAttribute.getLocalizedName().toUpperCase(), poiAttribute.getValue()));

                    }
                } else {

                    // Any other text
                    items.add(TextItem.create(7, poiAttribute.getLocalizedName().toUpperCase(), poiAttribute.getValue()));

                }
            }
        }

        return items;
    }

    /**
     * Does nothing unless both coordinates are set. Otherwise it logs MAP and starts the map
     * screen for this point's id with mapConfig.
     */
    private Void openMap() {
        if (profile.getLatitude() != null && profile.getLongitude() != null) {
            analytics.getAlarmEvents().poiActionClicked(ContactAction.MAP, trackingScreen);
            context.startActivity(PoiMapLauncher.createIntent(context, profile.getId(), mapConfig));
        }
        return null;
    }

    /**
     * Serves as the confirmation callback of confirmDialPhone. PHONE is logged before the call
     * starts, so it is recorded even when no activity handles the call. Only
     * ActivityNotFoundException is caught and reported to CrashReporter.
     */
    private void dialPhone(s0.f_2 materialDialog, s0.b_2 dialogAction) {
        try {
            analytics.getAlarmEvents().poiActionClicked(ContactAction.PHONE, trackingScreen);
            context.startActivity(intentHelper.createCallIntent(profile.getPhone()));
        } catch (ActivityNotFoundException e) {
            CrashReporter.recordException(context, e);
        }
    }

    /**
     * Shows the dialog only when a phone is set. The analytics event is sent from dialPhone, not
     * when the dialog appears.
     */
    private Void confirmDialPhone() {
        if (profile.getPhone() != null) {
            DialogFactory.createDialogBuilder(context)
                    .y (ResourceIds.call_dialog_title)
                    .j (navigator.getString(ResourceIds.call_dialog_message) + " " + profile.getPhone() + "?")
                    .v (ResourceIds.call_dialog_positive)
                    .p (ResourceIds.call_dialog_negative)
                    .s ((materialDialog, dialogAction) -> {
                        dialPhone(materialDialog, dialogAction);
                    })
                    .x ();
        }
        return null;
    }

    /**
     * With a URL set, logs WEB and hands the full URL to intentHelper.openLink, while the row
     * shows it through stripScheme.
     */
    private Void openWebsite() {
        if (profile.getUrl() != null) {
            analytics.getAlarmEvents().poiActionClicked(ContactAction.WEB, trackingScreen);
            intentHelper.openLink(profile.getUrl(), context);
        }
        return null;
    }

    /**
     * Uses the same null guard as the website action, then logs EMAIL and starts an email intent
     * to the profile's address.
     */
    private Void sendEmail() {
        if (profile.getEmail() != null) {
            analytics.getAlarmEvents().poiActionClicked(ContactAction.EMAIL, trackingScreen);
            context.startActivity(intentHelper.createEmailIntent(null, null, new String[]{profile.getEmail()}));
        }
        return null;
    }

    /**
     * Opens the attribute's raw value, scheme included.
     */
    private Void openLink(PoiAttribute poiAttribute) {
        intentHelper.openLink(poiAttribute.getValue(), context);
        return null;
    }

    private void dialNumber(String number, s0.f_2 materialDialog, s0.b_2 dialogAction) {
        try {
            context.startActivity(intentHelper.createCallIntent(number));
        } catch (ActivityNotFoundException e) {
            CrashReporter.recordException(context, e);
        }
    }

    /**
     * Rows are added in the order below, which does not follow the first create argument (web 5
     * before email 4, region 9 before opening hours 6). A null phone, URL or email gives a row
     * with null text whose action does nothing when tapped.
     */
    @Override
    protected H9.l_2 createSource() {
        // Add custom fields to the list (specific for single object)
        ButtonItem positionItem = ButtonItem.create(2, navigator.getString(ResourceIds.my_alarm_label_address), profile.getAddress(), null, Drawables.ic_map, () -> openMap());
        LinkItem phoneItem = LinkItem.create(3, navigator.getString(ResourceIds.my_alarm_label_phone), profile.getPhone(), Manifest.permission.CALL_PHONE, Drawables.ic_phone, () -> confirmDialPhone());
        // stripScheme is called only for a non-null URL.
        LinkItem webItem = LinkItem.create(5, navigator.getString(ResourceIds.my_alarm_label_url), profile.getUrl() != null ? imageResolver.stripScheme(profile.getUrl()) : null, null, Drawables.ic_web, () -> openWebsite());
        LinkItem emailItem = LinkItem.create(4, navigator.getString(ResourceIds.my_alarm_label_email), profile.getEmail(), null, Drawables.ic_email, () -> sendEmail());

        // Build list of all items
        List<Object> items = new ArrayList<>();
        items.add(TextItem.create(0, navigator.getString(ResourceIds.my_alarm_label_operator), profile.getTitle2()));
        items.add(TextItem.create(1, navigator.getString(ResourceIds.my_alarm_label_description), profile.getDescription()));
        items.add(positionItem);
        items.add(phoneItem);
        items.add(webItem);
        items.add(emailItem);
        items.add(TextItem.create(9, navigator.getString(ResourceIds.my_alarm_label_region), profile.getRegion() != null ? profile.getRegion().getLabel(context) : null));
        items.add(OpeningHoursItem.create(6, ResourceIds.my_alarm_label_opening, profile.getOpeningMonday(), profile.getOpeningTuesday(), profile.getOpeningWednesday(), profile.getOpeningThursday(), profile.getOpeningFriday(), profile.getOpeningSaturday(), profile.getOpeningSunday()));
        items.addAll(buildMenuItems());
        items.add(ContactItem.create(8, ResourceIds.my_alarm_label_photos, profile.getImage(), profile.getImageSecond()));

        // Publish items now
        return H9.l_2.w(items);
    }

    /**
     * Stores the point, its tracking config and its map config for the handlers, and returns this
     * for chaining. Call it before createSource, and again to show another point.
     */
    public SettingsMenuPresenter withDependencies(PointOfInterest profile, AlertConfig alertConfig, RescueRegion mapConfig) {
        this.profile = profile;
        this.trackingScreen = alertConfig;
        this.mapConfig = mapConfig;
        return this;
    }
}
