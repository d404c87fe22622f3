/*
 * Assigns the adapter and presenter fields of PsychosocialSupportGuideFragment from outside the
 * fragment, one static setter per field.
 */
package psychosocial;

public abstract class GuideFragmentBinder {
    public static void setAdapter(PsychosocialSupportGuideFragment fragment, GuideAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void setPresenter(PsychosocialSupportGuideFragment fragment, GuidePresenter presenter) {
        fragment.presenter = presenter;
    }
}
