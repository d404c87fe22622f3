/*
 * Read-only alert settings. Delay, repeat count and snooze minutes are boxed Integers, so unlike
 * priority they may be null.
 */
package app.model2;

import app.model.RescueRegion;

public interface AlertConfig
{
   String getTitle();

   int getPriority();

   Integer getDelay();

   Integer getRepeatCount();

   Integer getSnoozeMinutes();

   RescueRegion getSchedule();

   boolean isEnabled();
}
