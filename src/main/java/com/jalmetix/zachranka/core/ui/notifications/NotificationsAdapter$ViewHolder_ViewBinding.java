/*
 * Fills the view fields of a notification row's view holder from its item layout, and clears them
 * again on unbind. The constructor looks up the title, fire date, message and badge views by ID
 * and writes each one straight into the holder. unbind sets those same four fields back to null,
 * and it throws if the bindings were already cleared.
 */
package com.jalmetix.zachranka.core.ui.notifications;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

public class NotificationsAdapter$ViewHolder_ViewBinding implements Unbinder {

    private NotificationsAdapter.NotificationViewHolder target;

    public NotificationsAdapter$ViewHolder_ViewBinding(NotificationsAdapter.NotificationViewHolder target, View source) {
        this.target = target;

        // A missing view or a wrong view type throws at once, so a layout without these IDs cannot
        // produce a half-bound holder.
        target.titleLabel = Utils.findRequiredViewAsType(source, R.id.textview_itemnotifications_title, "field 'titleLabel'", TextView.class);
        target.fireDateLabel = Utils.findRequiredViewAsType(source, R.id.textview_itemnotifications_firedate, "field 'fireDateLabel'", TextView.class);
        target.messageLabel = Utils.findRequiredViewAsType(source, R.id.textview_itemnotifications_message, "field 'messageLabel'", TextView.class);
        target.badgeView = Utils.findRequiredView(source, R.id.view_itemnotifications_badge, "field 'badgeView'");
    }

    @Override
    public void unbind() {
        NotificationsAdapter.NotificationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind fail at the check above.
        this.target = null;

        target.titleLabel = null;
        target.fireDateLabel = null;
        target.messageLabel = null;
        target.badgeView = null;
    }
}
