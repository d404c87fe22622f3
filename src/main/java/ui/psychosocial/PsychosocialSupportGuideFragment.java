/*
 * Shows a list of points of interest inside PsychosocialSupportGuideActivity and forwards user
 * actions to a GuidePresenter. initViews injects the adapter and presenter from the host's
 * component. onViewCreated then wires the RecyclerView and attaches the presenter, onResume asks
 * for a refresh, onPause schedules the loading state, and onDestroyView detaches. The presenter
 * answers through showPois, setLoading and openPoiDetail, and item taps go back to it through
 * onPoiSelected.
 */
package ui.psychosocial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.PoiEvent;
import app.base2.BaseFragment;
import app.model2.AlertConfig;
import app.poi.PointOfInterest;
import app.poicategory.ui.PoiCategoryAdapter;
import app.ui.binding.LoadingRecyclerBinding;

import com.jalmetix.zachranka.core.ui.poidetail.PoiDetailActivity;
import com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportComponent;
import com.jalmetix.zachranka.core.ui.psychosocialsupport.PsychosocialSupportGuideActivity;

import java.util.List;

/**
 * Lists psychosocial-support POIs. Adapter and presenter stay null unless initViews finds the
 * host's component.
 */
public class PsychosocialSupportGuideFragment extends BaseFragment<LoadingRecyclerBinding> implements GuideView, PoiCategoryAdapter.ItemClickListener {

    /**
     * Package-private and filled by the inject call in initViews. The lifecycle methods below use
     * these fields without a null check, so injection must happen before onViewCreated or
     * NullPointerException follows.
     */
    PoiCategoryAdapter adapter;
    GuidePresenter presenter;

    private void setupRecyclerView() {
        // The fragment itself is the click listener, so taps reach onItemClick.
        adapter.setListener(this);
        // The layout manager is built on the host activity's context.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        binding.recyclerView.setAdapter(adapter);
    }

    public static PsychosocialSupportGuideFragment newInstance() {
        return new PsychosocialSupportGuideFragment();
    }

    @Override
    public void onItemClick(PointOfInterest poi) {
        // Only forwards the tap; this fragment makes no decision about a selected POI.
        presenter.onPoiSelected(poi);
    }

    @Override
    public void onDestroyView() {
        // Stops the presenter's refresh timer before the base teardown runs.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void showPois(List<PointOfInterest> pois) {
        // An empty list hides the list and shows the message. The adapter keeps its previous
        // items.
        if (!pois.isEmpty()) {
            this.adapter.setItems(pois);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.messageText.setVisibility(View.GONE);
            return;
        }
        binding.recyclerView.setVisibility(View.GONE);
        binding.messageText.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoading(boolean z) {
        // Message and list are hidden only when loading starts. On false only the indicator goes
        // invisible, and showPois sets the rest.
        if (binding.loadingIndicator != null) {
            // INVISIBLE rather than GONE keeps the indicator's space in the layout.
            binding.loadingIndicator.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
            if (!z) {
                return;
            }
            binding.messageText.setVisibility(View.INVISIBLE);
            binding.recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The loading state appears 500 ms later, posted by the presenter.
        presenter.scheduleLoading();
    }

    @Override
    public BaseFragment getDetailData() {
        // Hands the contract this fragment itself, as getScreenData below hands it the host
        // activity.
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh runs on every resume, so returning from a POI detail screen reloads the list.
        presenter.refresh();
    }

    @Override
    public void initViews() {
        // If the host's view model is null, nothing is injected. A view model of another type
        // throws ClassCastException.
        PsychosocialSupportComponent component = (PsychosocialSupportComponent) getHostActivity().getViewModel();
        if (component != null) {
            // A new GuideFragmentModule wrapping this fragment is built on every initViews call,
            // and inject then fills the fields.
            component.createGuideContentComponent(new GuideFragmentComponent.GuideFragmentModule(this)).inject(this);
        }
    }

    /**
     * Tracking reads BaseFragment's own presenter field through super.presenter, which the
     * GuidePresenter field here hides. The detail intent then gets the same poi and alertConfig
     * that were tracked.
     */
    @Override
    public void openPoiDetail(PointOfInterest poi, AlertConfig alertConfig) {
        // The open is tracked before the detail screen starts.
        super.presenter.getInfoEvents().trackItemEvent(PoiEvent.POI_OPENED, poi, alertConfig);
        startActivity(PoiDetailActivity.createIntent(this.requireActivity(), poi, alertConfig));
    }

    @Override
    public app.base2.BaseTransitionActivity getScreenData() {
        // Same activity as getHostActivity, typed as BaseTransitionActivity for the contract.
        return getHostActivity();
    }

    public PsychosocialSupportGuideActivity getHostActivity() {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        return (PsychosocialSupportGuideActivity) requireActivity();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The list has to be wired before attach, which can call showPois at once through
        // refreshIfMoved.
        setupRecyclerView();
        presenter.attach(this);
    }

    @Override
    protected LoadingRecyclerBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup container) {
        // Passes false for attachToParent because the fragment manager adds the view to the
        // container itself.
        return LoadingRecyclerBinding.inflate(layoutInflater, container, false);
    }
}
