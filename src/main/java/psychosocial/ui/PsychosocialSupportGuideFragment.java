/*
 * Two-button step of the psychosocial support guide where the user picks personal or remote help.
 * initViews injects the presenter from the host's component, and initData wires the buttons to
 * selectPersonal and selectRemote. onViewCreated attaches the presenter, so after a choice the
 * presenter can call close. close hands control back to the host, and onDestroyView detaches the
 * presenter. The presenter must be injected before the buttons can be clicked and before
 * onViewCreated runs.
 */
package psychosocial.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base2.BaseFragment;
import app.ui.binding.TwoButtonsBinding;

import com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportComponent;
import com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportGuideActivity;

/**
 * positiveButton chooses personal help and negativeButton chooses remote help. Both end by calling
 * the host's onRetry().
 */
public class PsychosocialSupportGuideFragment extends BaseFragment<TwoButtonsBinding> implements PsychosocialSupportGuideView {

    /**
     * Set by PsychosocialSupportGuideFragment_MembersInjector.injectPresenter during inject() in
     * initViews, and null until then.
     */
    PsychosocialSupportGuidePresenter presenter;

    public static PsychosocialSupportGuideFragment newInstance() {
        return new PsychosocialSupportGuideFragment();
    }

    /**
     * Detaches the presenter before the base teardown runs.
     */
    @Override
    public void onDestroyView() {
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    protected TwoButtonsBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return TwoButtonsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initData() {
        super.initData();
        // The method references ignore the clicked View; each button maps to exactly one presenter
        // call.
        binding.positiveButton.setOnClickListener(this::onPersonalClicked);
        binding.negativeButton.setOnClickListener(this::onRemoteClicked);
    }

    private void onPersonalClicked(View view) {
        presenter.selectPersonal();
    }

    private void onRemoteClicked(View view) {
        presenter.selectRemote();
    }

    @Override
    public void initViews() {
        // The cast throws if the host's view model is another type. A null component skips
        // injection and leaves presenter unset.
        PsychosocialSupportComponent component = (PsychosocialSupportComponent) getHostActivity().getViewModel();
        if (component != null) {
            // GuideComponentBuilder receives this fragment as the view that the step component is
            // built around.
            component.createGuideStepComponent(new GuideComponent.GuideComponentBuilder(this)).inject(this);
        }
    }

    /**
     * Attaches the presenter only after the base setup has run.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    public app.base2.BaseTransitionActivity getScreenData() {
        // Returns the same cast host as getHostActivity, widened to BaseTransitionActivity for the
        // base class.
        return getHostActivity();
    }

    public PsychosocialSupportGuideActivity getHostActivity() {
        // Any host other than PsychosocialSupportGuideActivity throws ClassCastException here.
        return (PsychosocialSupportGuideActivity) requireActivity();
    }

    @Override
    public void close() {
        // Leaving this screen hands control back to the host through onRetry().
        getHostActivity().onRetry();
    }

    @Override
    public BaseFragment getDetailData() {
        // The fragment serves as its own detail data.
        return this;
    }
}
