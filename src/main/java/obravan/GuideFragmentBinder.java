package obravan;

public abstract class GuideFragmentBinder {
    /**
     * Both fields are used in onViewCreated, so set them before it runs.
     */
    public static void setAdapter(ObravanSupportGuideFragment fragment, GuideAdapter adapter) {
        fragment.adapter = adapter;
    }

    public static void setPresenter(ObravanSupportGuideFragment fragment, GuidePresenter presenter) {
        fragment.presenter = presenter;
    }
}
