/*
 * Concrete hub listener for one incident. The first message sends a video chat invite
 * notification. Each message naming one of five first-aid procedures posts a QueryHolder for the
 * ALARM deep-link screen, and 200 ms later posts that procedure's event. A started video stream
 * sends a video chat reminder notification.
 */
package com.jalmetix.zachranka.core.services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import application.App2;
import org.greenrobot.eventbus.EventBus;
import app.firstaid.dto.EmergencyNotice;
import app.model.wrapper.AreaHolder;
import app.model.wrapper.MetronomeEvent;
import app.model.wrapper.QueryHolder;
import app.firstaid.FirstAidType;
import app.firstaid.NosebleedCode;
import app.model.DeepLinkScreen;
import notifications.NotificationSender;
import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import firstaid.FirstAidProcedure;

public class NgSosEmsHubService extends BaseNgSosEmsHubService
{

  NotificationSender notificationSender;
  /**
   * Set on the first message and never reset, so a service instance sends the invite only once,
   * even after it reconnects for a new identifier.
   */
  private boolean alarmStarted = false;

  /** Listens to the dispatcher's hub of the given incident (the extra onStartCommand reads). */
  public static void start(Context context, String incidentIdentifier) {
    context.startService(new Intent(context, NgSosEmsHubService.class).putExtra("incidentIdentifier", incidentIdentifier));
  }

  @Override
  public void initService() {
    App2.getInstance().getComponent().plusNgSosEmsHub(new NgSosEmsHubComponent.NgSosEmsHubModule(this)).consume(this);
  }

  /**
   * Called by the base class for each NewMessageReceived event, with the current identifier, which
   * goes into the invite.
   */
  @Override
  protected void handleNewMessage(EmergencyNotice message, String incidentIdentifier)
  {
    if (!alarmStarted) {
      alarmStarted = true;
      notificationSender.send(NotificationInfo.createVideoChatInvite(this, incidentIdentifier));
    }

    // Open the alarm screen first, then post the requested instructions shortly after.
    FirstAidProcedure situationInstructions = message.emergencySituationInstructions;
    // Any other procedure, or a null one, posts nothing; only the invite above may be sent.
    if (situationInstructions == FirstAidProcedure.METRONOME) {
      EventBus.getDefault().post(new QueryHolder(DeepLinkScreen.ALARM));

      // Uses the calling thread's looper when it has one, and otherwise the main looper, so the
      // delayed post works from threads without a looper.
      Handler mainHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());

      mainHandler.postDelayed(() -> EventBus.getDefault().post(new MetronomeEvent()), 200L);
    }
    else if (situationInstructions == FirstAidProcedure.FIRST_AID_CHOKING)
    {
      EventBus.getDefault().post(new QueryHolder(DeepLinkScreen.ALARM));

      Handler mainHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());

      mainHandler.postDelayed(() -> EventBus.getDefault().post(new AreaHolder(FirstAidType.CHOKING)), 200L);
    }
    else if (situationInstructions == FirstAidProcedure.FIRST_AID_UNCONSCIOUSNESS)
    {
      EventBus.getDefault().post(new QueryHolder(DeepLinkScreen.ALARM));

      Handler mainHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());

      mainHandler.postDelayed(() -> EventBus.getDefault().post(new AreaHolder(FirstAidType.UNCONSCIOUSNESS)), 200L);
    }
    else if (situationInstructions == FirstAidProcedure.FIRST_AID_BLEEDING)
    {
      EventBus.getDefault().post(new QueryHolder(DeepLinkScreen.ALARM));

      Handler mainHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());

      mainHandler.postDelayed(() -> EventBus.getDefault().post(new AreaHolder(FirstAidType.BLEEDING)), 200L);
    }
    else if (situationInstructions == FirstAidProcedure.FIRST_AID_BLEEDING_NOSE)
    {
      EventBus.getDefault().post(new QueryHolder(DeepLinkScreen.ALARM));

      Handler mainHandler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());

      // The nosebleed case reuses the BLEEDING type and adds NosebleedCode.BLEEDING_NOSE.
      mainHandler.postDelayed(() -> EventBus.getDefault().post(new AreaHolder(FirstAidType.BLEEDING, NosebleedCode.BLEEDING_NOSE)), 200L);
    }
  }

  /**
   * Called by the base class when the hub reports VideoStreamStarted. Unlike the invite, the
   * reminder is sent on every call.
   */
  @Override
  protected void startVideoStream(String incidentIdentifier)
  {
    notificationSender.send(NotificationInfo.createVideoChatReminder(this, incidentIdentifier));
  }
}
