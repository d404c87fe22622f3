/*
 * A static setter for the package-private resources field, called by
 * PsychosocialPresenterFactory.get right after construction.
 */
package app.psychosocial;

import app.resources.ResourceHelper;

public abstract class PsychosocialPresenterInjector {
    /**
     * Sets the resources the presenter uses to resolve step titles.
     */
    public static void setResources(PsychosocialPresenter presenter, ResourceHelper resources) {
        presenter.resources = resources;
    }
}
