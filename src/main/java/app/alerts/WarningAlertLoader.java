package app.alerts;

import H9.s_2;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

import app.model.NotificationType;

import java.util.ArrayList;
import java.util.List;

import rx.usecase.RxFlowableUseCase;

/**
 * Loads up to 20 notifications of the warning alert, global, mountain rescue and NIBI warning types.
 */
public class WarningAlertLoader extends RxFlowableUseCase {
	/** The shared data store */
	NotificationStore notificationStore;

	/**
	 * @return the matching notifications
	 */
	@Override
	protected s_2 createSource() {
		List<NotificationInfo> alerts = new ArrayList<>();
		for(NotificationInfo ni : notificationStore.getAllNotifications()) {
			// The limit is checked together with the type, so the loop keeps scanning after 20
			// matches but adds nothing more. Store order decides which 20 are kept.
			if((ni.getNotificationType() == NotificationType.WARNING_ALERT
					|| ni.getNotificationType() == NotificationType.GLOBAL
					|| ni.getNotificationType() == NotificationType.MOUNTAIN_RESCUE
					|| ni.getNotificationType() == NotificationType.NIBI_WARNING)
					&& alerts.size() < 20) {
				alerts.add(ni);
			}
		}
		// An empty store, or one with no matching types, emits an empty list.
		return s_2.q(alerts);
	}
}
