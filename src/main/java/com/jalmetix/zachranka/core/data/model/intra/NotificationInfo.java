/*
 * Models one app notification that can be stored in Realm, read from JSON by Gson, passed through
 * a Parcel and carried as string extras in a Bundle. Key-value data enters through fromMap or
 * fromBundle, which check and parse each field; toBundle writes the same keys back, so an item
 * sent through createIntent arrives as extras that fromBundle can rebuild. Scheduling keys join
 * the primary key with the transient region, each repeat adds a numbered suffix, and the string
 * hash of a key is its PendingIntent request code. buildDialog picks dialog buttons by type, id
 * and url and routes clicks to a NotificationListener.
 */
package com.jalmetix.zachranka.core.data.model.intra;

import app.model.DeepLinkParam;
import app.model.DeepLinkScreen;
import app.model.NotificationType;
import app.model.RescueRegion;

import com.jalmetix.zachranka.R;

import com.google.gson.annotations.SerializedName;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import app.emergency3.DialogFactory;

import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.helpers.serialization.gson.PostProcessingEnabler;
import com.jalmetix.zachranka.core.receivers.NotificationLocalReceiver;
import com.jalmetix.zachranka.core.receivers.NotificationOutingBookReceiver;

import io.realm.RealmList;
import io.realm.RealmModel;

import s0.b_2;
import s0.f_2;

import timeutil.TimeConversions;
import timeutil.TimeFormats;

import yb.g_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class NotificationInfo implements RealmModel, PostProcessingEnabler.PostProcessable, Parcelable
{
	/**
	 * Parcelable factory; createFromParcel delegates to the Parcel constructor, which reads fields
	 * in the exact order writeToParcel wrote them.
	 */
	@SuppressWarnings("unused")
	public static final Creator<NotificationInfo> CREATOR = new Creator<NotificationInfo>() {
		@Override
		public NotificationInfo createFromParcel(Parcel in) {
			return new NotificationInfo(in);
		}

		@Override
		public NotificationInfo[] newArray(int size) {
			return new NotificationInfo[size];
		}
	};

	/**
	 * Returns null unless id is a non-empty integer string and at least one of title or body is
	 * non-empty. Every other key is optional, and a value that fails to parse is skipped, leaving
	 * the default. All values are cast to String, so the map must hold string values. For example,
	 * a map with only id "7" and body "Hi" yields a GLOBAL item with id 7, a null title and a
	 * primary key built by resetPrimaryKey.
	 */
	public static NotificationInfo fromMap(Map map, DataStore dataStore)
	{
		boolean hasTitle = map.get("title") != null && !((String) map.get("title")).isEmpty();
		boolean hasMessage = map.get("body") != null && !((String) map.get("body")).isEmpty();
		boolean hasId = map.get("id") != null && !((String) map.get("id")).isEmpty();
		boolean hasPrimaryKey = map.get("primary_key") != null && !((String) map.get("primary_key")).isEmpty();

		if (!hasId || (!hasTitle && !hasMessage)) {
			return null;
		}

		// create item
		NotificationInfo item = new NotificationInfo();

		try {
			item.setId(Integer.parseInt((String) map.get("id")));
		} catch (NumberFormatException ex) {
			return null;
		}

		item.setTitle((String) map.get("title"));
		item.setMessage((String) map.get("body"));
		item.setSound((String) map.get("sound"));
		// GLOBAL is the fallback type; the type block below replaces it only with a code that
		// NotificationType.fromCode recognises.
		item.setType(NotificationType.GLOBAL.getCode());
		item.setAreas(new RealmList<Area>());

		// url
		if (map.get("url") != null && !((String) map.get("url")).isEmpty()) {
			item.setUrl((String) map.get("url"));
		}

		// badge
		if (map.get("badge") != null && !((String) map.get("badge")).isEmpty()) {
			try {
				item.setBadge(Integer.parseInt((String) map.get("badge")));
			} catch (NumberFormatException ex) {
				// noop
			}
		}

		// repeats
		if (map.get("repeats") != null && !((String) map.get("repeats")).isEmpty()) {
			try {
				item.setRepeats(Boolean.parseBoolean((String) map.get("repeats")));
			} catch (Exception ex) {
				// noop
			}
		}

		// repeat interval
		if (map.get("repeat_interval") != null && !((String) map.get("repeat_interval")).isEmpty()) {
			try {
				item.setRepeatInterval(Integer.parseInt((String) map.get("repeat_interval")));
			} catch (NumberFormatException ex) {
				// noop
			}
		}

		// repeat count
		if (map.get("repeat_count") != null && !((String) map.get("repeat_count")).isEmpty()) {
			try {
				item.setRepeatCount(Integer.parseInt((String) map.get("repeat_count")));
			} catch (NumberFormatException ex) {
				// noop
			}
		}

		// parse notification creation time and fire date
		g_2 created = TimeConversions.now();
		// Falls back to the current time when created is missing or unparseable; this value later
		// sets both the fire date and the displayed flag.
		if (map.get("created") != null && !((String) map.get("created")).isEmpty()) {
			try {
				created = TimeFormats.parseDateTime((String) map.get("created"));
			} catch (Exception ex) {
				// noop
			}
		}

		// region
		if (map.get("region") != null && !((String) map.get("region")).isEmpty()) {
			// An unknown region code leaves the constructor's default region in place.
			RescueRegion region = RescueRegion.fromCode((String) map.get("region"));
			if (region != null) {
				item.region = region;
			}
		}

		// areas
		if (map.get("areas") != null && !((String) map.get("areas")).isEmpty()) {
			// Must run after region is set, because findArea looks up each id within item.region.
			// Ids with no matching area are dropped. A non-integer element makes getInt throw
			// JSONException, which ends the loop but keeps areas already added, so [5,"x",7] keeps
			// at most the area for 5.
			try {
				JSONArray areasData = new JSONArray((String) map.get("areas"));
				for (int k = 0; k < areasData.length(); k++) {
					Area area = dataStore.findArea(areasData.getInt(k), item.region);
					if (area != null) {
						item.getAreas().add(area);
					}
				}
			} catch (JSONException ex) {
				// noop
			}
		}

		// type
		try {
			if (map.get("type") != null && !((String) map.get("type")).isEmpty()) {
				int code = Integer.parseInt((String) map.get("type"));

				// sanity check
				if (NotificationType.fromCode(code) != null) {
					item.setType(code);
				}
			}
		} catch (NumberFormatException ex) {
			// noop
		}

		// displayed state depends on the creation time compared to one day ago
		item.setWasDisplayed(created.e0(24 * 3600).x(TimeConversions.now()));
		// The fire date is the creation time itself, so by isActive the item is active as soon as
		// that time is not in the future.
		item.setFireDate(TimeConversions.toDate(created));

		// An explicit primary_key wins; otherwise the key is rebuilt as id-type, e.g. id 7 with
		// type code 2 gives "7-2". This runs last so that the parsed type is the one used.
		if (hasPrimaryKey) {
			item.setPrimaryKey((String) map.get("primary_key"));
		} else {
			item.resetPrimaryKey();
		}

		return item;
	}

	/**
	 * Copies only the listed keys, and only those stored as strings; getString gives null for an
	 * absent key, which is then left out of the map. The list matches the keys toBundle writes, so
	 * fromBundle(toBundle()) round-trips the fields, except that areas are looked up again through
	 * the DataStore and wasDisplayed is recomputed from created.
	 */
	public static Map bundleToMap(Bundle bundle)
	{
		Map map = new HashMap<String, String>();
		Set<String> supportedKeys = new HashSet<>(Arrays.asList(
				"title",
				"body",
				"created",
				"areas",
				"badge",
				"id",
				"primary_key",
				"type",
				"url",
				"sound",
				"repeats",
				"repeat_interval",
				"repeat_count",
				"region"
		));

		for (String key : supportedKeys) {
			try {
				Object value = bundle.getString(key);
				if (value != null) {
					map.put(key, value);
				}
			} catch (Exception ex) {
				// noop
			}
		}

		return map;
	}

	/**
	 * Maps push data to a deep link. Returns null for a missing, non-numeric or unknown type, for
	 * any type other than MAINTENANCE and APP_UPDATE, and for APP_UPDATE without a non-empty
	 * version. Both accepted types open DeepLinkScreen.getDefault() and differ only in their
	 * params.
	 */
	@SuppressWarnings("unchecked")
	public static Pair<DeepLinkScreen, Map<DeepLinkParam, Object>> toTopicAndData(Map map)
	{
		// type
		if (map.get("type") == null || ((String) map.get("type")).isEmpty()) {
			return null;
		}

		NotificationType type;
		try {
			type = NotificationType.fromCode(Integer.parseInt((String) map.get("type")));
			if (type == null) {
				return null;
			}
		} catch (NumberFormatException ex) {
			return null;
		}

		// check type and return matching screen and data
		if (type == NotificationType.MAINTENANCE) {
			Map<DeepLinkParam, Object> data = new HashMap<>();
			data.put(DeepLinkParam.NOTIFICATION_TYPE, NotificationType.MAINTENANCE);

			return new Pair<>(DeepLinkScreen.getDefault(), data);

		} else if (type == NotificationType.APP_UPDATE && map.get("version") != null && !((String) map.get("version")).isEmpty()) {
			Map<DeepLinkParam, Object> data = new HashMap<>();
			data.put(DeepLinkParam.NOTIFICATION_TYPE, NotificationType.APP_UPDATE);
			data.put(DeepLinkParam.APP_VERSION, (String) map.get("version"));

			return new Pair<>(DeepLinkScreen.getDefault(), data);
		}

		return null;
	}

	/**
	 * Returns null under the same conditions as fromMap.
	 */
	public static NotificationInfo fromBundle(Bundle bundle, DataStore dataStore)
	{
		return NotificationInfo.fromMap(bundleToMap(bundle), dataStore);
	}

	/**
	 * Builds the video-chat invitation locally. Id 3 is one of the ids buildDialog checks,
	 * together with the LOCAL type, to show video-chat buttons. The type is left at the
	 * constructor default. The primary key embeds the token, so invites for different tokens get
	 * distinct scheduling keys.
	 */
	public static NotificationInfo createVideoChatInvite(Context context, String token)
	{
		NotificationInfo item = new NotificationInfo();
		item.setId(3);
		item.setTitle(context.getString(R.string.notification_video_chat_invite_title));
		item.setMessage(context.getString(R.string.notification_video_chat_invite_message));
		item.setFireDate(TimeConversions.toDate(TimeConversions.now().e0(1)));
		item.setBadge(1);
		item.setUrl("https://webapp.service.example/video-chat/" + token);
		item.setAreas(new RealmList<Area>());
		item.setPrimaryKey(3 + "-" + NotificationType.LOCAL.getCode() + "-" + token);

		return item;
	}

	/**
	 * Same as the invite but with id 4 and reminder strings; its key differs from the invite's
	 * only by the leading id, so both can be scheduled for one token.
	 */
	public static NotificationInfo createVideoChatReminder(Context context, String token)
	{
		NotificationInfo item = new NotificationInfo();
		item.setId(4);
		item.setTitle(context.getString(R.string.notification_video_chat_invite_reminder_title));
		item.setMessage(context.getString(R.string.notification_video_chat_invite_reminder_message));
		item.setFireDate(TimeConversions.toDate(TimeConversions.now().e0(1)));
		item.setBadge(1);
		item.setUrl("https://webapp.service.example/video-chat/" + token);
		item.setAreas(new RealmList<Area>());
		item.setPrimaryKey(4 + "-" + NotificationType.LOCAL.getCode() + "-" + token);

		return item;
	}

	/**
	 * Realm key and the base of every scheduling key. With no SerializedName, Gson maps it by
	 * field name, but postProcess overwrites it with id-type.
	 */
	public String primaryKey;

	@SerializedName("id")
	public int id;

	@SerializedName("title")
	public String title;

	@SerializedName("message")
	public String message;

	/**
	 * Stored under the Realm column notificationType and holds a NotificationType code; setType
	 * does not check the code.
	 */
	@SerializedName("type")
	@io.realm.annotations.RealmField(name = "notificationType")
	public int type;

	@SerializedName("badge")
	public int badge;

	@SerializedName("url")
	public String url;

	@SerializedName("sound")
	public String sound;

	/**
	 * Time the notification is due; fromMap fills it from created, and toBundle writes it back
	 * under created.
	 */
	@SerializedName("fire_date")
	public Date fireDate;

	/**
	 * repeats gates the repeat loop in getPendingIntents, where repeatInterval and repeatCount are
	 * used with it; getAllKeys reads repeatCount alone.
	 */
	@SerializedName("repeats")
	public boolean repeats;

	@SerializedName("repeat_interval")
	public int repeatInterval;

	@SerializedName("repeat_count")
	public int repeatCount;

	/**
	 * The no-arg constructor leaves this null, while toBundle, writeToParcel and withRegion
	 * dereference it, so callers must set it first; the factories here all do.
	 */
	@SerializedName("areas")
	public RealmList<Area> areas;

	@SerializedName("was_displayed")
	public boolean wasDisplayed;

	/**
	 * Transient, so Gson skips it and it keeps the constructor default until withRegion or fromMap
	 * sets it; toBundle, getBaseKey and writeToParcel read its code.
	 */
	public transient RescueRegion region;

	/**
	 * Defaults keep title, message and fire date non-null; url, sound, areas and primaryKey stay
	 * null.
	 */
	@SuppressWarnings("unused")
	public NotificationInfo() {
		region = RescueRegion.getDefault();
		setFireDate(new Date());
		setTitle("");
		setMessage("");
		setType(NotificationType.getDefault().getCode());
	}

	/**
	 * Defaults are applied first and then replaced by values read in writeToParcel's order. Url
	 * and sound are read only when the presence byte before them is non-zero, so a changed order
	 * or a skipped read shifts every later field.
	 */
	protected NotificationInfo(Parcel in)
	{
		region = RescueRegion.getDefault();
		setFireDate(new Date());
		setTitle("");
		setMessage("");
		setType(NotificationType.getDefault().getCode());
		setPrimaryKey(in.readString());
		region = RescueRegion.fromCodeOrDefault(in.readString());
		setId(in.readInt());
		setFireDate(new Date(in.readLong()));
		setTitle(in.readString());
		setMessage(in.readString());
		if (in.readByte() != 0x00) {
			setUrl(in.readString());
		}
		if (in.readByte() != 0x00) {
			setSound(in.readString());
		}
		setAreas(new RealmList<Area>());
		getAreas().addAll(in.createTypedArrayList(Area.CREATOR));
		setBadge(in.readInt());
		setWasDisplayed(in.readByte() != 0x00);
		setRepeats(in.readByte() != 0x00);
		setRepeatInterval(in.readInt());
		setRepeatCount(in.readInt());
		setType(in.readInt());
	}

	/**
	 * Uses String.hashCode, so equal keys always give the same request code, letting
	 * createPendingIntent find the PendingIntent that createBroadcastIntent made for that key.
	 */
	public int requestCodeFor(String key)
	{
		return key.hashCode();
	}

	public int getBaseRequestCode()
	{
		return requestCodeFor(getBaseKey());
	}

	/**
	 * The key is also the intent action, and the extras come from toBundle, so the receiver can
	 * rebuild the item with fromBundle.
	 */
	public Intent createIntent(Context context, String key)
	{
		Intent intent = new Intent(key);
		intent.setClass(context, getReceiverClass());
		intent.putExtras(toBundle());

		return intent;
	}

	/**
	 * FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras with the current
	 * toBundle data instead of creating a second one.
	 */
	public PendingIntent createBroadcastIntent(Context context, String key)
	{
		return PendingIntent.getBroadcast(
			context,
			requestCodeFor(key),
			createIntent(context, key),
			PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
		);
	}

	/**
	 * FLAG_NO_CREATE makes this a lookup: it returns null when no matching broadcast exists for
	 * this key, and never creates one.
	 */
	public PendingIntent createPendingIntent(Context context, String key)
	{
		return PendingIntent.getBroadcast(
			context,
			requestCodeFor(key),
			createIntent(context, key),
			PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE
		);
	}

	/**
	 * Called by fromMap when no primary_key is given and by postProcess; id 12 with type code 5
	 * gives "12-5".
	 */
	public void resetPrimaryKey()
	{
		setPrimaryKey(getId() + "-" + getType());
	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getPrimaryKey()
	{
		return primaryKey;
	}

	public void setPrimaryKey(String primaryKey)
	{
		this.primaryKey = primaryKey;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	public int getType()
	{
		return type;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public int getBadge()
	{
		return badge;
	}

	public void setBadge(int badge)
	{
		this.badge = badge;
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public String getSound()
	{
		return sound;
	}

	public void setSound(String sound)
	{
		this.sound = sound;
	}

	public Date getFireDate()
	{
		return fireDate;
	}

	public void setFireDate(Date fireDate)
	{
		this.fireDate = fireDate;
	}

	public boolean isRepeats()
	{
		return repeats;
	}

	public void setRepeats(boolean repeats)
	{
		this.repeats = repeats;
	}

	public int getRepeatInterval()
	{
		return repeatInterval;
	}

	public void setRepeatInterval(int repeatInterval)
	{
		this.repeatInterval = repeatInterval;
	}

	public int getRepeatCount()
	{
		return repeatCount;
	}

	public void setRepeatCount(int repeatCount)
	{
		this.repeatCount = repeatCount;
	}

	public RealmList getAreas()
	{
		return areas;
	}

	public void setAreas(RealmList areas)
	{
		this.areas = areas;
	}

	public boolean isWasDisplayed()
	{
		return wasDisplayed;
	}

	public void setWasDisplayed(boolean wasDisplayed)
	{
		this.wasDisplayed = wasDisplayed;
	}

	// Store key of this notification (the Realm primary key).
	public String getKey()
	{
		return getPrimaryKey();
	}

	public int getTypeCode()
	{
		return getType();
	}

	// Id of the item the notification is about (outing id, local notification id ...).
	public int getItemId()
	{
		return getId();
	}

	public int getObjectId()
	{
		return getId();
	}

	public int getIdentifier()
	{
		return getId();
	}

	public Date getDate()
	{
		return getFireDate();
	}

	/**
	 * getDate and getCreatedAt both return the fire date; fromMap stores the parsed created time
	 * there.
	 */
	public Date getCreatedAt()
	{
		return getFireDate();
	}

	public String getContent()
	{
		return getMessage();
	}

	public String getLink()
	{
		return getUrl();
	}

	public String getLocalizedTitle()
	{
		return getTitle();
	}

	// Shown, read and processed all mean the user has already been shown this notification.
	public void setShown(boolean shown)
	{
		setWasDisplayed(shown);
	}

	public boolean isRead()
	{
		return isWasDisplayed();
	}

	public boolean isProcessed()
	{
		return isWasDisplayed();
	}

	// Active once its fire date has come.
	public boolean isActive()
	{
		// A null fire date counts as inactive; a fire date equal to now counts as active.
		return getFireDate() != null && !getFireDate().after(new Date());
	}

	/**
	 * getReceiverClass and buildDialog compare this by identity, so an item whose code fromCode
	 * does not know falls through to their last branches.
	 */
	public NotificationType getNotificationType()
	{
		return NotificationType.fromCode(getType());
	}

	public g_2 getFireDateTime()
	{
		return TimeConversions.fromDate(getFireDate());
	}

	/**
	 * The cast to long before multiplying keeps repeatNo times repeatInterval from overflowing
	 * int; e.g. repeatNo 3 with interval 600 passes 1800 to e0.
	 */
	public g_2 getRepeatFireDateTime(int repeatNo)
	{
		return getFireDateTime().e0((long) repeatNo * getRepeatInterval());
	}

	/**
	 * OUTING_CONFIRM items go to NotificationOutingBookReceiver; LOCAL and every other type go to
	 * NotificationLocalReceiver.
	 */
	public Class getReceiverClass()
	{
		if (getNotificationType() == NotificationType.LOCAL) {
			return NotificationLocalReceiver.class;
		} else if (getNotificationType() == NotificationType.OUTING_CONFIRM) {
			return NotificationOutingBookReceiver.class;
		} else {
			// Types without a dedicated receiver go to the local receiver, which stores and shows any type.
			return NotificationLocalReceiver.class;
		}
	}

	/**
	 * Writes every value as a string under the keys bundleToMap accepts, turning numbers into
	 * strings by concatenation and writing the fire date under created. Url, sound and areas are
	 * left out when null or empty, which fromMap treats like missing keys. Areas go out as a JSON
	 * array of their ids, e.g. [3,8].
	 */
	public Bundle toBundle()
	{
		Bundle bundle = new Bundle();

		bundle.putString("id", getId() + "");
		bundle.putString("primary_key", getPrimaryKey());
		bundle.putString("title", getTitle());
		bundle.putString("body", getMessage());
		bundle.putString("type", getType() + "");
		bundle.putString("badge", getBadge() + "");
		bundle.putString("repeats", Boolean.toString(isRepeats()));
		bundle.putString("repeat_interval", getRepeatInterval() + "");
		bundle.putString("repeat_count", getRepeatCount() + "");
		bundle.putString("created", TimeFormats.formatDateTime(TimeConversions.fromDate(getFireDate())));
		bundle.putString("region", region.getCode());
		if (getUrl() != null) {
			bundle.putString("url", getUrl());
		}
		if (getAreas().size() > 0) {
			JSONArray data = new JSONArray();
			for (Area area : (List<Area>) getAreas()) {
				data.put(area.getId());
			}

			bundle.putString("areas", data.toString());
		}
		if (getSound() != null) {
			bundle.putString("sound", getSound());
		}

		return bundle;
	}

	/**
	 * Returns one broadcast PendingIntent per fire time, keyed by that time. The base time uses
	 * getBaseKey; when repeats is set and repeatCount is positive, each repeat k from 1 to
	 * repeatCount uses getRepeatKey(k). A time is included only when w(now) holds for it, and
	 * FLAG_UPDATE_CURRENT means calling this again refreshes the same PendingIntents.
	 */
	public Map getPendingIntents(Context context)
	{
		Map<g_2, PendingIntent> intents = new HashMap<>();

		if (getFireDateTime().w(TimeConversions.now())) {
			intents.put(getFireDateTime(), createBroadcastIntent(context, getBaseKey()));
		}

		if (isRepeats() && getRepeatCount() > 0) {
			for (int k = 1; k <= getRepeatCount(); k++) {
				if (getRepeatFireDateTime(k).w(TimeConversions.now())) {
					intents.put(getRepeatFireDateTime(k), createBroadcastIntent(context, getRepeatKey(k)));
				}
			}
		}

		return intents;
	}

	/**
	 * Joins the primary key with the region code, so the same notification in two regions gets
	 * separate keys; primary key "12-5" and region code "X" give "12-5-X".
	 */
	public String getBaseKey()
	{
		return getPrimaryKey() + "-" + region.getCode();
	}

	/**
	 * Repeat 0 is the base key itself; repeat 2 in the example above is "12-5-X-2".
	 */
	@SuppressWarnings("unused")
	public String getRepeatKey(int repeatNo)
	{
		if (repeatNo == 0) {
			return getBaseKey();
		} else {
			return getBaseKey() + "-" + repeatNo;
		}
	}

	/**
	 * Lists the base key plus one key per repeatCount regardless of the repeats flag, so it covers
	 * every key getPendingIntents can use for this item; repeatCount 2 gives three keys.
	 */
	public List getAllKeys()
	{
		List<String> keys = new ArrayList<>();
		keys.add(getBaseKey());

		for (int k = 1; k <= getRepeatCount(); k++) {
			keys.add(getRepeatKey(k));
		}

		return keys;
	}

	/**
	 * Returns this for chaining. Changing the region changes getBaseKey and every repeat key, so
	 * later lookups use keys different from those of PendingIntents made before. Areas must be
	 * non-null here.
	 */
	@SuppressWarnings("unused")
	public NotificationInfo withRegion(RescueRegion region)
	{
		this.region = region;

		for (Area area : (List<Area>) getAreas()) {
			area.withLocale(region);
		}

		return this;
	}

	/**
	 * Rebuilds the primary key from id and type, replacing whatever value primaryKey already held.
	 */
	@Override
	public void postProcess()
	{
		resetPrimaryKey();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Field order must match the Parcel constructor. Url and sound each follow a presence byte,
	 * while the primary key, title and message are written directly because writeString accepts
	 * null. Fire date, region and areas must be non-null here.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(getPrimaryKey());
		dest.writeString(region.getCode());
		dest.writeInt(getId());
		dest.writeLong(getFireDate().getTime());
		dest.writeString(getTitle());
		dest.writeString(getMessage());
		dest.writeByte((byte) (getUrl() != null ? 0x01 : 0x00));
		if (getUrl() != null) {
			dest.writeString(getUrl());
		}
		dest.writeByte((byte) (getSound() != null ? 0x01 : 0x00));
		if (getSound() != null) {
			dest.writeString(getSound());
		}
		dest.writeTypedList(getAreas());
		dest.writeInt(getBadge());
		dest.writeByte((byte) (isWasDisplayed() ? 0x01 : 0x00));
		dest.writeByte((byte) (isRepeats() ? 0x01 : 0x00));
		dest.writeInt(getRepeatInterval());
		dest.writeInt(getRepeatCount());
		dest.writeInt(getType());
	}

	/**
	 * Branches are checked in order and the first match wins: LOCAL with id 1, LOCAL with id 3 or
	 * 4, OUTING_CONFIRM, OUTING_GUARDIAN_ANGEL, then any item with a url. A LOCAL item with id 3
	 * and a url therefore gets the video-chat buttons, not the url branch. The lambda given to s
	 * reaches onPrimary and the one given to r reaches onSecondary; the url branch sets only s,
	 * and the last builder attaches no handlers.
	 */
	public f_2.d_2 buildDialog(Context context, final NotificationListener callback)
	{
		if (getNotificationType() == NotificationType.LOCAL && getId() == 1) {
			return DialogFactory.createDialogBuilder(context)
								.z(getTitle())
								.j(getMessage())
								.v(R.string.notification_local_dialog_secondary)
								.f(false)
								.s((dialog, which) -> notifyLocalPrimary(callback, dialog, which))
								.p(R.string.notification_local_dialog_primary)
								.r((dialog, which) -> notifyLocalSecondary(callback, dialog, which));
		}

		if (getNotificationType() == NotificationType.LOCAL && (getId() == 4 || getId() == 3)) {
			return DialogFactory.createDialogBuilder(context)
								.z(getTitle())
								.j(getMessage())
								.v(R.string.notification_video_chat_invite_dialog_secondary)
								.f(false)
								.s((dialog, which) -> notifyMeetingPrimary(callback, dialog, which))
								.p(R.string.notification_video_chat_invite_dialog_primary)
								.r((dialog, which) -> notifyMeetingSecondary(callback, dialog, which));
		}

		if (getNotificationType() == NotificationType.OUTING_CONFIRM) {
			return DialogFactory.createDialogBuilder(context)
								.z(getTitle())
								.j(getMessage())
								.v(R.string.notification_outing_remainder_dialog_confirm)
								.p(R.string.notification_outing_remainder_dialog_action)
								.f(false)
								.s((dialog, which) -> notifyOutingPrimary(callback, dialog, which))
								.r((dialog, which) -> notifyOutingSecondary(callback, dialog, which));
		}

		if (getNotificationType() == NotificationType.OUTING_GUARDIAN_ANGEL) {
			return DialogFactory.createDialogBuilder(context)
								.z(getTitle())
								.j(getMessage())
								.v(R.string.notification_guardian_angel_remainder_dialog_confirm)
								.p(R.string.notification_video_chat_invite_dialog_primary)
								.f(false)
								.s((dialog, which) -> notifyGuardianPrimary(callback, dialog, which))
								.r((dialog, which) -> notifyGuardianSecondary(callback, dialog, which));
		}

		if (getUrl() != null) {
			return DialogFactory.createDialogBuilder(context)
								.z(getTitle())
								.j(getMessage())
								.v(R.string.notification_default_dialog_primary)
								.p(R.string.notification_video_chat_invite_dialog_primary)
								.s((dialog, which) -> invokePrimary(callback, dialog, which));
		}

		return DialogFactory.createDialogBuilder(context)
							.z(getTitle())
							.j(getMessage())
							.v(R.string.notification_default_dialog);
	}

	/**
	 * This handler and those below ignore the dialog and button arguments and do nothing when
	 * callback is null; they differ only in which listener method they call.
	 */
	private void invokePrimary(final NotificationListener callback, f_2 dialog, b_2 which)
	{
		if (callback != null) {
			callback.onPrimary(this);
		}
	}

	private void notifyLocalPrimary(final NotificationListener callback, f_2 dialog, b_2 which)
	{
		if (callback != null) {
			callback.onPrimary(this);
		}
	}

	private void notifyLocalSecondary(final NotificationListener callback, f_2 dialog, b_2 which)
	{
		if (callback != null) {
			callback.onSecondary(this);
		}
	}

	private void notifyMeetingPrimary(final NotificationListener callback, f_2 dialog, b_2 which)
	{
		if (callback != null) {
			callback.onPrimary(this);
		}
	}

	private void notifyMeetingSecondary(final NotificationListener callback, f_2 dialog, b_2 which)
	{
		if (callback != null) {
			callback.onSecondary(this);
		}
	}

	private void notifyOutingPrimary(final NotificationListener callback, f_2 dialog, b_2 which)
	{
		if (callback != null) {
			callback.onPrimary(this);
		}
	}

	private void notifyOutingSecondary(final NotificationListener callback, f_2 dialog, b_2 which)
	{
		if (callback != null) {
			callback.onSecondary(this);
		}
	}

	private void notifyGuardianPrimary(final NotificationListener callback, f_2 dialog, b_2 which)
	{
		if (callback != null) {
			callback.onPrimary(this);
		}
	}

	private void notifyGuardianSecondary(final NotificationListener callback, f_2 dialog, b_2 which)
	{
		if (callback != null) {
			callback.onSecondary(this);
		}
	}

	/**
	 * Receives the clicked notification itself; onPrimary and onSecondary are reached through the
	 * handlers that buildDialog attaches.
	 */
	public interface NotificationListener
	{
		void onPrimary(NotificationInfo info);

		void onSecondary(NotificationInfo info);
	}
}
