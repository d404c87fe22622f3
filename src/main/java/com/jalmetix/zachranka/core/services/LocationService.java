/*
 * Foreground service that keeps the location tracker running while IncidentStore reports active or
 * GuardianAngelStore reports updated. The active case wins: it asks for BEST accuracy, while the
 * updated case alone asks for SIGNIFICANT_CHANGES, and the notification text follows the same
 * choice. Timers fire just after the stored end or update time and rerun updateTracking. That call
 * re-applies the accuracy and reschedules, or stops everything once neither condition holds. A
 * LocationEvent or removal of the task also stops the service.
 */
package com.jalmetix.zachranka.core.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Keep;
import androidx.core.app.NotificationCompat;

import application.App2;
import app.base2.BaseService;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import chrono.DurationUnit;
import app.model.wrapper.LocationEvent;
import app.launch2.LaunchActivity;
import app.location.LocationTracker;
import app.model.DisplayMode;
import app.model.NotificationType;
import res.Colors;
import app.resources2.ResourceIds;
import app.resources2.SingleResourceId;
import app.resources.ResourceHelper;
import datetime.DateTime;
import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;
import com.jalmetix.zachranka.core.data.store.IncidentStore;
import timeutil.TimeConversions;

import java.util.Timer;
import java.util.TimerTask;

public class LocationService extends BaseService
{

  ResourceHelper resourceProvider;
  LocationTracker locationController;
  IncidentStore trackingStore;
  GuardianAngelStore sessionStore;
  private Timer activeTimer;
  private Timer passiveTimer;

  private void createNotificationChannel()
  {
    // The channel id must match the one the builder uses in onStartCommand. Creating the channel
    // in onCreate puts it in place before the first start command.
    NotificationManager notificationManager = (NotificationManager)getSystemService("notification");
    if (notificationManager != null) {
      notificationManager.createNotificationChannel(buildNotificationChannel());
    }
  }

  private NotificationChannel buildNotificationChannel() {
    NotificationChannel channel = new NotificationChannel("com.jalmetix.zachranka.cz.usernotification.channel.location", this.resourceProvider
      .getString(ResourceIds.locationChannelName), NotificationManager.IMPORTANCE_HIGH);

    channel.setDescription(this.resourceProvider
      .getString(ResourceIds.locationChannelDescription));
    channel.setLightColor(this.resourceProvider
      .getColor(Colors.notificationColor));

    return channel;
  }

  private DisplayMode requestedAccuracy() {
    return isTracking() ? DisplayMode.BEST : DisplayMode.SIGNIFICANT_CHANGES;
  }

  private boolean hasSession() {
    return this.sessionStore.isUpdated();
  }

  private boolean isTracking() {
    return this.trackingStore.isActive();
  }

  /**
   * Returns the SECONDS.between count from now to the end date, floored at 0. It is 0 when not
   * active, when no end date is stored, or when the end has passed, and 0 means no active timer is
   * set.
   */
  private long activeDelaySeconds() {
    DateTime end = this.trackingStore.getEndDate();
    if ((isTracking()) && (end != null)) {
      return Math.max(DurationUnit.SECONDS
        .between(TimeConversions.now(), end), 0L);
    }

    return 0L;
  }

  /**
   * Works like activeDelaySeconds, but measures to the update time and is gated on hasSession.
   */
  private long passiveDelaySeconds()
  {
    DateTime updated = this.sessionStore.getUpdatedAt();
    if ((hasSession()) && (updated != null)) {
      return Math.max(DurationUnit.SECONDS
        .between(TimeConversions.now(), updated), 0L);
    }

    return 0L;
  }

  /**
   * Cancelling first leaves at most one pending passive timer. Each scheduling creates a new
   * Timer, whose own thread later runs updateTracking.
   */
  private void schedulePassiveTimer() {
    cancelPassiveTimer();
    long delay = passiveDelaySeconds();
    if (delay == 0L)
      return;
    // Re-evaluate one second after the stored time is reached.
    this.passiveTimer = new Timer();
    this.passiveTimer.schedule(new TimerTask()
    {
			@Override
			public void run() {
				updateTracking();
			}
    }
		, (delay + 1L) * 1000L);
  }

  /**
   * For a delay of 90 s, the task runs after (90 + 1) × 1000 = 91000 ms.
   */
  private void scheduleActiveTimer() {
    cancelActiveTimer();
    long delay = activeDelaySeconds();
    if (delay == 0L)
      return;
    // Re-evaluate one second after the stored time is reached.
    this.activeTimer = new Timer();
    this.activeTimer.schedule(new TimerTask()
    {
			@Override
			public void run() {
				updateTracking();
			}
    }
		, (delay + 1L) * 1000L);
  }

  /**
   * Runs on the timer threads. When the active case ends but the updated case remains, this
   * switches the tracker from BEST to SIGNIFICANT_CHANGES and arms the passive timer.
   */
  private void updateTracking()
  {
    if ((isTracking()) || (hasSession())) {
      this.locationController.setPriority(requestedAccuracy());
      this.locationController.start();
      scheduleTimers();

      return;
    }

    stopTracking();
  }

  /**
   * Only one kind of timer is armed: the active one while active, or else the passive one.
   */
  private void scheduleTimers() {
    if (isTracking())
      scheduleActiveTimer();
    else if (hasSession())
      schedulePassiveTimer();
  }

  private void cancelPassiveTimer()
  {
    Timer passiveTimer = this.passiveTimer;
    if (passiveTimer != null) {
      passiveTimer.cancel();
      this.passiveTimer = null;
    }
  }

  private void cancelActiveTimer() {
    Timer activeTimer = this.activeTimer;
    if (activeTimer != null) {
      activeTimer.cancel();
      this.activeTimer = null;
    }
  }

  private void cancelTimers() {
    cancelActiveTimer();
    cancelPassiveTimer();
  }

  /**
   * Timers are cancelled before the tracker stops, so no pending task runs updateTracking
   * afterwards. The notification is removed before the service stops itself.
   */
  private void stopTracking() {
    cancelTimers();
    this.locationController.stop();
    stopForeground(STOP_FOREGROUND_REMOVE);
    stopSelf();
  }

  private String notificationText() {
    if (isTracking()) {
      return this.resourceProvider
        .getString(ResourceIds.locationTrackingText);
    }
    return this.resourceProvider
      .getString(ResourceIds.locationSessionText);
  }

  @Override
  public void initService()
  {
    App2.getInstance().getComponent().plusLocation(new LocationComponent.LocationModule(this)).consume(this);
  }

  @Override
  public IBinder onBind(Intent intent)
  {
    return null;
  }

  @Override
  public void onCreate()
  {
    super.onCreate();

    createNotificationChannel();

    // Registering here pairs with the unregister in onDestroy.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override
  public void onDestroy() {
    EventBus.getDefault().unregister(this);

    super.onDestroy();
  }

  @Subscribe
  @Keep
  public void onMessageEvent(LocationEvent event)
  {
    stopTracking();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    int requestCode = 0;
    int flags2 = 201326592;

    // Tapping the notification opens the launcher intent of LaunchActivity.
    PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, LaunchActivity.createLauncherIntent(this), flags2);

    Notification notification = new NotificationCompat.Builder(this, "com.jalmetix.zachranka.cz.usernotification.channel.location")
      .setSmallIcon(SingleResourceId.notificationIcon)
      .setContentTitle(this.resourceProvider
      .getString(ResourceIds.locationNotificationTitle))
      .setContentText(notificationText())
      .setContentIntent(pendingIntent)
      .setColor(this.resourceProvider
      .getColor(Colors.notificationColor))
      .setPriority(1)
      .build();

    // The foreground notification id is "2" followed by the local notification type code.
    int NOTIFICATION_ID = Integer.parseInt("2" + NotificationType.LOCAL
      .getCode());
    // The tracker is configured and started only after the service is in the foreground.
    startForeground(NOTIFICATION_ID, notification);
    this.locationController.setPriority(requestedAccuracy());
    this.locationController.start();
    scheduleTimers();

    // With START_STICKY, the system recreates the service after it is killed. The intent is not
    // read here, so a restart with a null intent takes the same path.
    return START_STICKY;
  }

  @Override
  public void onTaskRemoved(Intent rootIntent)
  {
    super.onTaskRemoved(rootIntent);

    stopTracking();
  }

}
