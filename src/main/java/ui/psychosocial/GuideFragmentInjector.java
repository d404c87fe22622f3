/*
 * Static setters that write a PoiCategoryAdapter and a GuidePresenter straight into the
 * package-visible fields of PsychosocialSupportGuideFragment, overwriting any earlier value.
 */
package ui.psychosocial;

import app.poicategory.ui.PoiCategoryAdapter;

public abstract class GuideFragmentInjector {

    public static void injectAdapter(PsychosocialSupportGuideFragment psychosocialSupportGuideFragment, PoiCategoryAdapter adapter) {
        psychosocialSupportGuideFragment.adapter = adapter;
    }

    public static void injectPresenter(PsychosocialSupportGuideFragment psychosocialSupportGuideFragment, GuidePresenter guidePresenter) {
        psychosocialSupportGuideFragment.presenter = guidePresenter;
    }
}
