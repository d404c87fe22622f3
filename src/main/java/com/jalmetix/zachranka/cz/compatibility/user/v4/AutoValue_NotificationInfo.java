/*
 * Concrete notification value holding an int id, action, fire time, title, message, url, sound, an
 * optional repeat interval and a displayed flag, all passed to the superclass constructor. Each
 * with-method copies the other eight fields from their accessors into a new instance and leaves
 * the receiver as it was. For example, marking a notification as shown means storing the result of
 * withWasDisplayed(true) in place of the old object.
 */
package com.jalmetix.zachranka.cz.compatibility.user.v4;

import bm.LocalDateTime;

final class AutoValue_NotificationInfo extends $AutoValue_NotificationInfo {

    /**
     * identification and wasDisplayed are primitives and cannot be null, while repeatInterval is a
     * boxed Long and can be; title, message, url and sound are four String slots in a row, so
     * mixing up their order still compiles.
     */
    AutoValue_NotificationInfo(
            int identification,
            String action,
            LocalDateTime fireDate,
            String title,
            String message,
            String url,
            String sound,
            Long repeatInterval,
            boolean wasDisplayed) {
        super(
                identification,
                action,
                fireDate,
                title,
                message,
                url,
                sound,
                repeatInterval,
                wasDisplayed);
    }

    /**
     * action goes in the second slot, directly after the int identification.
     */
    @Override public final NotificationInfo withAction(String action) {
        return new AutoValue_NotificationInfo(
                identification(),
                action,
                fireDate(),
                title(),
                message(),
                url(),
                sound(),
                repeatInterval(),
                wasDisplayed());
    }

    /**
     * Only the fire time changes; identification is carried over, so the copy shares the
     * receiver's id.
     */
    @Override public final NotificationInfo withFireDate(LocalDateTime fireDate) {
        return new AutoValue_NotificationInfo(
                identification(),
                action(),
                fireDate,
                title(),
                message(),
                url(),
                sound(),
                repeatInterval(),
                wasDisplayed());
    }

    /**
     * Takes a primitive int, so a null id cannot be passed; everything else is carried over.
     */
    @Override public final NotificationInfo withIdentification(int identification) {
        return new AutoValue_NotificationInfo(
                identification,
                action(),
                fireDate(),
                title(),
                message(),
                url(),
                sound(),
                repeatInterval(),
                wasDisplayed());
    }

    @Override public final NotificationInfo withMessage(String message) {
        return new AutoValue_NotificationInfo(
                identification(),
                action(),
                fireDate(),
                title(),
                message,
                url(),
                sound(),
                repeatInterval(),
                wasDisplayed());
    }

    /**
     * Long allows null here, which the two primitive slots do not.
     */
    @Override public final NotificationInfo withRepeatInterval(Long repeatInterval) {
        return new AutoValue_NotificationInfo(
                identification(),
                action(),
                fireDate(),
                title(),
                message(),
                url(),
                sound(),
                repeatInterval,
                wasDisplayed());
    }

    @Override public final NotificationInfo withSound(String sound) {
        return new AutoValue_NotificationInfo(
                identification(),
                action(),
                fireDate(),
                title(),
                message(),
                url(),
                sound,
                repeatInterval(),
                wasDisplayed());
    }

    @Override public final NotificationInfo withTitle(String title) {
        return new AutoValue_NotificationInfo(
                identification(),
                action(),
                fireDate(),
                title,
                message(),
                url(),
                sound(),
                repeatInterval(),
                wasDisplayed());
    }

    @Override public final NotificationInfo withUrl(String url) {
        return new AutoValue_NotificationInfo(
                identification(),
                action(),
                fireDate(),
                title(),
                message(),
                url,
                sound(),
                repeatInterval(),
                wasDisplayed());
    }

    /**
     * For example, n.withWasDisplayed(true) returns a copy whose wasDisplayed() is true; n still
     * reports its old value, so discarding the result changes nothing.
     */
    @Override public final NotificationInfo withWasDisplayed(boolean wasDisplayed) {
        return new AutoValue_NotificationInfo(
                identification(),
                action(),
                fireDate(),
                title(),
                message(),
                url(),
                sound(),
                repeatInterval(),
                wasDisplayed);
    }

}
