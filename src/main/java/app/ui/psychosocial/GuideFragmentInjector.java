/*
 * Static setters that write a presenter, a ResourceHelper and a SingleChoiceAdapter straight into
 * the package-visible fields of PsychosocialGuideFragment, overwriting any earlier value with no
 * null check.
 */
package app.ui.psychosocial;

import app.resources.ResourceHelper;

import app.ui.selection.SingleChoiceAdapter;

public abstract class GuideFragmentInjector {

    public static void injectPresenter(PsychosocialGuideFragment fragment, GuidePresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectStringProvider(PsychosocialGuideFragment fragment, ResourceHelper resourceHelper) {
        fragment.stringProvider = resourceHelper;
    }

    public static void injectPicker(PsychosocialGuideFragment fragment, SingleChoiceAdapter singleChoiceAdapter) {
        fragment.picker = singleChoiceAdapter;
    }
}
