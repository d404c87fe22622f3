/*
 * Hosts the mountain rescue alarm screen. injectDependencies fills the presenter, the resource
 * helper and the region info. onCreate then attaches the presenter, which at once hides the
 * loading indicator and shows either the station or the out-of-range message. Button taps only
 * forward to the presenter, which ends the screen through finishOk or finishCancelled, and
 * onDestroy detaches the presenter again.
 */
package com.jalmetix.zachranka.ui.alarm.mountainrescue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;
import base.BaseActivity;
import com.jalmetix.zachranka.helpers.region.RegionInfo;
import app.resources.ResourceHelper;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.ui.alarm.mountainrescue.di.AlarmMountainRescueModule;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Screen for raising a mountain rescue alarm. The presenter decides the outcome and calls back
 * through the view methods, and the caller gets it as RESULT_OK or RESULT_CANCELED.
 */
public class AlarmMountainRescueActivity extends BaseActivity implements AlarmMountainRescueView
{

	/**
	 * Holds the view whose tap calls onActivate, while the field below holds the other activation
	 * view. setButtonsLocked toggles both.
	 */
	@BindView(R.id.button_alarmmountainrescue_activatebackground)
    AutoImageView activateButton;
	@BindView(R.id.button_alarmmountainrescue_activate)
    AutoImageView activateBackgroundButton;
    @BindView(R.id.textview_alarmmountainrescue_info)
    TextView infoLabel;
    @BindView(R.id.textview_alarmmountainrescue_inforegion)
    TextView infoRegionLabel;
	@BindView(R.id.layout_alarmmountainrescue_regionloadingindicator)
	AVLoadingIndicatorView regionLoading;

	@Inject
	AlarmMountainRescuePresenter presenter;
	@Inject
	ResourceHelper resourceHelper;
	/**
	 * The module passes one RegionInfo to both this field and the presenter, so both read the same
	 * instance.
	 */
	@Inject
	RegionInfo regionInfo;



	/**
	 * Both activation views are toggled together, so neither stays usable while the other is
	 * locked.
	 */
	private void setButtonsLocked(boolean lock)
	{
		activateButton.setEnabled(!lock);
		activateBackgroundButton.setEnabled(!lock);
	}

	@Override
	public Activity getActivity()
	{
		// The presenter's interface asks for an Activity, and this screen returns itself.
		return this;
	}

	public static Intent newIntent(Context context)
	{
		// Carries no extras, because the screen gets its region from RegionInfo rather than from
		// the intent.
		return new Intent(context, AlarmMountainRescueActivity.class);
	}

	/**
	 * Shows the station label for idStation and unlocks activation. idStation must be a value
	 * RegionInfo.getLabelResId maps to a string.
	 */
	@Override
	public void showRegionInfo(int idStation)
	{
        infoLabel.setVisibility(View.VISIBLE);
        infoRegionLabel.setVisibility(View.VISIBLE);
		infoLabel.setText(resourceHelper.getString(R.string.alarmmountainrescue_stationinfo));
		// An idStation outside the CzechMountainRegion range throws here, before the buttons are
		// unlocked.
		infoRegionLabel.setText(resourceHelper.getString(RegionInfo.getLabelResId(idStation)));
        setButtonsLocked(false);
	}

	/**
	 * Out of range, only the general message stays visible and activation is locked.
	 */
	@Override
	public void showOutOfRange()
	{
        infoLabel.setVisibility(View.VISIBLE);
		infoLabel.setText(resourceHelper.getString(R.string.alarmmountainrescue_stationinfooutofrange));
        infoRegionLabel.setVisibility(View.GONE);
        // Locks both activation views, so onActivate cannot be reached while no station is known.
        setButtonsLocked(true);
	}

	@Override
	public int getLayoutResId()
	{
		return R.layout.activity_alarmmountainrescue;
	}

	@Override
	public void injectDependencies()
	{
		// presenter, resourceHelper and regionInfo stay null until this injection runs.
		new AlarmMountainRescueModule(this).inject(this);
	}

	@Override
	public void finishCancelled()
	{
		// The result is set before finish so that the caller receives it.
		setResult(RESULT_CANCELED);
		finish();
	}

	@Override
	public void finishOk()
	{
		setResult(RESULT_OK);
		finish();
	}

    @Override
    public void hideRegionLoading()
    {
        // INVISIBLE rather than GONE, so the indicator keeps its space in the layout.
        regionLoading.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.button_alarmmountainrescue_activatebackground)
	public void onActivate()
	{
		// Only forwards the tap. The presenter answers with finishOk, and does nothing once
		// detached.
		presenter.activate();
	}

	@OnClick(R.id.button_alarmmountainrescue_cancel)
	public void onCancel()
	{
		// Only forwards the tap. The presenter answers with finishCancelled, and does nothing once
		// detached.
		presenter.cancel();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Needs presenter to be injected already, so this has to come after super.onCreate.
		presenter.attachView(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// Pairs with attachView in onCreate, so the presenter keeps no reference to a destroyed
		// activity.
		presenter.detachView();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Set on every pause, so leaving this screen uses the fade animations whether it finishes
		// or starts another screen.
		overridePendingTransition(R.anim.general_fadein, R.anim.general_fadeout);
	}

}
