package app.ui.obravan;

import app.resources.ResourceHelper;

import app.ui.selection.SingleChoiceAdapter;

/**
 * Field setters used by injection. They write package-private fields, so those fields cannot
 * become private.
 */
public abstract class GuideFragmentInjector {

    public static void injectPresenter(ObravanGuideFragment fragment, GuidePresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectStringProvider(ObravanGuideFragment fragment, ResourceHelper resourceHelper) {
        fragment.stringProvider = resourceHelper;
    }

    public static void injectPicker(ObravanGuideFragment fragment, SingleChoiceAdapter singleChoiceAdapter) {
        fragment.picker = singleChoiceAdapter;
    }
}
