package ui.obravan;

import app.poicategory.ui.PoiCategoryAdapter;

/**
 * Sets package-visible fields directly. Both have to be set before p7, which wires the adapter and
 * attaches the presenter.
 */
public abstract class GuideFragmentInjector {

    public static void injectAdapter(ObravanSupportGuideFragment obravanSupportGuideFragment, PoiCategoryAdapter adapter) {
        obravanSupportGuideFragment.adapter = adapter;
    }

    public static void injectPresenter(ObravanSupportGuideFragment obravanSupportGuideFragment, GuidePresenter guidePresenter) {
        obravanSupportGuideFragment.presenter = guidePresenter;
    }
}
