/*
 * Holds one app notification, which can be built from string push parameters, persisted through
 * Realm and Gson, passed as a Bundle or Parcel, and scheduled as broadcast alarms. fromParams and
 * extractParams turn incoming key/value pairs into an instance, and toBundle writes the same keys
 * back, so a notification can go out as Intent extras and come back through fromBundle. Scheduling
 * derives a base key from primaryKey plus the region key and one key per repeat. Those keys become
 * Intent actions and, through hashOf, PendingIntent request codes, so region must be set before
 * any key, bundle or intent is built. buildDialog chooses the alert buttons from the type and id
 * and routes presses to an ActionListener.
 */
package com.jalmetix.zachranka.core.data.model.data.intra;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import time.PoiCategoryRouting;

import c1.Dialog;
import c1.DialogClickListener;

import com.google.gson.annotations.SerializedName;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.serialization.gson.PostProcessingEnabler;
import com.jalmetix.zachranka.core.receivers.NotificationLocalReceiver;
import com.jalmetix.zachranka.cz.receivers.NotificationOutingBookReceiver;

import com.google.gson.annotations.Expose;

import io.realm.RealmList;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;

import provider.AreaProvider;

import org.json.JSONException;

import util.DateFormatter;
import util.DateTimeUtils;

import enums.ExtraKey;
import enums.NotificationTarget;
import enums.NotificationType;
import enums.Region;

/**
 * Realm stores it, Gson deserializes it and then calls postProcess, and Android passes it between
 * components through the Parcel methods at the end.
 */
public class NotificationInfo implements RealmModel, PostProcessingEnabler.PostProcessable, Parcelable {

    /**
     * Built in one of three ways: "id-type" by generateKey, taken from the "primary_key"
     * parameter, or "id-localCode-url" by the chat and video factories.
     */
    @Expose
    public String primaryKey;

    @Expose
    public transient Region region;

    /**
     * Forms part of the generated key, and together with the LOCAL type the values 1, 3 and 4
     * select special dialogs in buildDialog.
     */
    @SerializedName("id")
    public int notificationId;

    /**
     * The first firing time; fromParams sets it to the "created" time, and the repeat times are
     * counted from it.
     */
    @SerializedName("fire_date")
    public Date fireDate;

    @SerializedName("title")
    public String title;

    @SerializedName("message")
    public String message;

    @SerializedName("url")
    public String url;

    @SerializedName("sound")
    public String sound;

    @SerializedName("areas")
    public RealmList<Area> areas;

    @SerializedName("badge")
    public int badge;

    /**
     * fromParams sets it from age rather than from any received value, and toBundle does not write
     * it out.
     */
    @SerializedName("was_displayed")
    public boolean wasDisplayed;

    @SerializedName("repeats")
    public boolean repeats;

    /**
     * Seconds between repeats, as getRepeatDateTime multiplies it by the repeat index.
     */
    @SerializedName("repeat_interval")
    public int repeatInterval;

    /**
     * Number of repeats after the first firing; buildPendingIntents uses it only when repeats is
     * true, while getAllKeys always does.
     */
    @SerializedName("repeat_count")
    public int repeatCount;

    /**
     * A NotificationType code; getTypeEnum yields null for a code the enum does not know.
     */
    @SerializedName("type")
    public int type;



    /**
     * Returns null unless "id" is a parseable integer and at least one of "title" or "body" is
     * non-empty. Every other key is optional: a missing or unparseable value keeps the default.
     * areaProvider is queried only when "areas" is present.
     */
    public static NotificationInfo fromParams(Map<String, String> params, AreaProvider areaProvider) {

        boolean isValid;

        boolean hasTitle = params.get("title") != null && !params.get("title").isEmpty();

        boolean hasBody = params.get("body") != null && !params.get("body").isEmpty();

        boolean hasId = params.get("id") != null && !params.get("id").isEmpty();

        boolean hasPrimaryKey = params.get("primary_key") != null && !params.get("primary_key").isEmpty();

        // For example, {"id":"7","body":"x"} passes, while {"title":"x"} and {"id":"7"} both
        // return null.
        isValid = hasId && (hasTitle || hasBody);

        if (!isValid) {

            return null;

        }

        NotificationInfo result = new NotificationInfo();

        int id;

        try {

            // A non-numeric id such as "7a" also makes the whole result null.
            id = Integer.parseInt(params.get("id"));

        } catch (NumberFormatException e) {

            return null;

        }

        result.setNotificationId(id);

        result.setTitle(params.get("title"));

        result.setMessage(params.get("body"));

        result.setSound(params.get("sound"));

        // GLOBAL is only the starting type; a valid "type" parameter further down replaces it.
        result.setType(NotificationType.GLOBAL.getCode());

        // An empty list is installed first so that area lookups can append to it and toBundle can
        // call size() on it.
        result.setAreas(new RealmList<>());

        if (params.get("url") != null && !params.get("url").isEmpty()) {

            result.setUrl(params.get("url"));

        }

        if (params.get("badge") != null && !params.get("badge").isEmpty()) {

            try {

                result.setBadge(Integer.parseInt(params.get("badge")));

            } catch (NumberFormatException ignore) {
            }

        }

        if (params.get("repeats") != null && !params.get("repeats").isEmpty()) {

            try {
                boolean repeats = Boolean.parseBoolean(params.get("repeats"));

                result.setRepeats(repeats);

            } catch (Exception ignore) {
            }

        }

        if (params.get("repeat_interval") != null && !params.get("repeat_interval").isEmpty()) {

            try {

                int interval = Integer.parseInt(params.get("repeat_interval"));

                result.setRepeatInterval(interval);

            } catch (NumberFormatException ignore) {

            }

        }

        if (params.get("repeat_count") != null && !params.get("repeat_count").isEmpty()) {

            try {

                int count = Integer.parseInt(params.get("repeat_count"));

                result.setRepeatCount(count);

            } catch (NumberFormatException ignore) {
            }

        }

        // Without a parseable "created" value, the notification counts as created now, so it gets
        // a fire date of now and wasDisplayed false.
        PoiCategoryRouting created = DateTimeUtils.now();

        if (params.get("created") != null && !params.get("created").isEmpty()) {

            try {

                created = DateFormatter.parse(params.get("created"));

            } catch (Exception ignore) {
            }

        }

        // Region has to be set before the areas are parsed, because each area lookup passes
        // result.region; an unknown key leaves the constructor default in place.
        if (params.get("region") != null && !params.get("region").isEmpty()) {

            Region region = Region.fromKey(params.get("region"));

            if (region != null) {

                result.region = region;

            }

        }

        // Expects a JSON array of integer ids such as "[5,9]". Ids the provider cannot resolve are
        // dropped, and a JSON error partway through keeps the areas that were already added.
        if (params.get("areas") != null && !params.get("areas").isEmpty()) {

            try {

                org.json.JSONArray jsonArray = new org.json.JSONArray(params.get("areas"));

                for (int index = 0; index < jsonArray.length(); index++) {

                    Area area = areaProvider.getArea(jsonArray.getInt(index), result.region);

                    if (area != null) {

                        result.getAreas().add(area);

                    }

                }

            } catch (JSONException ignore) {
            }

        }

        // A numeric type is kept only if NotificationType knows the code; otherwise GLOBAL stays.
        try {

            if (params.get("type") != null && !params.get("type").isEmpty()) {

                Integer type = Integer.parseInt(params.get("type"));

                if (NotificationType.fromCode(type) != null) {

                    result.setType(type);

                }

            }

        } catch (NumberFormatException ignore) {
        }

        // 86400 s is 24 h. With "created" 2 h ago this sets false, and with 25 h ago it sets true.
        result.setWasDisplayed(!created.plusSeconds(86400).isAfter(DateTimeUtils.now())); // Notifikace platí 24 hodin

        // The fire date equals the creation time, so a toBundle/fromParams round trip keeps it and
        // recomputes wasDisplayed from it.
        result.setFireDate(DateTimeUtils.toDate(created));

        // Without an explicit key, generateKey gives "id-type", for example "7-2" for id 7 and
        // type code 2.
        if (hasPrimaryKey) {

            result.setPrimaryKey(params.get("primary_key"));

        } else {

            result.generateKey();

        }

        return result;
    }

    /**
     * Reads only the keys extractParams knows, so other bundle entries are ignored.
     */
    public static NotificationInfo fromBundle(Bundle bundle, AreaProvider areaProvider) {
        return fromParams(extractParams(bundle), areaProvider);
    }

    /**
     * Writes the same string keys that fromParams reads, with numbers and booleans as text. It
     * calls region.getKey(), so region must not be null here.
     */
    public Bundle toBundle() {

        Bundle bundle = new Bundle();

        bundle.putString("id", getNotificationId() + "");

        bundle.putString("primary_key", getPrimaryKey());

        bundle.putString("title", getTitle());

        bundle.putString("body", getMessage());

        bundle.putString("type", getType() + "");

        bundle.putString("badge", getBadge() + "");

        bundle.putString("repeats", Boolean.toString(isRepeats()));

        bundle.putString("repeat_interval", getRepeatInterval() + "");

        bundle.putString("repeat_count", getRepeatCount() + "");

        // "created" is written from fireDate, which is the value fromParams reads back as the
        // creation time.
        bundle.putString("created", DateFormatter.format(DateTimeUtils.fromDate(getFireDate())));

        bundle.putString("region", region.getKey());

        if (getUrl() != null) {

            bundle.putString("url", getUrl());

        }

        // Area ids go out as a JSON array string, e.g. "[5,9]", and the key is omitted when there
        // are no areas, which fromParams also treats as no areas.
        if (getAreas().size() > 0) {

            org.json.JSONArray areas = new org.json.JSONArray();

            for (Area area : (RealmList<Area>) getAreas()) {

                areas.put(area.getId());

            }

            bundle.putString("areas", areas.toString());

        }

        if (getSound() != null) {

            bundle.putString("sound", getSound());

        }

        return bundle;

    }

    /**
     * Fixed id 3 and a fire time one second after now. Each chat url gets its own primary key, so
     * notifications for different chats do not share alarm keys. The type stays the constructor
     * default.
     */
    public static NotificationInfo createChatStartedInfo(Context context, String url) {

        NotificationInfo info = new NotificationInfo();

        info.setNotificationId(3);

        info.setTitle(context.getString(R.string.general_alertngsoschatstartedtitle));

        info.setMessage(context.getString(R.string.general_alertngsoschatstartedmessage));

        info.setFireDate(DateTimeUtils.toDate(DateTimeUtils.now().plusSeconds(1)));

        info.setBadge(1);

        info.setUrl("https://webapp.videochat.example/video-chat/" + url);

        info.setAreas(new RealmList<>());

        // For example, with url "abc" the key is "3-" + LOCAL code + "-abc".
        info.setPrimaryKey(3 + "-" + NotificationType.LOCAL.getCode() + "-" + url);

        return info;

    }

    /**
     * Same shape as the chat notification, but with id 4 and the video strings, and the key starts
     * with "4-".
     */
    public static NotificationInfo createVideoStartedInfo(Context context, String url) {

        NotificationInfo info = new NotificationInfo();

        info.setNotificationId(4);

        info.setTitle(context.getString(R.string.general_alertngsosvideostartedtitle));

        info.setMessage(context.getString(R.string.general_alertngsosvideostartedmessage));

        info.setFireDate(DateTimeUtils.toDate(DateTimeUtils.now().plusSeconds(1)));

        info.setBadge(1);

        info.setUrl("https://webapp.videochat.example/video-chat/" + url);

        info.setAreas(new RealmList<>());

        info.setPrimaryKey(4 + "-" + NotificationType.LOCAL.getCode() + "-" + url);

        return info;

    }

    /**
     * Returns a target and extras pair only when "type" parses to MAINTENANCE. A missing,
     * non-numeric or unknown type, or any other known type, gives null.
     */
    public static Pair<NotificationTarget, HashMap<ExtraKey, Object>> createMaintenancePair(Map<String, String> params) {

        if (params.get("type") == null || params.get("type").isEmpty()) {

            return null;
        }

        NotificationType notificationType;

        try {

            notificationType = NotificationType.fromCode(Integer.parseInt(params.get("type")));

            if (notificationType == null) {

                return null;
            }

        } catch (NumberFormatException e) {

            return null;
        }

        if (notificationType == NotificationType.MAINTENANCE) {

            HashMap<ExtraKey, Object> extras = new HashMap<>();

            extras.put(ExtraKey.NOTIFICATION_TYPE, NotificationType.MAINTENANCE);

            return new Pair<>(NotificationTarget.getDefault(), extras);
        }

        return null;
    }

    /**
     * With FLAG_NO_CREATE, Android returns the matching existing broadcast or null; it never
     * creates a new one. The match uses the appuid action and hashOf(appuid) request code, just as
     * createPendingIntent does.
     */
    public PendingIntent createUpdatePendingIntent(Context context, String appuid) {

        return PendingIntent.getBroadcast(context, hashOf(appuid), createIntent(context, appuid), PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Sends a "more info" press to the listener's positive callback with this notification; a null
     * listener means nothing is called.
     */
    private void invokeMoreInfo(ActionListener listener, Dialog dialog, DialogClickListener clickListener) {

        if (listener != null) {

            listener.onPositive(this);

        }

    }

    /**
     * Sends the rate dialog's positive button to the listener.
     */
    private void invokeRatePositive(ActionListener listener, Dialog dialog, DialogClickListener clickListener) {

        if (listener != null) {

            listener.onPositive(this);

        }

    }

    /**
     * Sends the rate dialog's negative button ("later") to onNegative.
     */
    private void invokeRateNegative(ActionListener listener, Dialog dialog, DialogClickListener clickListener) {

        if (listener != null) {

            listener.onNegative(this);

        }

    }

    /**
     * Sends the start dialog's positive button to onPositive.
     */
    private void invokeStartPositive(ActionListener listener, Dialog dialog, DialogClickListener clickListener) {

        if (listener != null) {

            listener.onPositive(this);

        }

    }

    /**
     * Sends the start dialog's cancel button to onNegative.
     */
    private void invokeStartNegative(ActionListener listener, Dialog dialog, DialogClickListener clickListener) {

        if (listener != null) {

            listener.onNegative(this);

        }

    }

    /**
     * Sends the confirm button of the OUTING_BOOK dialog to onPositive.
     */
    private void invokeConfirmPositive(ActionListener listener, Dialog dialog, DialogClickListener clickListener) {

        if (listener != null) {

            listener.onPositive(this);

        }

    }

    /**
     * Sends the postpone button of the OUTING_BOOK dialog to onNegative.
     */
    private void invokeConfirmNegative(ActionListener listener, Dialog dialog, DialogClickListener clickListener) {

        if (listener != null) {

            listener.onNegative(this);

        }

    }

    /**
     * Copies only the fixed set of keys that fromParams reads. Keys that are missing, or whose
     * values cannot be read as strings, are left out of the map rather than stored as null.
     */
    public static Map<String, String> extractParams(Bundle extras) {

        Map<String, String> params = new HashMap<>();

        for (String key : new HashSet<>(Arrays.asList("title", "body", "created", "areas", "badge", "id", "primary_key", "type", "url", "sound", "repeats", "repeat_interval", "repeat_count", "region"))) {

            try {

                String value = extras.getString(key);

                if (value != null) {

                    params.put(key, value);

                }

            } catch (Exception ignore) {
            }

        }

        return params;
    }

    /**
     * Converts the stored Date into the PoiCategoryRouting value that is used for time
     * comparisons.
     */
    public PoiCategoryRouting getFireDateTime() {

        return DateTimeUtils.fromDate(getFireDate());
    }

    /**
     * The long cast keeps the product from overflowing int; for example, interval 3600 and index 2
     * give the fire time plus 7200 seconds.
     */
    public PoiCategoryRouting getRepeatDateTime(int index) {

        return getFireDateTime().plusSeconds((long) index * getRepeatInterval());
    }

    /**
     * For example, primary key "7-2" and region key "r" give "7-2-r"; region must be non-null.
     */
    public String getBaseKey() {

        return getPrimaryKey() + "-" + region.getKey();
    }

    /**
     * Index 0 maps to the base key itself, and index 2 gives "7-2-r-2".
     */
    public String getRepeatKey(int index) {

        return index != 0 ? getBaseKey() + "-" + (index) : getBaseKey();
    }

    /**
     * Only LOCAL and OUTING_BOOK have dedicated receivers; every other type goes to the local
     * receiver, which stores and shows any type.
     */
    public Class<? extends BroadcastReceiver> getReceiverClass() {

        if (getTypeEnum() == NotificationType.LOCAL) {

            return NotificationLocalReceiver.class;

        } else if (getTypeEnum() == NotificationType.OUTING_BOOK) {

            return NotificationOutingBookReceiver.class;
        }

        return NotificationLocalReceiver.class;
    }

    /**
     * May be null, and callers only compare it with constants.
     */
    public NotificationType getTypeEnum() {

        return NotificationType.fromCode(getType());
    }

    /**
     * The action is set to the key passed in, which makes each scheduled firing a distinct intent,
     * because PendingIntent matching compares actions but not extras.
     */
    public Intent createIntent(Context context, String appuid) {

        Intent intent = new Intent(appuid);

        intent.setClass(context, getReceiverClass());

        intent.putExtras(toBundle());

        return intent;
    }

    /**
     * FLAG_UPDATE_CURRENT replaces the extras of an existing matching broadcast, so rescheduling
     * under the same key refreshes its content.
     */
    public PendingIntent createPendingIntent(Context context, String appuid) {

        return  PendingIntent.getBroadcast(context, hashOf(appuid), createIntent(context, appuid), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Maps each future firing time to its broadcast and skips times already past. For example,
     * with the fire time 10 minutes ahead, repeats true, count 2 and interval 3600, it holds three
     * entries: fire, +3600 s and +7200 s. Equal times share one map entry, and the later put wins.
     */
    public Map<PoiCategoryRouting, PendingIntent> buildPendingIntents(Context context) {

        Map<PoiCategoryRouting, PendingIntent> pendingIntentMap = new HashMap<>();

        if (getFireDateTime().isAfter(DateTimeUtils.now())) {

            pendingIntentMap.put(getFireDateTime(), createPendingIntent(context, getBaseKey()));
        }

        if (isRepeats() && getRepeatCount() > 0) {

            for (int counter = 1; counter <= getRepeatCount(); counter++) {

                if (getRepeatDateTime(counter).isAfter(DateTimeUtils.now())) {

                    pendingIntentMap.put(getRepeatDateTime(counter), createPendingIntent(context, getRepeatKey(counter)));
                }
            }
        }

        return pendingIntentMap;
    }

    /**
     * Changes this instance and its areas in place and returns it for chaining; it must run before
     * key building if the region differs.
     */
    public NotificationInfo withRegion(Region region) {

        this.region = region;

        for (Area area : (RealmList<Area>) getAreas()) {

            area.setRegion(region);

        }

        return this;
    }

    /**
     * Lists the base key and repeatCount repeat keys whether or not repeats is set, so it can hold
     * more keys than buildPendingIntents schedules.
     */
    public List<String> getAllKeys() {

        List<String> result = new ArrayList<>();

        result.add(getBaseKey());

        for (int counter = 1; counter <= getRepeatCount(); counter ++) {

            result.add(getRepeatKey(counter));

        }

        return result;
    }

    /**
     * Gives the same request code that createPendingIntent uses for the base key.
     */
    public int getBaseRequestCode() {

        return hashOf(getBaseKey());
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public Date getFireDate() {
        return fireDate;
    }

    public void setFireDate(Date fireDate) {
        this.fireDate = fireDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSound() {
        return sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public RealmList getAreas() {
        return areas;
    }

    public void setAreas(RealmList areas) {
        this.areas = areas;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public boolean isWasDisplayed() {
        return wasDisplayed;
    }

    public void setWasDisplayed(boolean wasDisplayed) {
        this.wasDisplayed = wasDisplayed;
    }

    public boolean isRepeats() {
        return repeats;
    }

    public void setRepeats(boolean repeats) {
        this.repeats = repeats;
    }

    public int getRepeatInterval() {
        return repeatInterval;
    }

    public void setRepeatInterval(int repeatInterval) {
        this.repeatInterval = repeatInterval;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    /**
     * Defaults let a bare instance serialize and build keys: default region and type, fire time of
     * now, and empty title and message. Url, sound and areas stay null here.
     */
    public NotificationInfo() {
        super();

        region = Region.getDefault();

        setFireDate(new Date());

        setTitle("");

        setMessage("");

        setType(NotificationType.getDefault().getCode());
    }

    /**
     * Gson calls this after deserializing, so any deserialized primaryKey is replaced with
     * "id-type".
     */
    @Override
    public void postProcess() {

        generateKey();
    }

    /**
     * Depends on notificationId and type, so it must run after both are final; changing either
     * later leaves a stale key.
     */
    public void generateKey() {

        setPrimaryKey(getNotificationId() + "-" + getType());
    }

    /**
     * Uses String.hashCode, so two different keys can collide into the same request code.
     */
    public int hashOf(String key) {

        return key.hashCode();
    }

    /**
     * Checks run in order: LOCAL id 1 gives rate/later, LOCAL id 3 or 4 gives start/cancel,
     * OUTING_BOOK gives confirm/postpone, and any other combination gives an OK dialog. The first
     * three cannot be cancelled.
     */
    public Dialog.Builder buildDialog(Context context, ActionListener listener) {

        if (getTypeEnum() == NotificationType.LOCAL && getNotificationId() == 1) {

            return AlertDialogBuilder
                    .create(context)
                    .setTitle(getTitle())
                    .setMessage(getMessage())
                    .setPositiveText(R.string.general_alertactionrate)
                    .setCancelable(false)
                    .setPositiveListener((dialog, clickListener) -> invokeRatePositive(listener, dialog, clickListener))
                    .setNegativeText(R.string.general_alertactionlater)
                    .setNegativeListener((dialog, clickListener) -> invokeRateNegative(listener, dialog, clickListener));

        } else if ((getTypeEnum() == NotificationType.LOCAL) && (getNotificationId() == 4 || getNotificationId() == 3)) {

            return AlertDialogBuilder
                    .create(context)
                    .setTitle(getTitle())
                    .setMessage(getMessage())
                    .setPositiveText(R.string.general_alertactionstart)
                    .setCancelable(false)
                    .setPositiveListener((dialog, clickListener) -> invokeStartPositive(listener, dialog, clickListener))
                    .setNegativeText(R.string.general_alertactioncancel)
                    .setNegativeListener((dialog, clickListener) -> invokeStartNegative(listener, dialog, clickListener));

        } else if (getTypeEnum() == NotificationType.OUTING_BOOK) {

            return AlertDialogBuilder
                    .create(context)
                    .setTitle(getTitle())
                    .setMessage(getMessage())
                    .setPositiveText(R.string.general_alertactionconfirm)
                    .setNegativeText(R.string.outingbook_alertactionpostpone)
                    .setCancelable(false)
                    .setPositiveListener((dialog, clickListener) -> invokeConfirmPositive(listener, dialog, clickListener))
                    .setNegativeListener((dialog, clickListener) -> invokeConfirmNegative(listener, dialog, clickListener));

        } else {

            // Without a url, only an OK button with no listener is set; with a url, the buttons
            // become "more info", which calls the listener, and cancel, which has no listener.
            Dialog.Builder builder = AlertDialogBuilder
                    .create(context)
                    .setTitle(getTitle())
                    .setMessage(getMessage())
                    .setPositiveText(R.string.general_alertactionok);

            if (getUrl() != null) {

                builder = builder
                        .setPositiveText(R.string.general_alertactionmoreinfo)
                        .setNegativeText(R.string.general_alertactioncancel)
                        .setPositiveListener((dialog, clickListener) -> invokeMoreInfo(listener, dialog, clickListener));

            }

            return builder;
        }
    }

    /**
     * Rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<NotificationInfo> CREATOR = new Parcelable.Creator<NotificationInfo>() {
        @Override
        public NotificationInfo createFromParcel(Parcel source) {
            return new NotificationInfo(source);
        }

        @Override
        public NotificationInfo[] newArray(int size) {
            return new NotificationInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor field for field. A presence byte goes
     * before url and before sound, because those may be null. Region and fire date must be
     * non-null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getPrimaryKey());
        dest.writeString(region.getKey());
        dest.writeInt(getNotificationId());
        dest.writeLong(getFireDate().getTime());
        dest.writeString(getTitle());
        dest.writeString(getMessage());
        dest.writeByte((byte) (getUrl() != null ? 1 : 0));
        if (getUrl() != null) {
            dest.writeString(getUrl());
        }
        dest.writeByte((byte) (getSound() == null ? 0 : 1));
        if (getSound() != null) {
            dest.writeString(getSound());
        }
        // The areas go out as a typed list, and reading them back needs Area.CREATOR.
        dest.writeTypedList(getAreas());
        dest.writeInt(getBadge());
        dest.writeByte((byte) (isWasDisplayed() ? 1 : 0));
        dest.writeByte((byte) (isRepeats() ? 1 : 0));
        dest.writeInt(getRepeatInterval());
        dest.writeInt(getRepeatCount());
        dest.writeInt(getType());
    }

    /**
     * Calls this() first so any field not read from the parcel keeps the constructor default.
     */
    protected NotificationInfo(Parcel in) {
        this();
        setPrimaryKey(in.readString());
        // An unknown region key can leave region null, and later key building requires a region.
        region = Region.fromKey(in.readString());
        setNotificationId(in.readInt());
        setFireDate(new Date(in.readLong()));
        setTitle(in.readString());
        setMessage(in.readString());
        if (in.readByte() != 0) {
            setUrl(in.readString());
        }
        if (in.readByte() != 0) {
            setSound(in.readString());
        }
        // A fresh RealmList is created because the constructor leaves areas null.
        setAreas(new RealmList<>());
        getAreas().addAll(in.createTypedArrayList(Area.CREATOR));
        setBadge(in.readInt());
        setWasDisplayed(in.readByte() != 0);
        setRepeats(in.readByte() != 0);
        setRepeatInterval(in.readInt());
        setRepeatCount(in.readInt());
        setType(in.readInt());
    }

    /**
     * Receives dialog button presses together with the notification that produced them.
     */
    public interface ActionListener {

        void onPositive(NotificationInfo bundle);

        void onNegative(NotificationInfo bundle);
    }

}
