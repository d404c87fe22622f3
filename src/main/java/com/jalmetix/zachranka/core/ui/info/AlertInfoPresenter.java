/*
 * Info presenter that, on each fetch, asks the notification store for the next notification among
 * four alert types and shows it on the attached view.
 */
package com.jalmetix.zachranka.core.ui.info;

import app.info.InfoView;
import app.model.NotificationType;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.store.NotificationStore;

import java.util.Arrays;

public class AlertInfoPresenter extends BaseInfoPresenter
{
    NotificationStore alertStore;

    @Override
    protected void fetchInfo()
    {
        NotificationInfo notificationInfo = alertStore.findNextNotification(Arrays.asList(
                NotificationType.GLOBAL,
                NotificationType.WARNING_ALERT,
                NotificationType.MOUNTAIN_RESCUE,
                NotificationType.NIBI_WARNING));

        // The lookup runs even when no view is attached; the result is then discarded.
        if (hasModel())
        {
            ((InfoView) getModel()).showInfo(notificationInfo);
        }
    }

}
