/*
 * Adds first-aid and mountain-rescue content events to the shared ones in BaseEvents. First-aid
 * items are reported by their enum name lowercased with the default locale, and content sections
 * by their key.
 */
package app.analytics;

import android.os.Bundle;

import app.analytics2.ContentSection;
import app.firstaid.FirstAidType;

import java.util.Locale;

public final class ResourceEvents extends BaseEvents {

  ResourceEvents(AnalyticsTracker tracker) {
    super(tracker);
  }


  public void firstAidOpened(FirstAidType firstAid) {
    Bundle params = new Bundle();
    params.putString("item_name", firstAid.name().toLowerCase(Locale.getDefault()));
    tracker.logEvent("first_aid_opened", params);
  }

  public void mountainRescueOpened(ContentSection contentSection) {
    Bundle params = new Bundle();
    params.putString("item_name", contentSection.getKey());
    tracker.logEvent("mountain_rescue_opened", params);
  }


}
