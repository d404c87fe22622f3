/*
 * Fragment showing an action card whose buttons start or stop outing tracking. initViews takes the
 * OutingComponent from the hosting OutingActivity and injects the presenter. onViewCreated then
 * attaches this fragment as the presenter's view, and onDestroyView detaches it. Clicks go to the
 * presenter, which calls back setTracking and onDataChanged.
 */
package app.outing.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base2.BaseFragment;
import app.resources2.ResourceIds;
import app.ui.binding.ActionCardBinding;

import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.ui.outing.OutingComponent;

public class OutingFragment extends BaseFragment<ActionCardBinding> implements
        OutingFragmentView {

    /**
     * Set only by the injection in initViews, so it must be set before onViewCreated or any click
     * handler runs.
     */
    OutingFragmentPresenter presenter14;

    private void onStartClick(View view) {
        presenter14.startTracking();
    }

    private void onStopClick(View view) {
        presenter14.stopTracking();
    }

    public static OutingFragment newInstance() {
        return new OutingFragment();
    }

    @Override public void setTracking(boolean tracking) {
        // While tracking, the secondary button, which is wired to stop, is hidden; when tracking
        // is off it is shown.
        binding.titleText.setText(tracking ? ResourceIds.trackingOnTitle : ResourceIds.trackingOffTitle);
        binding.secondaryButton.setVisibility(tracking ? View.GONE : View.VISIBLE);
    }

    @Override public void onDestroyView() {
        // The presenter drops this view before the base class tears the view down.
        presenter14.detach();
        super.onDestroyView();
    }

    @Override public void onDataChanged() {
        // Asks the host activity to reload once the presenter has changed the tracking flag.
        getScreenData().retryLoad();
    }

    @Override public BaseFragment getDetailData() {
        return this;
    }

    @Override protected void initData() {
        super.initData();
        binding.actionButton.setOnClickListener(this::onStartClick);
        binding.secondaryButton.setOnClickListener(this::onStopClick);
    }

    @Override public void initViews() {
        OutingComponent component = (OutingComponent) getScreenData().getViewModel();
        if (component != null) {
            component.injectCardPresenter(new OutingFragmentContract.OutingFragmentWrapper(this))
                    .inject(this);
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter14.attachView(this);
    }

    @Override public OutingActivity getScreenData() {
        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // cast assumes the host is an OutingActivity.
        return (OutingActivity)requireActivity();
    }

    @Override protected ActionCardBinding inflateBinding(LayoutInflater inflater,
            ViewGroup container) {
        return ActionCardBinding.inflate(inflater, container, false);
    }

}
