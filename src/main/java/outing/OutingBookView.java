/*
 * Contract the presenter calls on its screen. onNotificationReceived returns whether the
 * notification was shown, which decides whether the presenter marks it shown.
 */
package outing;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;

import java.util.List;

import outing2.Outing2;

import presenterbase.ScreenContext;

public interface OutingBookView extends ScreenContext {
  void showGuardianAngel(Outing2 outing);

  void setLoadingState(boolean active, boolean hasData);

  void showOutings(List outings);

  void openOutingDetail(Outing2 outing);

  boolean onNotificationReceived(NotificationInfo notification);
}
