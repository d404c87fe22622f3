package app.reporting2;

import app.monitoring.Monitoring;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import network.NetworkPolicy;

/**
 * <p>
 * Enables monitoring and reports exceptions to Crashlytics unless NetworkPolicy.isRestricted()
 * is true.
 * </p>
 */
public abstract class CrashReporter
{

   /**
    * Enables monitoring unless NetworkPolicy.isRestricted() is true.
    * @param context context
    */
   public static void enableReporting(final Context context)
   {
      // Only turns monitoring on. A restricted policy leaves the current state unchanged rather
      // than turning it off.
      if (!NetworkPolicy.isRestricted())
      {
         Monitoring.getInstance().setEnabled(true);
      }
   }

   /**
    * Reports the exception to Crashlytics unless NetworkPolicy.isRestricted() is true.
    * @param context   context
    * @param exception exception
    */
   public static void recordException(final Context context, final Throwable exception)
   {
      // The policy is checked on every call, so a change of restriction applies from the next
      // exception.
      if (!NetworkPolicy.isRestricted())
      {
         FirebaseCrashlytics.getInstance().recordException(exception);
      }
   }

}
