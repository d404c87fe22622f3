/*
 * Lets the user pick an outing activity type from seven option controls and a rescue region and
 * area from two list dialogs, and passes each choice to the presenter, which answers through the
 * OutingView callbacks implemented here. onViewCreated builds the dialogs and option controls
 * before attaching the presenter, and onDestroyView detaches it before the view bindings are
 * released. Both dialogs and their adapters are built once and reused; each showing scrolls to the
 * previous pick and marks it selected a moment later. Area and region picks arrive through one
 * shared SelectionListener, which tells the two adapters apart by identity.
 */
package com.jalmetix.zachranka.cz.ui.outing.activity;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import c1.Dialog;
import c1.DialogClickListener;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.CenterLayoutManager;
import com.jalmetix.zachranka.core.helpers.ui.OptionControlLayout;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.cz.ui.outing.OutingComponent;

import activity.ActivityType;

import base.BaseFragment;

import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;

import outingactivity.OutingPresenter;
import outingactivity.OutingView;

import radio.RadioItem;

import app.model.RescueRegion;

import scrolling.ScrollHelper;

import java.util.List;

import javax.inject.Inject;

public class OutingActivityFragment
		extends BaseFragment
		implements OutingView, RadioButtonRecyclerViewAdapter.SelectionListener
{
	/**
	 * Receives every selection and click from this fragment and drives the view back through the
	 * OutingView methods.
	 */
	@Inject OutingPresenter presenter;

    /**
     * Both adapters have the same type, so onItemSelected can tell them apart only if they are
     * distinct instances.
     */
    @Inject RadioButtonRecyclerViewAdapter areaAdapter;
    @Inject RadioButtonRecyclerViewAdapter regionAdapter;

	@BindView(R.id.textview_outingactivity_headline) TextView headlineTextView;
	@BindView(R.id.imageview_outingactivity_areaselector) ImageView areaSelectorImageView;
	@BindView(R.id.textview_outingactivity_area) TextView areaTextView;
	@BindView(R.id.layout_outingactivity_area) RelativeLayout areaLayout;
	@BindView(R.id.textview_outingactivity_region) TextView regionTextView;
	@BindView(R.id.layout_outingactivity_region) RelativeLayout regionLayout;
	@BindView(R.id.button_outingactivity_continue) AutoBackgroundButton continueButton;

	/**
	 * Each control carries an option id that ActivityType.fromId maps to an activity; the list
	 * order is only the iteration order.
	 */
	@BindViews(
			{
					R.id.layout_outingactivity_optiontourism,
					R.id.layout_outingactivity_optionmountaineering,
					R.id.layout_outingactivity_optionbicycle,
					R.id.layout_outingactivity_optionskiing,
					R.id.layout_outingactivity_optionskialp,
					R.id.layout_outingactivity_optioncrosscountryskiing,
					R.id.layout_outingactivity_optionother,
			}
	) List<OptionControlLayout> activityOptionControls;

	/**
	 * Built once in initViews; only the show listener is replaced on each showing.
	 */
	private Dialog areaDialog;
	private Dialog regionDialog;

	/**
	 * Shared by all option controls; an option id with no matching ActivityType gives null
	 * resources and its changes are ignored.
	 */
	private final OptionControlLayout.OptionListener optionControlListener
			= new OptionControlLayout.OptionListener()
	{
		@Override
		public Integer getTitleRes(final int optionId)
		{
			final ActivityType activityType = ActivityType.fromId(optionId);
			return (activityType != null) ? activityType.getTitleRes() : null;
		}

		@Override
		public Integer getDescriptionRes(final int optionId)
		{
			final ActivityType activityType = ActivityType.fromId(optionId);
			return (activityType != null) ? activityType.getDescriptionRes() : null;
		}

		// The selected flag is not consulted, so the type is forwarded on any change; which
		// controls appear selected is decided later in setSelectedActivity.
		@Override
		public void onOptionChanged(
				final OptionControlLayout controlLayout,
				final int optionId,
				final boolean selected)
		{
			final ActivityType activityType = ActivityType.fromId(optionId);
			if (activityType != null)
			{
				presenter.selectActivity(activityType);
			}
		}
	};

	/**
	 * One instance serves both the area and the region layout.
	 */
	private View.AccessibilityDelegate accessibilityDelegate = new View.AccessibilityDelegate()
	{
		@Override
		public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event)
		{
			super.onInitializeAccessibilityEvent(host, event);
			// report the layout to accessibility services as a button
			event.setClassName(android.widget.Button.class.getName());
		}

		@Override
        public void onInitializeAccessibilityNodeInfo(final View host,
                                                      final AccessibilityNodeInfo info) {
			super.onInitializeAccessibilityNodeInfo(host, info);
			// report the layout to accessibility services as a button
			info.setClassName(android.widget.Button.class.getName());
		}
	};

	public static OutingActivityFragment newInstance()
	{
		return new OutingActivityFragment();
	}

	@Override
	public int getLayoutResId()
	{
		return R.layout.fragment_outingactivity;
	}

	@Override
	public void inject()
	{
		// If the host has no component yet, injection is skipped and the injected fields stay
		// null.
		final OutingComponent outingComponent
				= (OutingComponent)getOutingActivity().getComponent();
		if (outingComponent != null)
		{
			outingComponent.plus(new ActivityModule.FragmentModule(this)).inject(this);
		}
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		initViews();
		// Attached last so that presenter callbacks find the adapters and dialogs already built.
		presenter.attachView(this);
	}

	private void initViews()
	{
		areaLayout.setAccessibilityDelegate(accessibilityDelegate);
		regionLayout.setAccessibilityDelegate(accessibilityDelegate);

		areaAdapter.setSelectionListener(this);
		regionAdapter.setSelectionListener(this);

		// A RecyclerView layout manager may belong to only one RecyclerView, so each dialog gets
		// its own instance.
		CenterLayoutManager c = new CenterLayoutManager(getOutingActivity());
		c.setScrollSpeed(5f);
		areaDialog = AlertDialogBuilder
				.from(getOutingActivity())
				.setTitle(R.string.outingactivity_areadialogheadline)
				.setPositiveText(R.string.general_alertactionchoose)
				.setNegativeText(R.string.general_alertactioncancel)
				.setPositiveListener(this::onAreaDialogConfirm)
				.adapter(areaAdapter, c)
				.build();

		c = new CenterLayoutManager(getOutingActivity());
		c.setScrollSpeed(5f);
		regionDialog = AlertDialogBuilder
				.from(getOutingActivity())
				.setTitle(R.string.outingactivity_regiondialogheadline)
				.setPositiveText(R.string.general_alertactionchoose)
				.setNegativeText(R.string.general_alertactioncancel)
				.setPositiveListener(this::onRegionDialogConfirm)
				.adapter(regionAdapter, c)
				.build();

		// The listener is installed before updateViews so the refresh runs with the title and
		// description lookups in place.
		for (final OptionControlLayout layout : activityOptionControls)
		{
			layout.setupViews();
			layout.setOptionControlLayoutListener(optionControlListener);
			layout.updateViews();
		}
	}

	@Override
	protected void onConfigurationUpdate(final Configuration newConfig)
	{
		super.onConfigurationUpdate(newConfig);
		// The listener set in initViews stays on each control; only the views are rebuilt and
		// refreshed for the new configuration.
		for (final OptionControlLayout layout : activityOptionControls)
		{
			layout.setupViews();
			layout.updateViews();
		}
	}

	@Override
	public void setSelectedActivity(final ActivityType selectedActivity)
	{
		// At most one control ends up selected: for a mountaineering selection only the control
		// whose id maps to it is selected, and a null selection deselects every control, since no
		// mapped type equals null.
		for (final OptionControlLayout layout : activityOptionControls)
		{
			final ActivityType lt = ActivityType.fromId(layout.getOption());
			if (lt != null)
			{
				layout.setSelected(lt == selectedActivity);
			}
			else
			{
				layout.setSelected(false);
			}
		}
	}

	@Override
	public void showAreas(final List<RadioItem> items)
	{
		areaAdapter.setItems(items, true);
	}

	@Override
	public void showAreaDialog(final int previousSelectedIndex)
	{
		// The listener is replaced on each call so the shown dialog uses the index passed this
		// time.
		areaDialog.setOnShowListener(di -> onAreaDialogShown(previousSelectedIndex, di));
		areaDialog.show();
	}

	@Override
	public void showRegions(final List<RadioItem> items)
	{
		regionAdapter.setItems(items, true);
	}

	@Override
	public void showRegion(final RescueRegion region, final Area area)
	{
		// When the region has no label, the region text keeps whatever it showed before.
		if (region.getLabel(requireContext()) != null)
		{
			regionTextView.setText(region.getLabel(requireContext()));
		}
		// With no area the layout is disabled, so onArea cannot fire and the area dialog cannot be
		// opened from it.
		if (area == null)
		{
			areaSelectorImageView.setVisibility(View.INVISIBLE);
			areaTextView.setText(R.string.outingactivity_noarea);
			areaLayout.setEnabled(false);
		}
		else
		{
			areaSelectorImageView.setVisibility(View.VISIBLE);
			areaTextView.setText(area.getName());
			areaLayout.setEnabled(true);
		}
	}

	@Override
	public void showRegionDialog(final int previousSelectedItem)
	{
		regionDialog.setOnShowListener(di -> onRegionDialogShown(previousSelectedItem, di));
		regionDialog.show();
	}

	@Override
	public void setContinueEnabled(final boolean continueEnabled)
	{
		// The clickable state and the drawn state are always set together.
		continueButton.setEnabled(continueEnabled);
		continueButton.setVisuallyDisabled(!continueEnabled);
	}

	@Override
	public void onItemSelected(
			final RadioButtonRecyclerViewAdapter adapter,
			final RadioItem item)
	{
		// Adapters are compared by identity; items whose value has an unexpected type are dropped
		// silently.
		if (adapter == areaAdapter)
		{
			if (item.getValue() instanceof Area)
			{
				presenter.onAreaSelected((Area)item.getValue());
			}
		}
		else if (adapter == regionAdapter)
		{
			if (item.getValue() instanceof RescueRegion)
			{
				presenter.onRegionSelected((RescueRegion)item.getValue());
			}
		}
	}

	public OutingActivity getOutingActivity()
	{
		// Throws if the fragment is not attached, and the cast fails if the host is not an
		// OutingActivity.
		return (OutingActivity)requireActivity();
	}

	@Override
	public void onDestroyView()
	{
		// Detaching before super stops presenter callbacks before the bound view fields are
		// cleared.
		presenter.detachView();
		super.onDestroyView();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		presenter.onResume();
		// Runs on the current thread's looper, falling back to the main looper, and moves
		// accessibility focus to the headline 750 ms after each resume.
		new Handler(
				(Looper.myLooper() != null) ? Looper.myLooper() : Looper.getMainLooper())
				.postDelayed(this::focusHeadline, 750);
	}

	private void focusHeadline()
	{
		// The view may be destroyed within the delay, and unbinding sets this field to null.
		if (headlineTextView != null)
		{
			headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		}
	}

	@OnClick(R.id.button_outingactivity_continue)
	public void onContinue()
	{
		// Continuing is handled by the host activity, not the presenter.
		getOutingActivity().retryLoad();
	}

	@OnClick(R.id.layout_outingactivity_area)
	public void onArea()
	{
		presenter.onAreaClicked();
	}

	@OnClick(R.id.layout_outingactivity_region)
	public void onRegion()
	{
		presenter.onRegionClicked();
	}

	private void onAreaDialogShown(
			final int previousSelectedItem,
			final DialogInterface dialogInterface)
	{
		// Scrolls first, then marks the item 350 ms later so the selection is applied after the
		// scroll has had time to bring it into view.
		ScrollHelper.scrollToPosition(areaDialog.getRecyclerView(), previousSelectedItem);
		new Handler(
				(Looper.myLooper() != null) ? Looper.myLooper() : Looper.getMainLooper())
				.postDelayed(() -> selectAreaPosition(previousSelectedItem), 350L);
	}

	private void selectAreaPosition(final int position)
	{
		areaAdapter.setSelectedPosition(position);
	}

	private void onRegionDialogShown(
			final int previousSelectedItem,
			final DialogInterface dialogInterface)
	{
		ScrollHelper.scrollToPosition(regionDialog.getRecyclerView(), previousSelectedItem);
		new Handler(
				(Looper.myLooper() != null) ? Looper.myLooper() : Looper.getMainLooper())
				.postDelayed(() -> selectRegionPosition(previousSelectedItem), 350L);
	}

	private void selectRegionPosition(final int position)
	{
		regionAdapter.setSelectedPosition(position);
	}

	/**
	 * The dialog and button arguments are ignored; the presenter commits whichever area was last
	 * reported through onItemSelected.
	 */
	private void onAreaDialogConfirm(final Dialog dialog, final DialogClickListener which)
	{
		presenter.onAreaConfirmed();
	}

	private void onRegionDialogConfirm(final Dialog dialog, final DialogClickListener which)
	{
		presenter.onRegionConfirmed();
	}
}
