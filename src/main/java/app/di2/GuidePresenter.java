/*
 * Presenter whose detach only delegates, and whose attachView accepts just a GuideContext before
 * calling the base attach.
 */
package app.di2;

import app.psychosocial.PsychosocialFragmentBase;

public class GuidePresenter extends PsychosocialFragmentBase  {
    @Override
    public void detach() {
        super.detach();
    }

    public void attachView(GuideContext view) {
        super.attach(view);
    }
}
