package com.jalmetix.zachranka.core.ui.psychosocialsupport;

import app.obravan.ObravanPagerAdapter;
import app.obravan.ObravanPresenter;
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
public abstract class ObravanSupportGuideActivityMembersInjector {
  public static void injectPresenter(ObravanSupportGuideActivity instance,
      ObravanPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ObravanSupportGuideActivity instance,
      ObravanPagerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectResourceProvider(ObravanSupportGuideActivity instance,
      ResourceHelper resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
