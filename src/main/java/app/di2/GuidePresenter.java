package app.di2;

import app.obravan.ObravanFragmentBase;

public class GuidePresenter extends ObravanFragmentBase  {
    @Override
    public void detach() {
        super.detach();
    }

    /**
     * Narrows attach so that only GuideContext views can attach.
     */
    public void attachView(GuideContext view) {
        super.attach(view);
    }
}
