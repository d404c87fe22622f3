/*
 * Lists support categories in a RecyclerView and forwards taps to GuidePresenter. initViews
 * injects presenter and adapter from the host activity's component. onViewCreated then hooks the
 * adapter to the list and attaches the presenter, and the list fills when the presenter calls
 * showItems. A tap asks the presenter to remove that category, close returns control to the host
 * through onRetry, and onDestroyView detaches the presenter. Both fields must be set before
 * onViewCreated runs.
 */
package psychosocial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base2.BaseFragment;
import app.psychosocial.SupportCategory;
import app.ui.binding.RecyclerLayoutBinding;

import com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportComponent;
import com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportGuideActivity;

import java.util.List;

/**
 * This fragment is both the GuideView model for the presenter and the adapter's click listener.
 */
public class PsychosocialSupportGuideFragment  extends BaseFragment<RecyclerLayoutBinding> implements GuideView, GuideAdapter.ItemClickListener{

    /**
     * Filled by inject() in initViews. It hides the base class's own presenter field, which
     * onItemClick reaches as super.presenter.
     */
    GuidePresenter presenter;

    /**
     * Filled by inject() in initViews; setupRecyclerView makes this fragment its click listener.
     */
    GuideAdapter adapter;

    /**
     * adapter must be injected before this runs, because it is used directly.
     */
    private void setupRecyclerView() {
        adapter.setListener(this);
        // The host activity doubles as the Context for the layout manager.
        binding.list.setLayoutManager(new LinearLayoutManager(getScreenData()));
        binding.list.setAdapter(adapter);
    }
    public static PsychosocialSupportGuideFragment newInstance() {
        return new PsychosocialSupportGuideFragment();
    }
    @Override
    public void onDestroyView() {
        // The presenter is detached before base teardown so it stops calling back into this
        // fragment.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void showItems(List<SupportCategory> items) {
        // Passes the list straight to the adapter, which shows it only because setupRecyclerView
        // attached that adapter first.
        adapter.setItems(items);
    }

    @Override
    public void close() {
        // Leaving the list hands control back to the host activity, the same call the two-button
        // guide fragment makes.
        getScreenData().onRetry();
    }

    @Override
    public void onItemClick(SupportCategory category) {
        // The category is logged before the presenter is told, so the click is tracked even if the
        // presenter closes the screen.
        super.presenter.getHelpEvents().supportTypeOpened(category);
        presenter.removeItem(category);

    }

    @Override
    public BaseFragment getDetailData() {
        // The fragment is its own detail data for DetailPresenter bindings.
        return this;
    }

    @Override
    public void initViews() {
        // Injection fills presenter and adapter, which onViewCreated uses. With a null component,
        // neither is set.
        PsychosocialSupportComponent component = (PsychosocialSupportComponent) getScreenData().getViewModel();
        if (component != null) {
            // ContractPresenter receives this fragment, so the page component is built around this
            // view.
            component.createGuidePageComponent(new GuideFragmentContract.ContractPresenter(this)).inject(this);
        }
    }

    @Override
    public PsychosocialSupportGuideActivity getScreenData() {
        // This throws ClassCastException if the host is not a PsychosocialSupportGuideActivity.
        return (PsychosocialSupportGuideActivity) requireActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must be ready before attachView, because attachView pushes items into it
        // immediately.
        setupRecyclerView();
        presenter.attachView(this);

    }

    @Override
    protected RecyclerLayoutBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // false inflates the binding without attaching it to container.
        return RecyclerLayoutBinding.inflate(inflater, container, false);
    }

}
