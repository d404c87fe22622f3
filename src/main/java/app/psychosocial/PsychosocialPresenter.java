/*
 * Holds the guide's navigation state and the data its pages share. attachView sends the page list
 * and the current position. previousStep and nextStep move step along a path whose shape depends
 * on mode, and each move reports a position from stepIndex and a title from getStepTitle. Pages
 * reach the saved index, mode and category through PsychosocialFragmentBase, and resources must be
 * injected before attachView builds the first title.
 */
package app.psychosocial;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.model.RescueRegion;
import app.poi.Category;
import app.resources.ResourceHelper;
import com.jalmetix.zachranka.core.data.store.PoiStore;
import presenterbase.BasePresenter;

/**
 * Drives the guide. step starts at LIFE_THREAT, and mode decides whether SUPPORT_TYPE is part of
 * the path.
 */
public class PsychosocialPresenter extends BasePresenter {
    /**
     * Set by PsychosocialPresenterInjector after construction, and getStepTitle dereferences it,
     * so attaching without it throws NullPointerException.
     */
    ResourceHelper resources;
    private Integer savedIndex;
    private Category settings;
    private EmergencyServiceMapper mode;
    private SupportCategory category;
    /**
     * Changed only by previousStep and nextStep, since there is no setter.
     */
    private GuideStep step = GuideStep.LIFE_THREAT;

    public PsychosocialPresenter(PoiStore store, int index, RescueRegion config) {
        // settings is looked up from the store only once, at construction.
        this.settings = store.getPoiCategoryById(index, config);
    }

    /**
     * This page order must match stepIndex: LIFE_THREAT 0, AGE 1, SUPPORT_FORM 2, SUPPORT_TYPE 3,
     * POI 4.
     */
    private List<Fragment> buildPages() {
        ArrayList<Fragment> pages = new ArrayList<>();
        // Builds fresh fragment instances, one per GuideStep, on every call.
        pages.add(app.di2.PsychosocialSupportGuideFragment.newInstance());
        pages.add(app.ui.psychosocial.PsychosocialGuideFragment.newInstance());
        pages.add(psychosocial.ui.PsychosocialSupportGuideFragment.newInstance());
        pages.add(psychosocial.PsychosocialSupportGuideFragment.newInstance());
        pages.add(ui.psychosocial.PsychosocialSupportGuideFragment.newInstance());
        return pages;
    }

    /**
     * Example: in REMOTE mode POI gives 3, and the adapter in REMOTE mode turns position 3 into
     * list index 4, the POI page. The two shifts cancel out only while adapter and presenter hold
     * the same mode.
     */
    private int stepIndex(GuideStep step) {
        switch (step) {
            case LIFE_THREAT:
                return 0;
            case AGE:
                return 1;
            case SUPPORT_FORM:
                return 2;
            case SUPPORT_TYPE:
                return 3;
            case POI:
                // POI is page 4 only in PERSONAL mode. Any other mode, including null, gives 3,
                // because SUPPORT_TYPE is skipped.
                return this.mode == EmergencyServiceMapper.PERSONAL ? 4 : 3;
            default:
                return 0;
        }
    }

    private String getStepTitle(GuideStep step) {
        // Only POI with a mode set takes its title from the mode.
        if (step == GuideStep.POI && this.mode != null) {
            return this.resources.getString(this.mode.getTitleKey());
        }
        return this.resources.getString(this.step.getTitleKey());
    }

    /**
     * Pages are sent before the current step, and the step is shown without animation, so
     * reattaching restores where the user was.
     */
    public void attachView(PsychosocialView view) {
        // super.attach runs first, so getModel returns this view for the two calls below.
        super.attach(view);
        ((PsychosocialView)getModel()).showPages(this.buildPages(), this.stepIndex(this.step));
        ((PsychosocialView)getModel()).showStep(this.stepIndex(this.step), this.getStepTitle(this.step), false);
    }

    @Override
    public void detach() {
        // Only delegates, so step, mode and the other fields survive detach.
        super.detach();
    }

    public void previousStep() {
        // With no view attached, navigation does nothing and step stays unchanged.
        if (this.hasModel()) {
            switch(this.step) {
                case LIFE_THREAT:
                    ((PsychosocialView)this.getModel()).showStart();
                    return;
                case AGE:
                    this.step = GuideStep.LIFE_THREAT;
                    break;
                case SUPPORT_FORM:
                    this.step = GuideStep.AGE;
                    break;
                case SUPPORT_TYPE:
                    this.step = GuideStep.SUPPORT_FORM;
                    break;
                case POI:
                    // Mirrors nextStep: only PERSONAL mode goes back through SUPPORT_TYPE.
                    this.step = this.mode == EmergencyServiceMapper.PERSONAL ? GuideStep.SUPPORT_TYPE : GuideStep.SUPPORT_FORM;
                    break;
                default:
                    return;
            }
            ((PsychosocialView)this.getModel()).showStep(this.stepIndex(this.step), this.getStepTitle(this.step), true);
        }
    }

    public void nextStep() {
        // In REMOTE mode the path is LIFE_THREAT, AGE, SUPPORT_FORM, then POI at position 3. In
        // PERSONAL mode SUPPORT_FORM leads to SUPPORT_TYPE at 3 and then POI at 4.
        if (this.hasModel()) {
            switch(this.step) {
                case LIFE_THREAT:
                    this.step = GuideStep.AGE;
                    break;
                case AGE:
                    this.step = GuideStep.SUPPORT_FORM;
                    break;
                case SUPPORT_FORM:
                    // Modes other than PERSONAL, including null, skip SUPPORT_TYPE and go straight
                    // to POI.
                    this.step = this.mode == EmergencyServiceMapper.PERSONAL ? GuideStep.SUPPORT_TYPE : GuideStep.POI;
                    break;
                case SUPPORT_TYPE:
                    this.step = GuideStep.POI;
                    break;
                // POI is the last step, so forward does nothing there.
                default:
                    return;
            }
            ((PsychosocialView)this.getModel()).showStep(this.stepIndex(this.step), this.getStepTitle(this.step), true);
        }
    }

    protected Integer getSavedIndex() {
        return this.savedIndex;
    }

    public Category getSettings() {
        return this.settings;
    }

    protected EmergencyServiceMapper getMode3() {
        return this.mode;
    }

    protected SupportCategory getCategory() {
        return this.category;
    }

    protected void setSavedIndex(Integer index) {
        // Stored without notifying the view.
        this.savedIndex = index;
    }

    protected void setMode(EmergencyServiceMapper mode) {
        // Setting the same mode again does nothing. While detached, the mode is stored without
        // notifying the view.
        if (this.mode == mode) return;
        this.mode = mode;
        // A mode change neither moves step nor resends pages, so it shows up in positions only at
        // the next navigation.
        if (this.hasModel()) ((PsychosocialView)this.getModel()).showMode(mode);
    }

    protected void setCategory(SupportCategory category) {
        this.category = category;
    }

}
