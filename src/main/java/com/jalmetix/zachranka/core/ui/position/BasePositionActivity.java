/*
 * Hosts the position screen: a pager of info cards filled by an injected presenter, under a title
 * bar with back, map and actions buttons. The presenter is attached in onCreate and detached in
 * onDestroy. In between it calls the PositionView methods here to toggle the loading indicator,
 * fill or empty the adapter, copy coordinates and open the action sheet. An action picked from
 * that sheet comes back through onItemSelected to presenter.onAction.
 */
package com.jalmetix.zachranka.core.ui.position;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

import androidx.viewpager2.widget.MarginPageTransformer;

import app.base2.BaseTransitionActivity;
import app.intents.IntentHelper;
import app.position2.ContactsAdapter;
import app.position2.PositionAction;
import app.position2.PositionPresenter;
import app.position2.PositionView;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.ui.binding.PagerScreenBinding;
import app.ui.choice.ChoiceBottomSheet;

import com.jalmetix.zachranka.core.data.model.common.Location;

import java.util.Collections;
import java.util.List;

public abstract class BasePositionActivity extends BaseTransitionActivity<PagerScreenBinding> implements PositionView, ChoiceBottomSheet.ChoiceSelectionListener {
	/**
	 * These four fields are set by PositionActivityMembersInjector. presenter, adapter and
	 * resourceProvider are dereferenced in onCreate without null checks, so they must be filled
	 * before it runs.
	 */
	PositionPresenter presenter;
	ResourceHelper resourceProvider;
	IntentHelper intentHelper;
	ContactsAdapter adapter;

	private void onBackClick(View view) {
		getOnBackPressedDispatcher().onBackPressed();
	}

	void onShowOnMapClick(View view) {
		presenter.showOnMap();
	}

	private void onShowActionsClick(View view) {
		presenter.showActions();
	}

	private void focusTitle() {
		binding.titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
	}

	@Override
	public void onItemSelected(ChoiceBottomSheet dialog, ChoiceBottomSheet.ChoiceItem item) {
		dialog.cancel();
		// The dialog is cancelled for every selection, but only PositionAction items reach the
		// presenter; other items are dropped.
		if (item instanceof PositionAction) {
			presenter.onAction((PositionAction)item);
		}
	}

	@Override
	protected PagerScreenBinding inflateBinding(LayoutInflater inflater) {
		return PagerScreenBinding.inflate(inflater);
	}

	@Override
	public void showLocation(Location location) {
		// Copies plain text in the form "latitude,longitude", so 50.08 and 14.42 become
		// "50.08,14.42". If the clipboard service is missing, nothing is copied and no toast
		// appears.
		ClipboardManager clipboard = (ClipboardManager)getScreenData().getSystemService(Context.CLIPBOARD_SERVICE);
		if (clipboard != null) {
			ClipData clip = ClipData.newPlainText(resourceProvider.getString(ResourceIds.coordinatesLabel), location.latitude() + "," + location.longitude());
			clipboard.setPrimaryClip(clip);

			Toast.makeText(getScreenData(), ResourceIds.coordinatesCopied, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void showActionList(List actionItemList) {
		new ChoiceBottomSheet(getScreenData(), actionItemList, resourceProvider.getString(ResourceIds.positionShareTitle), this).show();
	}

	@Override
	public BaseTransitionActivity getScreenData() {
		return this;
	}

	@Override
	public void onDismissed(ChoiceBottomSheet dialog) {

	}

	@Override
	public void showInfo(List items) {
		adapter.setItems(items);
	}

	@Override
	public void showNoLocation() {
		adapter.setItems(Collections.emptyList());
	}

	@Override
	public void onActionClicked(ChoiceBottomSheet dialog) {
		dialog.cancel();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setTitle(ResourceIds.positionTitle);

		presenter.attachView(this);

		binding.pager.setAdapter(adapter);
		binding.pager.setPageTransformer(new MarginPageTransformer(resourceProvider.getDimensionPixelSize2(DimenIds.pageMargin)));

		binding.dotsIndicator.attachTo(binding.pager);

		// Uses the current thread's looper, or the main looper when this thread has none, and
		// sends the focus event to the title 500 ms later.
		new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> focusTitle(), 500);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.detach();
	}

	@Override
	public void setRefreshing(boolean refreshing) {
		if (refreshing) {
			// INVISIBLE rather than GONE keeps the pager's layout space, so swapping it with the
			// loading indicator does not shift the screen.
			binding.pager.setVisibility(View.INVISIBLE);
			binding.loadingIndicator.setVisibility(View.VISIBLE);
		} else {
			binding.pager.setVisibility(View.VISIBLE);
			binding.loadingIndicator.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void onConfigChanged(Configuration configuration) {
		super.onConfigChanged(configuration);

		int px = resourceProvider.getDimensionPixelSize2(DimenIds.titleTextSizeLimit);
		int maxPx = resourceProvider.getDimensionPixelSize2(DimenIds.titleTextSize);

		// The titleTextSize dimension is divided by the font scale and then capped at
		// titleTextSizeLimit. For example, 60 px at scale 1.5 gives 40 px, which stays under a 48
		// px limit; at scale 0.5 it would be 120 px, so 48 px is used.
		float newSize = Math.min(px, maxPx / configuration.fontScale);

		binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
	}

	@Override
	public void copyShareLink(String shareText) {
		// Nothing is copied here despite the name: the share intent is wrapped in a system chooser
		// titled with the share title, and that chooser is started.
		Intent sendIntent = intentHelper.createShareIntent(shareText);
		Intent shareIntent = Intent.createChooser(sendIntent, resourceProvider.getString(ResourceIds.positionShareTitle));
		startActivity(shareIntent);
	}

	@Override
	protected void initData() {
		super.initData();

		// Subclasses add more click handlers after calling super, as PositionActivity does for
		// leftImage.
		binding.indicatorContainer.setOnClickListener(view -> onBackClick(view));
		binding.rightImage.setOnClickListener(view -> onShowOnMapClick(view));
		binding.actionButton.setOnClickListener(view -> onShowActionsClick(view));
	}
}
