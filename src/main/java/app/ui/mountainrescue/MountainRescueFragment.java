/*
 * Shows the mountain rescue area and its warnings inside an OutingActivity, forwarding clicks and
 * lifecycle events to MountainRescuePresenter and drawing what the presenter pushes back through
 * MountainRescueView. initViews fills presenter11, areaStore and adapter from the activity's
 * OutingComponent, and those must be set before onViewCreated attaches the view and hands adapter
 * to the list; onDestroyView detaches it again. Each onResume starts a refresh, which redraws the
 * area text and the loading state. showProgress and setLoading post their view changes to the UI
 * thread, while the other view methods touch the binding directly.
 */
package app.ui.mountainrescue;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base2.BaseFragment;

import app.emergency3.DialogFactory;

import app.mountainrescue.MountainRescueWarningAdapter;

import app.resources.ResourceHelper;

import app.resources2.ResourceIds;

import app.ui.binding.LoadingStateBinding;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDetailActivity;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.ui.outing.OutingComponent;

public class MountainRescueFragment extends BaseFragment<LoadingStateBinding> implements MountainRescueView {

	/**
	 * Filled by FragmentInjector from initViews; it stays null if the activity has no
	 * OutingComponent.
	 */
	MountainRescuePresenter presenter11;
	ResourceHelper areaStore;
	MountainRescueWarningAdapter adapter;
	private LinearLayoutManager layoutManager;

	public static MountainRescueFragment newInstance() {
        return new MountainRescueFragment();
    }

	/**
	 * Tied to the action button, which showWarningInfo shows only when the info reports an
	 * avalanche; the presenter opens the detail only if an area is known.
	 */
	private void onNavigateClick(View view) {
	    presenter11.onAreaClick();
    }

	/**
	 * Tied to ctaButton; starts loadNotifications, whose showProgress(true) hides ctaButton behind
	 * the loader until the sync finishes.
	 */
	private void onCallClick(View view) {
	    presenter11.loadNotifications();
    }

	private void sendFocusEvent() {
		binding.textPrimary.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
	}

	/**
	 * INVISIBLE rather than GONE keeps the layout size steady while toggling.
	 */
	private void setLoadingVisible(boolean loading) {
		binding.footerLoader.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
		binding.recyclerView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
	}

	/**
	 * While loading, ctaButton is INVISIBLE, and an invisible view receives no clicks, so a second
	 * sync cannot be started from it.
	 */
	private void setContentVisible(boolean loading) {
		binding.loader.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
		binding.ctaButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
	}

	@Override
	public void showArea(Area area) {
		if (area != null) {
			// The title and the localized area name go on separate lines.
			binding.textPrimary.setText(areaStore.getString(ResourceIds.mountain_rescue_area_title)
			                                         + "\n"
			                                         + area.getLocalizedName());
		} else {
			binding.textPrimary.setText(areaStore.getString(ResourceIds.mountain_rescue_no_area));
		}
		// The secondary text and the footer swap; the footer shows only when an area is known.
		binding.textSecondary.setVisibility(area != null ? View.INVISIBLE : View.VISIBLE);
		binding.footer.setVisibility(area != null ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void showProgress(boolean visible) {
		// Posted through runOnUiThread so the view can be called from any thread.
		getScreenData().runOnUiThread(() -> setContentVisible(visible));
	}

	@Override
	public void onDestroyView() {
		// Detach before the superclass tears down, so later callbacks find no view.
		presenter11.detach();
		super.onDestroyView();
	}

	@Override
	public void setLoading(boolean visible) {
		getScreenData().runOnUiThread(() -> setLoadingVisible(visible));
	}

	@Override
	public void onLoadFailed() {
		// Reached from the presenter once its outing sync succeeds; the work is left to the
		// activity's retryLoad.
		getScreenData().retryLoad();
	}

	@Override
	public void showRetryDialog() {
        // The dialog is built only while the activity is started.
        if (getScreenData().started) {
	        DialogFactory.createDialogBuilder(getScreenData())
		        .y(ResourceIds.mountain_rescue_error_title)
		        .h(ResourceIds.mountain_rescue_error_message)
                .v(ResourceIds.dialog_button)
		        .x();
        }
	}

	@Override public BaseFragment getDetailData() {
		return this;
	}

	/**
	 * The focus event fires 750 ms after each resume and targets textPrimary, which refresh has
	 * already filled through showArea when a view is attached.
	 */
	@Override
	public void onResume() {
		super.onResume();
		// Refreshes on every call. The handler below uses the main looper if this thread has none.
		presenter11.refresh();

        // Po krátké prodlevě přesune fokus přístupnosti na text oblasti
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(this::sendFocusEvent, 750);
	}

    @Override
    protected void initData() {
	    super.initData();
        // Both buttons call straight into presenter11, so it must be injected before any click
        // arrives.
        binding.actionButton.setOnClickListener(this::onNavigateClick);
		binding.ctaButton.setOnClickListener(this::onCallClick);
    }


    @Override
    public void initViews() {
	    // A non-null view model of any other type throws ClassCastException at this cast.
	    OutingComponent viewModel = ((OutingComponent) getScreenData().getViewModel());
	    // Without an OutingComponent nothing is injected, and presenter11, areaStore and adapter
	    // stay null.
	    if (viewModel != null) {
		    // The component builds an injector around a wrapper of this fragment, and inject(this)
		    // fills this fragment's fields.
		    viewModel.injectMapPresenter(new FragmentFactoryContract.FragmentWrapper(this)).inject(this);
	    }
    }

	@Override
    public void showWarningInfo(MountainRescueAreaWarningInfo info) {
	    // Null info and an empty warning list both count as no warning: the caption shows and the
	    // list hides.
	    boolean isWarning = info != null && !info.warnings()
	                                              .isEmpty();
	    binding.textCaption.setVisibility(isWarning ? View.GONE : View.VISIBLE);
	    // setLoadingVisible also sets recyclerView visibility, so whichever call runs last wins.
	    binding.recyclerView.setVisibility(isWarning ? View.VISIBLE : View.GONE);
	    // Independent of isWarning: an avalanche flag with an empty warning list still shows the
	    // action button.
	    binding.actionButton.setVisibility(info != null && info.hasAvalanche() ? View.VISIBLE : View.GONE);
	    if (isWarning) {
		    // With no warning the adapter is not updated, so it keeps whatever items it last had
		    // while the list is hidden.
		    adapter.setWarnings(info.warnings());
        }
    }

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// presenter11 must be injected by now, or this throws NullPointerException.
		presenter11.attachView(this);

		// Each onViewCreated gets a fresh layout manager for its new RecyclerView, while adapter
		// is the injected field.
		layoutManager = new LinearLayoutManager(requireContext());
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setAdapter(adapter);
	}

	@Override
	public OutingActivity getScreenData() {
		// The cast fails unless the host activity is an OutingActivity.
		return (OutingActivity) requireActivity();
	}

	@Override
	protected LoadingStateBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
		return LoadingStateBinding.inflate(inflater, container, false);
	}

	@Override
	public void openAvalancheDetail(Area area) {
		// The area is the one onAreaClick read from the presenter, already checked to be non-null.
		startActivity(MountainRescueAvalancheDetailActivity.newIntent(getScreenData(), area));
	}
}
