package app.obravan;

import app.resources.ResourceHelper;

public abstract class ObravanPresenterInjector {
    /**
     * Sets the resources the presenter uses to resolve step titles.
     */
    public static void setResources(ObravanPresenter presenter, ResourceHelper resources) {
        presenter.resources = resources;
    }
}
