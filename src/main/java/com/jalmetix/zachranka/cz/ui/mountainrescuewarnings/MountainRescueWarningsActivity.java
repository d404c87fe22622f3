/*
 * Runs the mountain rescue warnings screen: a pager of per-area warning pages with a dots
 * indicator, a loading indicator, a last-update line, a region picker button and a notifications
 * button. initPresenter builds the activity component and injects the presenter, adapter and
 * resource helper. onCreate then sets up the pager and attaches the presenter, which drives the
 * screen through the WarningsView methods. Area pages report a chosen warning back to the
 * presenter, which can open the avalanche detail. A region change goes from the button to the
 * presenter, to openRegionPicker, then through the launcher to handleRegionResult and back to the
 * presenter.
 */
package com.jalmetix.zachranka.cz.ui.mountainrescuewarnings;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import application.App2;

import base.ActivityLauncher;
import base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import warnings.WarningsAdapter;
import warnings.WarningsPresenter;
import warnings.WarningsView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerActivity;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsActivity;
import com.jalmetix.zachranka.cz.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;
import com.jalmetix.zachranka.cz.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDetailActivity;
import com.jalmetix.zachranka.cz.ui.mountainrescuewarnings.area.MountainRescueWarningsAreaFragment;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.wang.avi.AVLoadingIndicatorView;

import component.ActivityComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import regions.Region;

import app.resources.ResourceHelper;

public class MountainRescueWarningsActivity extends BaseActivity implements WarningsView, MountainRescueWarningsAreaFragment.AreaWarningListener
{
	/**
	 * With CLEAR_TOP, activities above an existing instance in the task are finished instead of
	 * another copy being stacked on top.
	 */
	public static Intent createIntent(Context context)
	{
		Intent intent = new Intent(context, MountainRescueWarningsActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	}
	
	/**
	 * These three are set by activityComponent.inject in initPresenter. setupPager and
	 * applyConfiguration use them without null checks, so injection must have run first.
	 */
	@Inject ResourceHelper resourceHelper;
	
	@Inject WarningsPresenter presenter;
	@Inject WarningsAdapter adapter;
	
	@BindView(R.id.viewpager_belraro_areas) ViewPager2 areasPager;
	@BindView(R.id.layout_belraro_areasindicator) DotsIndicator areasPageIndicator;
	@BindView(R.id.textview_belraro_title) TextView titleTextView;
	@BindView(R.id.layout_belraro_areasloadingindicator) AVLoadingIndicatorView areasLoadingIndicator;
	@BindView(R.id.textview_belraro_update) TextView updateTextView;
	@BindView(R.id.layout_belraro_update) RelativeLayout updateLayout;
	@BindView(R.id.button_belraro_notifications) AutoBackgroundButton notificationsButton;
	@BindView(R.id.button_belraro_appregionpicker) AutoImageView appRegionPickerButton;
	@BindView(R.id.layout_belraro_root) RelativeLayout rootLayout;
	@BindView(R.id.layout_belraro_carousel) RelativeLayout carouselLayout;
	
	/**
	 * This is registered in setupPager during onCreate, and openRegionPicker uses it without a
	 * null check.
	 */
	private ActivityLauncher<Intent, ActivityResult> regionPickerLauncher;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The adapter is set before the presenter attaches, so items pushed through showAreas
		// reach a pager that already has its adapter. The region picker launcher is also
		// registered here, before any openRegionPicker call.
		setupPager();
		presenter.attachView(this);
		
		// focus the title for accessibility after a short delay
		new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::announceTitle, 500);
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		
		// This pairs with attachView in onCreate and runs after the base class's own teardown.
		presenter.detachView();
	}
	
	@Override
	public int getLayoutId()
	{
		return R.layout.activity_belraro;
	}
	
	@Override
	protected void applyConfiguration(Configuration newConfig)
	{
		super.applyConfiguration(newConfig);
		
		// The text size is the smaller of the normal size and the maximum divided by fontScale.
		// For example, with 40 px and 60 px at fontScale 2.0, min(40, 30) gives 30 px.
		titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resourceHelper.getDimensionPixelSize(R.dimen.textsize_toolbar_title), resourceHelper.getDimensionPixelSize(R.dimen.textsize_toolbar_titlemax) / newConfig.fontScale));
	}
	
	@Override
	public BaseActivity getBaseActivity()
	{
		return this;
	}
	
	@Override
	public void initPresenter()
	{
		// The module receives this activity, and the resulting component injects the fields above.
		ActivityComponent activityComponent = App2.getInstance().getAppComponent().plus(new MountainRescueWarningsModule.ActivityModule(this));
		activityComponent.inject(this);
		// The component is stored after injection so it can later be returned from getComponent.
		component = activityComponent;
	}
	
	@Override
	public void showAreas(List<MountainRescueAreaWarningInfo> areaWarningInfos)
	{
		adapter.setItems(areaWarningInfos);
		
		// The carousel becomes visible even for an empty list. Only the pager and indicator go
		// INVISIBLE, which keeps their layout space.
		carouselLayout.setVisibility(View.VISIBLE);
		areasPager.setVisibility(areaWarningInfos.isEmpty() ? View.INVISIBLE : View.VISIBLE);
		areasPageIndicator.setVisibility(areaWarningInfos.isEmpty() ? View.INVISIBLE : View.VISIBLE);
	}
	
	@Override
	public void showLoading(boolean show)
	{
		// Hiding the loading indicator does not bring the carousel back. Only showAreas makes it
		// visible again.
		areasLoadingIndicator.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
		if (show)
		{
			carouselLayout.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void showRegion(Region region)
	{
		// The button's icon is the region's own icon resource.
		appRegionPickerButton.setImageResource(region.getIconResId());
	}
	
	@Override
	public void scrollToFirstPage()
	{
		// Without an adapter or with zero items, there is no page 0 to move to.
		if (areasPager.getAdapter() != null && areasPager.getAdapter().getItemCount() > 0)
		{
			// false moves straight to the first page, with no smooth scroll.
			areasPager.setCurrentItem(0, false);
		}
	}
	
	@Override
	public void openRegionPicker(Region currentRegion, ArrayList<Region> regions)
	{
		Intent regionPickerIntent = AppRegionPickerActivity.createIntent(this, currentRegion, regions);
		// The picked region comes back through handleRegionResult.
		regionPickerLauncher.launch(regionPickerIntent, this::handleRegionResult);
	}
	
	@Override
	public void showUpdate(String update)
	{
		// A null update hides the whole layout, while an empty string still shows it.
		if (update != null)
		{
			updateTextView.setText(update);
			updateLayout.setVisibility(View.VISIBLE);
		}
		else
		{
			updateLayout.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void setNotificationsVisible(boolean visible)
	{
		// Unlike INVISIBLE, GONE also frees the button's layout space.
		notificationsButton.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	
	@Override
	public void onWarningSelected(MountainRescueAreaWarningInfo warningInfo)
	{
		// Area pages report a chosen warning through AreaWarningListener. The choice goes to the
		// presenter, which may then call openAvalancheDetail.
		presenter.onAreaWarningSelected(warningInfo);
	}
	
	@Override
	public void openAvalancheDetail(Area area)
	{
		startActivity(MountainRescueAvalancheDetailActivity.createIntent(this, area));
	}
	
	@OnClick
	public void onAppRegionPicker()
	{
		// The presenter decides what to do. When it wants the picker, it calls openRegionPicker
		// with the current region and the list of regions.
		presenter.onAppRegionPickerClicked();
	}
	
	@OnClick
	public void onNotifications()
	{
		startActivity(NotificationsActivity.createIntent(this));
	}
	
	@OnClick
	public void onBack()
	{
		z0().l();
	}
	
	@OnTouch
	public boolean onBackgroundTouch(View view, MotionEvent event)
	{
		// Only ACTION_DOWN can consume the gesture, and only when a focused view was cleared. All
		// other actions return false.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
		{
			return hideKeyboardIfFocused();
		}
		
		return false;
	}
	
	private boolean hideKeyboardIfFocused()
	{
		BaseActivity baseActivity = getBaseActivity();
		View focusedView = baseActivity.getCurrentFocus();
		// rootLayout is excluded because it takes focus below. Otherwise every tap would clear
		// focus and request it again.
		if (focusedView != null && focusedView != rootLayout)
		{
			// If the service is unavailable, the keyboard stays as it is, but focus still moves
			// and the touch is still consumed.
			InputMethodManager imm = (InputMethodManager)baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null)
			{
				// With flags 0, the keyboard is hidden however it was shown.
				imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
			}
			focusedView.clearFocus();
			// Moving focus to rootLayout leaves no input field focused after the tap.
			rootLayout.requestFocus();
			return true;
		}
		return false;
	}
	
	private void setupPager()
	{
		regionPickerLauncher = ActivityLauncher.register(this);
		
		areasPager.setAdapter(adapter);
		// attachTo reads the pager's adapter, so it has to come after setAdapter.
		areasPageIndicator.attachTo(areasPager);
		// The margin between pages comes from R.dimen.d2.
		areasPager.setPageTransformer(new MarginPageTransformer(resourceHelper.getDimensionPixelSize(R.dimen.d2)));
	}
	
	private void announceTitle()
	{
		if (titleTextView != null)
		{
			// A TYPE_VIEW_FOCUSED event moves accessibility services to the title. The null check
			// covers the delayed call arriving after the views were unbound.
			titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
		}
	}
	
	private void handleRegionResult(ActivityResult result)
	{
		// If the picker is cancelled, returns no data, or has no "region" extra, the presenter is
		// not told and the current region stays.
		if (result.getResultCode() == RESULT_OK)
		{
			Intent data = result.getData();
			if (data != null)
			{
				// The extra key must match the key the picker writes its result under. A value of
				// another type would throw ClassCastException here.
				Region region = (Region)data.getSerializableExtra("region");
				if (region != null)
				{
					presenter.onRegionSelected(region);
				}
			}
		}
	}
}
