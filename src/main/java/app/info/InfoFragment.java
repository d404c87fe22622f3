/*
 * Base info screen showing a two-column grid of info items, a header whose tap runs
 * emergencyCaller.check, and a bottom bar that opens notifications, all backed by
 * AlertInfoPresenter. Dependencies are package fields set through InfoFragmentInjector. On view
 * creation the grid is set up and the presenter attached; every onResume asks it to refresh, and
 * the InfoView methods are the entry points through which content reaches the view.
 */
package app.info;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import app.analytics.ResourceEvents;
import app.analytics2.InfoCategory;
import app.base2.BaseFragment;
import app.base2.BaseTransitionActivity;
import app.intents.IntentHelper;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.ui.binding.ListItemDetailBinding;

import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.ui.info.AlertInfoPresenter;
import com.jalmetix.zachranka.core.ui.notifications.NotificationsActivity;

import decoration.GridSpacingDecoration;

import update.AppUpdateChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared base for info screens. The presenter is attached in onViewCreated and detached in onDestroyView, so it only
 * talks to a live view between those calls.
 */
public abstract class InfoFragment extends BaseFragment<ListItemDetailBinding> implements InfoView {

	/**
	 * adapter, resources and presenter are dereferenced from onViewCreated onward, so they must be
	 * set before it runs; linkRouter and emergencyCaller are needed only when a link opens or the
	 * header is tapped.
	 */
	InfoAdapter adapter;
	ResourceHelper resources;
	IntentHelper linkRouter;
	AppUpdateChecker emergencyCaller;
	AlertInfoPresenter presenter;

	private void setupRecycler() {
		// Two columns, with the host activity serving as the Context.
		binding.list.setLayoutManager(new GridLayoutManager(getScreenData(), 2));
		binding.list.setAdapter(adapter);
		// With a SPACING dimension of 8 px, the decoration receives 16 px for both spacing values.
		binding.list.addItemDecoration(new GridSpacingDecoration(resources.getDimensionPixels(DimenIds.SPACING) * 2, resources.getDimensionPixels(DimenIds.SPACING) * 2));
	}

	private void onNotificationsClicked(View view) {
		infoEvents().infoOpenedFrom(InfoCategory.WARNING_ALERTS);
		startActivity(NotificationsActivity.createIntent(requireActivity()));
	}

	private void onEmergencyClicked(View view) {
		emergencyCaller.check(getScreenData());
	}

	/**
	 * Info-tab analytics go through the tracker that BaseFragment holds for screen tracking.
	 */
	protected ResourceEvents infoEvents() {
		// super.presenter is BaseFragment's own field, which this class's AlertInfoPresenter field
		// named presenter hides, so the tracker does not come from the AlertInfoPresenter.
		return super.presenter.getInfoEvents();
	}

	private void announceScreen() {
		// Focusing the timestamp makes accessibility services announce the screen; onViewCreated
		// schedules this 750 ms after the view exists.
		binding.timestamp.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
	}


	/**
	 * The base class factory returns the home variant.
	 */
	public static HomeInfoFragment newInstance() {
		return new HomeInfoFragment();
	}

	@Override
	public void showInfo(NotificationInfo info) {
		// A null info hides the content panel and shows the banner; a non-null info shows its
		// title in upper case.
		if (info != null) {
			binding.value.setText(info.getTitle().toUpperCase());
			binding.contentPanel.setVisibility(View.VISIBLE);
			binding.banner.setVisibility(View.GONE);

		} else {
			binding.contentPanel.setVisibility(View.GONE);
			binding.banner.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setHeaderVisible(boolean visible) {
		binding.titleLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
		// The int cast applies before the doubling, so a SPACING of 8.5 px becomes 8 and then 16
		// px of top padding; a hidden header gives 0.
		int padding = visible ? (int) getResources().getDimension(DimenIds.SPACING) * 2 : 0;
		// Only the top padding changes; the other three sides keep their current values.
		binding.footer.setPadding(binding.footer.getPaddingLeft(), padding, binding.footer.getPaddingRight(),
			binding.footer.getPaddingBottom());
	}

	@Override
	public void openLink(String url, String analyticsKey) {
		infoEvents().infoOpened(analyticsKey);
		linkRouter.openLink(url, getScreenData());
	}

	@Override
	public void onDestroyView() {
		presenter.detach();
		super.onDestroyView();
	}

	@Override
	public void showItems(List items) {
		adapter.setItems(items);
	}

	@Override
	public BaseTransitionActivity getScreenData() {
		// requireActivity throws IllegalStateException when the fragment is not attached, and the
		// cast fails unless the host is a BaseTransitionActivity.
		return (BaseTransitionActivity) requireActivity();
	}

	@Override
	protected void onConfigChanged(Configuration newConfig) {
		super.onConfigChanged(newConfig);

		// Bottom bar height grows with font scale but never drops below the base dimension: 56 px
		// at fontScale 1.3 becomes 72 px (72.8 truncated), while fontScale 0.85 keeps 56.
		List<LinearLayout> views = new ArrayList<>();
		views.add(binding.bottomBar);

		for (LinearLayout view : views) {
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
			layoutParams.height = (int) (requireContext().getResources().getDimension(DimenIds.BOTTOM_BAR_HEIGHT) * Math.max((double) newConfig.fontScale, 1.0));
			view.setLayoutParams(layoutParams);
		}
	}

	@Override
	public BaseFragment getDetailData() {
		return this;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Content is requested again whenever the screen returns to the foreground, for example
		// after a launched activity closes.
		presenter.refresh();
	}

	@Override
	protected void initData() {
		super.initData();
		binding.bottomBar.setOnClickListener(this::onNotificationsClicked);
		binding.titleLayout.setOnClickListener(this::onEmergencyClicked);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The grid is set up before attaching, so any items delivered during attachView land in an
		// adapter already connected to the list.
		setupRecycler();
		presenter.attachView(this);
		Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
		handler.postDelayed(this::announceScreen, 750);
	}

	@Override
	protected ListItemDetailBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
		// attachToParent is false because the fragment framework adds the returned root view
		// itself.
		return ListItemDetailBinding.inflate(inflater, container, false);
	}
}
