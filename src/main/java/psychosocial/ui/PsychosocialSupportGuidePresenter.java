/*
 * Turns the guide step's two button choices into calls on the base class's setMode and
 * setCategory. tracker and the base dependencies come from
 * PsychosocialSupportGuidePresenter_Factory.get(), so both select methods need an instance built
 * by that factory.
 */
package psychosocial.ui;

import app.analytics.AnalyticsTracker;

import app.psychosocial.EmergencyServiceMapper;
import app.psychosocial.PsychosocialFragmentBase;

/**
 * Both choices record an analytics event, set the mode, clear the category, and then close the
 * view if one is attached.
 */
public class PsychosocialSupportGuidePresenter extends PsychosocialFragmentBase {
    /**
     * Set by PsychosocialSupportGuidePresenter_MembersInjector; both select methods use it before
     * anything else.
     */
    AnalyticsTracker tracker;

    @Override
    public void detach() {
        super.detach();
    }

    /**
     * Accepts only PsychosocialSupportGuideView, and the casts in the select methods rely on that.
     */
    public void attachView(PsychosocialSupportGuideView view) {
        super.attach(view);
    }

    /**
     * Tracking runs before the mode changes; the null category resets any earlier selection.
     */
    public void selectPersonal() {
        tracker.getHelpEvents().inPersonVisitOpened();
        setMode(EmergencyServiceMapper.PERSONAL);
        setCategory(null);
        // Skips closing when no view is attached, for example after detach().
        if (hasModel()) {
            ((PsychosocialSupportGuideView) getModel()).close();
        }
    }

    public void selectRemote() {
        tracker.getHelpEvents().remoteSupportOpened();
        setMode(EmergencyServiceMapper.REMOTE);
        setCategory(null);
        if (hasModel()) {
            ((PsychosocialSupportGuideView) getModel()).close();
        }
    }
}
