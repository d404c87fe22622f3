/*
 * Accessors a guide page uses for the saved index, POI category settings, mode and support
 * category, all kept in the presenter rather than in the page. Writes take effect at once, and
 * setMode goes through the presenter's check, which ignores an unchanged mode and notifies an
 * attached view.
 */
package app.psychosocial;

import app.poi.Category;
import presenterbase.DetailPresenter;

/**
 * Guide pages share state through the injected presenter. Every accessor forwards to it, so it
 * must be injected before any of them is called.
 */
public abstract class PsychosocialFragmentBase extends DetailPresenter {
    /**
     * Package-private so PsychosocialFragmentInjector can assign it.
     */
    PsychosocialPresenter presenter;

    protected Integer getSavedIndex() {
        return this.presenter.getSavedIndex();
    }

    public Category getSettings() {
        return this.presenter.getSettings();
    }

    protected EmergencyServiceMapper getMode2() {
        return this.presenter.getMode3();
    }

    protected SupportCategory getCategory() {
        return this.presenter.getCategory();
    }

    protected void setSavedIndex(Integer index) {
        this.presenter.setSavedIndex(index);
    }

    protected void setMode(EmergencyServiceMapper mode) {
        this.presenter.setMode(mode);
    }

    protected void setCategory(SupportCategory category) {
        this.presenter.setCategory(category);
    }

}
