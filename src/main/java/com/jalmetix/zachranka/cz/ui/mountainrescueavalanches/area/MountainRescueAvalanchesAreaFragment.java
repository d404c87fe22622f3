/*
 * Shows one avalanche area as a pager page: the area's name on top, with the area's forecast page
 * embedded below it as a child fragment. newInstance stores the area, its position, the page count
 * and an announcement flag in the arguments. inject reads them back and, through the host's
 * component, sets a presenter built from them. onViewCreated attaches that presenter, which fills
 * the name through showAreaInfo, and onDestroyView detaches it. Each onResume schedules a spoken
 * announcement of the area name half a second later, and the first of these can be suppressed.
 */
package com.jalmetix.zachranka.cz.ui.mountainrescueavalanches.area;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import avalanchearea.AvalancheAreaPresenter;
import avalanchearea.AvalancheAreaView;

import base.BaseActivity;
import base.BaseFragment;

import butterknife.BindView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.cz.data.model.ui.mountainrescue.MountainRescueAreaAvalancheInfo;
import com.jalmetix.zachranka.cz.ui.mountainrescueavalanchedetail.MountainRescueAvalancheFragment;
import com.jalmetix.zachranka.cz.ui.mountainrescueavalanches.MountainRescueAvalanchesCallbacks;

import javax.inject.Inject;

public class MountainRescueAvalanchesAreaFragment extends BaseFragment implements AvalancheAreaView
{
	/**
	 * The bundle keys here must match the keys read back in inject() and onViewCreated(). A true
	 * disableFirstAnnouncement suppresses only the first announceAreaName call.
	 */
	public static MountainRescueAvalanchesAreaFragment newInstance(MountainRescueAreaAvalancheInfo areaAvalancheInfo, int index, int count, boolean disableFirstAnnouncement)
	{
		Bundle bundle = new Bundle();
		bundle.putParcelable("areaAvalancheInfo", areaAvalancheInfo);
		bundle.putInt("index", index);
		bundle.putInt("count", count);
		bundle.putBoolean("disableFirstAnnouncement", disableFirstAnnouncement);
		
		MountainRescueAvalanchesAreaFragment mountainRescueAvalanchesAreaFragment = new MountainRescueAvalanchesAreaFragment();
		mountainRescueAvalanchesAreaFragment.setArguments(bundle);
		return mountainRescueAvalanchesAreaFragment;
	}
	
	/**
	 * This is reset after the first announceAreaName call, so suppression lasts for one
	 * announcement only.
	 */
	private boolean disableFirstAnnouncement = false;
	
	/**
	 * This is set by MountainRescueAvalanchesAreaFragmentMembersInjector during inject. It must be
	 * set before onViewCreated, which uses it without a null check.
	 */
	@Inject AvalancheAreaPresenter presenter;
	
	@BindView(R.id.textview_itemmountainrescueavalanchesarea_areaname) TextView areaNameTextView;
	
	@Override
	public int getLayoutId()
	{
		return R.layout.fragment_mountainrescueavalanchesarea;
	}
	
	@Override
	public BaseActivity getBaseActivity()
	{
		// This returns null while the fragment is detached, and throws ClassCastException if the
		// host is not a BaseActivity.
		return (BaseActivity)getActivity();
	}
	
	@Override
	public void inject()
	{
		// All four values come from the bundle written by newInstance. Without that bundle, no
		// injection happens.
		if (getArguments() != null)
		{
			MountainRescueAreaAvalancheInfo areaAvalancheInfo = getArguments().getParcelable("areaAvalancheInfo");
			int index = getArguments().getInt("index");
			int count = getArguments().getInt("count");
			// The flag is read again on every inject call, so a repeated injection brings the
			// suppression back.
			disableFirstAnnouncement = getArguments().getBoolean("disableFirstAnnouncement");
			
			// The host activity's component must be a MountainRescueAvalanchesCallbacks, or this
			// cast throws ClassCastException.
			MountainRescueAvalanchesCallbacks callbacks = (MountainRescueAvalanchesCallbacks)getBaseActivity().getComponent();
			if (callbacks != null)
			{
				callbacks.plus(new MountainRescueAvalanchesCallbacks.AreaBuilder(this, areaAvalancheInfo, index, count)).inject(this);
			}
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		
		// From here until onDestroyView, the presenter may call showAreaInfo on this page.
		presenter.attachView(this);
		
		// show the avalanche fragment of this area in the container
		if (getArguments() != null)
		{
			MountainRescueAreaAvalancheInfo areaAvalancheInfo = getArguments().getParcelable("areaAvalancheInfo");
			// areaAvalancheInfo must carry an area, because its id and code are read directly
			// here.
			MountainRescueAvalancheFragment mountainRescueAvalancheFragment = MountainRescueAvalancheFragment.newInstance(areaAvalancheInfo.getArea().getId(), areaAvalancheInfo.getArea().locale, false, false);
			// replace puts the forecast page into the container and drops any page left there by
			// an earlier view of this fragment. commit runs the transaction asynchronously.
			getChildFragmentManager().beginTransaction()
				.replace(R.id.layout_itemmountainrescueavalanchesarea_container, mountainRescueAvalancheFragment)
				.commit();
		}
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// announce area name after a short delay
		new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::announceAreaName, 500);
	}
	
	@Override
	public void onDestroyView()
	{
		// This pairs with attachView in onViewCreated, so the presenter stops addressing this view.
		presenter.detachView();
		
		super.onDestroyView();
	}
	
	@Override
	public void showAreaInfo(MountainRescueAreaAvalancheInfo areaAvalancheInfo, String areaName)
	{
		// The visible text is the area's own name, but the content description uses areaName,
		// which is what announceAreaName speaks.
		areaNameTextView.setText(areaAvalancheInfo.getArea().getName());
		areaNameTextView.setContentDescription(areaName);
	}
	
	private void announceAreaName()
	{
		// The delayed call can arrive after unbinding has nulled this field.
		if (areaNameTextView != null)
		{
			if (!disableFirstAnnouncement)
			{
				// The spoken text is the content description that showAreaInfo set.
				areaNameTextView.announceForAccessibility(areaNameTextView.getContentDescription());
			}
			// The flag is cleared whether or not an announcement was made, so only the first call
			// is skipped.
			disableFirstAnnouncement = false;
		}
	}
}
