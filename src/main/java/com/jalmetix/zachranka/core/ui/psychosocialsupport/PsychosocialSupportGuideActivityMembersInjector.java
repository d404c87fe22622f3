/*
 * Stores the guide activity's injected presenter, pager adapter and resource helper directly in
 * its package-private fields, with one static method per field.
 */
package com.jalmetix.zachranka.core.ui.psychosocialsupport;

import app.psychosocial.PsychosocialPagerAdapter;
import app.psychosocial.PsychosocialPresenter;
import app.resources.ResourceHelper;

/**
 * Assigns the guide activity's package-private fields. setupPager and attachView use the presenter
 * and adapter right after super.onCreate, so these calls must happen by then.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class PsychosocialSupportGuideActivityMembersInjector {
  public static void injectPresenter(PsychosocialSupportGuideActivity instance,
      PsychosocialPresenter presenter) {
    // Stored as given, with no null check.
    instance.presenter = presenter;
  }

  public static void injectAdapter(PsychosocialSupportGuideActivity instance,
      PsychosocialPagerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectResourceProvider(PsychosocialSupportGuideActivity instance,
      ResourceHelper resourceProvider) {
    // onConfigChanged reads this helper to size the title.
    instance.resourceProvider = resourceProvider;
  }
}
