/*
 * Keeps one hub channel open for the incident identifier given in the start intent and routes its
 * events to subclass hooks. Messages go to handleNewMessage, a started video stream goes to
 * startVideoStream, and a closed incident drops the channel. A ServiceStopEvent on the EventBus,
 * or removal of the task, closes the channel and stops the service.
 */
package com.jalmetix.zachranka.core.services;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.IBinder;

import androidx.annotation.Keep;

import app.base2.BaseService;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import app.firstaid.dto.EmergencyNotice;
import app.model.wrapper.ServiceStopEvent;
import hub.GenericType;
import hub.HubChannel;
import hub.HubChannelBuilder;

public abstract class BaseNgSosEmsHubService extends BaseService
{

  protected HubChannel hubConnection;
  protected String incidentIdentifier;

  /**
   * Builds the channel URL by appending the identifier. If building throws, the error is dropped
   * and null is returned, and hubConnection stays null because startListening cleared it first.
   */
  private HubChannel connect(String identifier)
  {
    String hubUrl = "https://incident-hub.example/hub/incident/" + identifier;

    try {
      this.hubConnection = HubChannelBuilder.create(hubUrl).build();
      return this.hubConnection;
    }
    catch (Exception e) {
    }
    return null;
  }

  protected abstract void startVideoStream(String paramString);

  protected abstract void handleNewMessage(EmergencyNotice paramEmergencyNotice, String paramString);

  private void onNewMessage(EmergencyNotice message)
  {
    handleNewMessage(message, this.incidentIdentifier);
  }

  private void onVideoStreamStarted(Object message) {
    startVideoStream(this.incidentIdentifier);
  }

  /**
   * Only closes the channel. The service keeps running until a stop event or task removal.
   */
  private void onIncidentClosed(Object message) {
    disconnect();
  }

  private void startListening() {
    // Closing the old channel first keeps one channel, with one set of handlers, per service.
    disconnect();
    String incidentIdentifier = this.incidentIdentifier;
    if (incidentIdentifier != null) {
      HubChannel connection = connect(incidentIdentifier);
      if (connection != null) {
        // The anonymous GenericType subclass keeps the EmergencyNotice type argument at runtime,
        // so payloads are read as that type.
        connection.onTyped("NewMessageReceived", this::onNewMessage, new GenericType<EmergencyNotice>() {}.getType());
        connection.on("VideoStreamStarted", this::onVideoStreamStarted, Object.class);
        connection.on("IncidentClosed", this::onIncidentClosed, Object.class);
        // A failed start is ignored. The channel stays in hubConnection, so a later disconnect
        // still stops it.
        try {
          connection.start();
        }
        catch (Exception e) {
        }
      }
    }
  }

  private void disconnect() {
    HubChannel hubConnection = this.hubConnection;
    if (hubConnection != null) {
      hubConnection.stop();
      this.hubConnection = null;
    }
  }

  private void shutdown() {
    disconnect();
    stopSelf();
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
  }

  @Override
  public void onDestroy()
  {
    disconnect();
    EventBus.getDefault().unregister(this);

    super.onDestroy();
  }

  /**
   * Kept through code shrinking because EventBus finds this handler by its annotation, not by a
   * direct call.
   */
  @Subscribe
  @Keep
  public void onMessageEvent(ServiceStopEvent event)
  {
    shutdown();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    BaseBundle extras = intent.getExtras();
    if (extras != null) {
      String identifier = extras.getString("incidentIdentifier");
      if (identifier != null) {
        incidentIdentifier = identifier;
        startListening();
      }
    }

    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    // With START_NOT_STICKY, a killed service is not recreated until it is started again.
    return START_NOT_STICKY;
  }

  @Override
  public void onTaskRemoved(Intent rootIntent)
  {
    super.onTaskRemoved(rootIntent);

    shutdown();
  }

}
