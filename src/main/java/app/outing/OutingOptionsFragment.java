/*
 * Shows the outing options screen and forwards each user action to OutingOptionsPresenter, which
 * pushes state back through the OutingOptionsView methods. Dependencies arrive when initViews asks
 * the activity's OutingComponent to inject this fragment. onViewCreated then builds two picker
 * dialogs around the injected adapters before attaching the presenter, and onDestroyView detaches
 * it. Item selections from either picker are routed by which adapter fired and by the option's
 * type, while clicks and option toggles call the matching presenter methods.
 */
package app.outing;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;

import activity.ActivityType;
import app.base2.BaseFragment;
import app.ui.binding.OptionsFormBinding;
import app.emergency3.DialogFactory;
import app.menu4.SelectableOption;
import app.model.RescueRegion;
import app.resources2.ResourceIds;
import app.suggest.RecyclerViewCenter;
import app.ui.selection.SingleChoiceAdapter;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.helpers.ui.CenterLayoutManager;
import com.jalmetix.zachranka.core.helpers.ui.OptionControlLayout;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.ui.outing.OutingComponent;

import java.util.ArrayList;
import java.util.List;

import s0.b_2;
import s0.f_2;

/**
 * View of the outing options
 */
public class OutingOptionsFragment extends BaseFragment<OptionsFormBinding> implements OutingOptionsView, SingleChoiceAdapter.OnItemSelectListener {
	/** Presenter to connect this view to the application presentation layer */
	OutingOptionsPresenter presenter;
	/** Adapter of the area options */
	SingleChoiceAdapter firstOptionsAdapter;
	/** Adapter of the rescue region options */
	SingleChoiceAdapter secondOptionsAdapter;

	/** Dialog to pick an area */
	private f_2 firstDialog;
	/** Dialog to pick a rescue region */
	private f_2 secondDialog;

	/** The accessibility delegate for button views */
	private final View.AccessibilityDelegate buttonAccessibilityDelegate = new View.AccessibilityDelegate() {
		// Reports the host as a Button in both accessibility events and node info; setupControls
		// applies this to the top and bottom containers.
		@Override
		public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
			super.onInitializeAccessibilityEvent(host, event);
			event.setClassName(Button.class.getName());
		}

		@Override
		public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
			super.onInitializeAccessibilityNodeInfo(host, info);
			info.setClassName(Button.class.getName());
		}
	};

	/** Listener of the activity type option layouts */
	private final OptionControlLayout.OptionControlLayoutListener optionLayoutListener = new OptionControlLayout.OptionControlLayoutListener() {
		// The option int is mapped back to an ActivityType through the activity; options that map
		// to nothing are ignored, so the presenter only ever receives a known type.
		@Override
		public void onOptionSelected(OptionControlLayout layout, int option, boolean actionByUser) {
			ActivityType selection = ActivityType.fromResource(getOutingActivity(), option);
			if(selection != null) {
				presenter.onActivityTypeSelected(selection);
			}
		}

		// Returns null for an option with no matching ActivityType; getIconRes below follows the
		// same rule.
		@Override
		public Integer getLabelRes(int option) {
			ActivityType selection = ActivityType.fromResource(getOutingActivity(), option);
			if(selection != null) {
				return selection.getDisplayLabelRes();
			}
			return null;
		}

		@Override
		public Integer getIconRes(int option) {
			ActivityType selection = ActivityType.fromResource(getOutingActivity(), option);
			if(selection != null) {
				return selection.getIconRes();
			}
			return null;
		}
	};

	@Override
	public void initViews() {
		// Injection is skipped when the view model is null, and presenter and both adapters then
		// stay unset.
		OutingComponent oc = (OutingComponent) getOutingActivity().getViewModel();
		if(oc != null) {
			// Builds a subcomponent around the callbacks adapter wrapping this fragment, then uses
			// it to fill this fragment's fields.
			oc
				.injectDetailPresenter(new OutingFragmentCallbacks.OutingFragmentCallbacksAdapter(this))
				.inject(this);
		}
	}

	@Override
	public BaseFragment getPresenterHost() {
		return this;
	}

	@Override
	public void setSecondOptions(List options) {
		secondOptionsAdapter.setItemsWithSelection(options, true);
	}

	@Override
	public void showSecondDialog(int position) {
		// The listener fires when the dialog is shown and captures the position. Each call
		// replaces the previous listener, so the latest position wins.
		secondDialog.setOnShowListener((tmp) -> onSecondDialogDismissed(position, tmp));
		secondDialog.show();
	}

	@Override
	public void showFirstDialog(int position) {
		firstDialog.setOnShowListener((tmp) -> onFirstDialogDismissed(position, tmp));
		firstDialog.show();
	}

	@Override
	public void setSaveVisible(boolean visible) {
		// GONE removes the save bar from the layout rather than only hiding it.
		binding.bottomContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public OutingActivity getOutingActivity() {
		// requireActivity throws when the fragment is not attached, and the cast fails unless the
		// host is an OutingActivity.
		return (OutingActivity) requireActivity();
	}

	@Override
	public void showArea(RescueRegion rescueRegion, Area area) {
		// When the region's label is null, the footer keeps whatever text it already had.
		if(rescueRegion.getLabel(getOutingActivity()) != null) {
			binding.footerText.setText(rescueRegion.getLabel(getOutingActivity()));
		}
		if(area != null) {
			binding.iconImage.setVisibility(View.VISIBLE);
			binding.titleText.setText(area.getName());
			binding.topContainer.setEnabled(true);
		} else {
			binding.iconImage.setVisibility(View.INVISIBLE);
			binding.titleText.setText(ResourceIds.noAreaTitle);
			binding.topContainer.setEnabled(false);
		}
	}

	@Override
	public void selectOption(ActivityType selectedType) {
		// At most the layouts whose type equals selectedType end up selected. Layouts without a
		// type, and every layout when selectedType is null, are deselected.
		for(OptionControlLayout layout : getOptionLayouts()) {
			ActivityType type = ActivityType.fromResource(getOutingActivity(), layout.getOption());
			if(type != null) {
				layout.setSelected(type == selectedType);
			} else {
				layout.setSelected(false);
			}
		}
	}

	@Override
	public void setFirstOptions(List options) {
		firstOptionsAdapter.setItemsWithSelection(options, true);
	}

	@Override
	protected OptionsFormBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
		return OptionsFormBinding.inflate(inflater, parent, false);
	}

	@Override
	public void onItemSelected(SingleChoiceAdapter adapter, SelectableOption item) {
		// Routes by the identity of the adapter that fired; an item whose option is not of that
		// list's expected type is dropped.
		if(adapter == firstOptionsAdapter) {
			if(item.getOption() instanceof Area) {
				presenter.onAreaSelected((Area) item.getOption());
			}
		} else if(adapter == secondOptionsAdapter) {
			if(item.getOption() instanceof RescueRegion) {
				presenter.onRescueRegionSelected((RescueRegion) item.getOption());
			}
		}
	}

	/**
	 * Sets up the accessibility delegates, the picker dialogs and the option layouts
	 */
	private void setupControls() {
		binding.topContainer.setAccessibilityDelegate(buttonAccessibilityDelegate);
		binding.bottomContainer.setAccessibilityDelegate(buttonAccessibilityDelegate);
		// Both adapters report selections to this fragment's onItemSelected.
		firstOptionsAdapter.setOnItemSelectListener(OutingOptionsFragment.this);
		secondOptionsAdapter.setOnItemSelectListener(OutingOptionsFragment.this);

		CenterLayoutManager firstLayoutManager = new CenterLayoutManager(getOutingActivity());
		firstLayoutManager.setSpeedFactor(5f);
		// Each dialog is built once per view and reused by every showFirstDialog call. Its result
		// callback ignores its arguments and only notifies the presenter.
		firstDialog = DialogFactory.createDialogBuilder(getOutingActivity())
			.y(ResourceIds.areaDialogTitle)
			.v(ResourceIds.dialogPositiveText)
			.p(ResourceIds.dialogNegativeText)
			.s((tmp, type) -> onFirstPickerResult(tmp, type))
			.a(firstOptionsAdapter, firstLayoutManager)
			.d();

		CenterLayoutManager secondLayoutManager = new CenterLayoutManager(getOutingActivity());
		secondLayoutManager.setSpeedFactor(5f);
		secondDialog = DialogFactory.createDialogBuilder(getOutingActivity())
			.y(ResourceIds.regionDialogTitle)
			.v(ResourceIds.dialogPositiveText)
			.p(ResourceIds.dialogNegativeText)
			.s((tmp, action) -> onSecondPickerResult(tmp, action))
			.a(secondOptionsAdapter, secondLayoutManager)
			.d();

		// Each layout gets the shared listener and is then refreshed; onConfigChanged repeats only
		// the refresh.
		for(OptionControlLayout layout : getOptionLayouts()) {
			layout.setOptionControlLayoutListener(optionLayoutListener);
			layout.refresh();
		}
	}

	/**
	 * The action button goes to the activity's retryLoad, not to the presenter.
	 */
	private void onBackClicked(View view) {
		getOutingActivity().retryLoad();
	}

	private void onSaveClicked(View view) {
		presenter.onSaveClicked();
	}

	private void onResetClicked(View view) {
		presenter.onResetClicked();
	}

	private void onFirstPickerResult(f_2 dialog, b_2 action) {
		presenter.onFirstPickerResult();
	}

	private void onSecondPickerResult(f_2 dialog, b_2 action) {
		presenter.onSecondPickerResult();
	}

	/**
	 * Builds a new list in a fixed order on every call. The order does not affect results, because
	 * each caller handles every layout on its own.
	 */
	private List<OptionControlLayout> getOptionLayouts() {
		List<OptionControlLayout> layouts = new ArrayList<>();
		layouts.add(binding.optionSeven);
		layouts.add(binding.optionThree);
		layouts.add(binding.optionOne);
		layouts.add(binding.optionSix);
		layouts.add(binding.optionFive);
		layouts.add(binding.optionTwo);
		layouts.add(binding.optionFour);
		return layouts;
	}

	/**
	 * Sends a focus event for the summary text
	 */
	private void announceChange() {
		// Called from onResume after a 750 ms delay.
		binding.summaryText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
	}

	private void openFirstPicker(int item) {
		firstOptionsAdapter.selectPosition(item);
	}

	/**
	 * Centers the list returned by firstDialog.j() on the position, then selects that position 350
	 * ms later.
	 */
	private void onFirstDialogDismissed(int item, DialogInterface dialogInterface) {
		RecyclerViewCenter.scrollToCenter(firstDialog.j(), item);
		// Posts to the current thread's looper, falling back to the main looper when the thread
		// has none.
		new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
			.postDelayed(() -> openFirstPicker(item), 350);
	}

	private void openSecondPicker(int item) {
		secondOptionsAdapter.selectPosition(item);
	}

	private void onSecondDialogDismissed(int item, DialogInterface dialogInterface) {
		RecyclerViewCenter.scrollToCenter(secondDialog.j(), item);
		new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
			.postDelayed(() -> openSecondPicker(item), 350);
	}

	/**
	 * @return a new instance
	 */
	public static OutingOptionsFragment newInstance() {
		return new OutingOptionsFragment();
	}

	@Override
	public void onDestroyView() {
		// The presenter is detached before the base class tears down the view.
		presenter.detachView();
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.onResume();
		// The focus event on the summary text is sent 750 ms after the presenter's onResume.
		new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
			.postDelayed(() -> announceChange(), 750);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// setupControls creates both dialogs and wires the adapters before attachView hands this
		// view to the presenter, so any view call the presenter makes after attaching finds the
		// dialogs in place.
		setupControls();
		presenter.attachView(this);
	}

	@Override
	protected void initData() {
		super.initData();
		// The action button goes back through the activity, the bottom bar saves, and the top
		// container resets.
		binding.actionButton.setOnClickListener((tmp) -> onBackClicked(tmp));
		binding.bottomContainer.setOnClickListener((tmp) -> onSaveClicked(tmp));
		binding.topContainer.setOnClickListener((tmp) -> onResetClicked(tmp));
	}

	@Override
	protected void onConfigChanged(Configuration config) {
		super.onConfigChanged(config);
		// After a configuration change, every option layout is refreshed again with its existing
		// listener.
		for(OptionControlLayout layout : getOptionLayouts()) {
			layout.refresh();
		}
	}

	@Override
	public void setNextEnabled(boolean enabled) {
		// The enabled state and the visual disabled look are kept in step; setVisuallyDisabled
		// always receives the inverse of enabled.
		binding.actionButton.setEnabled(enabled);
		binding.actionButton.setVisuallyDisabled(!enabled);
	}
}
