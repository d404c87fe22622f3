/*
 * Fragment that lists an outing's route points and opens a detail activity to add, edit or delete
 * one. initViews takes OutingComponent from the hosting OutingActivity and injects the presenter
 * and adapter. onViewCreated then wires the RecyclerView and attaches the presenter, and
 * onDestroyView detaches it. Each onResume reloads the list. The detail activity's result comes
 * back through onRouteEditResult, which saves or deletes at the index the presenter last selected.
 * The action button is enabled only while the presenter finds the route valid, and it calls
 * retryLoad on the activity.
 */
package app.outing3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;

import animation.DefaultContactItemAnimator;
import app.base2.BaseFragment;
import app.base2.ScreenTracker;
import app.ui.binding.ActionListBinding;

import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.ui.outing.OutingComponent;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.OutingRoutePointDetailActivity;

import java.util.List;

import yb.g_2;

public class OutingRoutePointFragment extends BaseFragment<ActionListBinding> implements OutingRoutePointView {

   OutingRoutePointPresenter presenter;

   OutingRoutePointAdapter adapter;

   private ScreenTracker resultLauncher;

   private void setupRecyclerView() {
      resultLauncher = ScreenTracker.forScreen(this);
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(getScreenData()));
      binding.recyclerView.setAdapter(adapter);
      androidx.recyclerview.widget.SimpleItemAnimator itemAnimator = new DefaultContactItemAnimator();
      // With change animations off, rows that notifyDataSetChanged rebinds are redrawn in place
      // instead of cross-fading.
      itemAnimator.setSupportsChangeAnimations(false);
      binding.recyclerView.setItemAnimator(itemAnimator);
   }

   private void onCloseClick(View view) {
      getScreenData().retryLoad();
   }

   private void sendListAccessibilityEvent() {
      binding.recyclerView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
   }

   private void onRouteEditResult(ActivityResult result) {
      // Only RESULT_OK acts; any other result leaves the list unchanged. An outingRoutePoint extra
      // is saved as the point, while an OK result with no intent or no such extra deletes the
      // selected point. An extra that unparcels to null does nothing.
      if (result.getResultCode() == Activity.RESULT_OK) {
         final Intent intent = result.getData();
         if (intent != null && intent.hasExtra("outingRoutePoint")) {
            OutingRoutePointData pointData = intent.getParcelableExtra("outingRoutePoint");
            if (pointData != null) {
               presenter.saveRoutePoint(pointData);
            }
         } else {
            presenter.deleteSelected();
         }
      }
   }

   public static OutingRoutePointFragment newInstance() {
      return new OutingRoutePointFragment();
   }

   @Override
   public void onDestroyView() {
      presenter.detach();
      super.onDestroyView();
   }

   @Override
   public void setSubmitEnabled(boolean enabled) {
      binding.actionButton.setEnabled(enabled);
      binding.actionButton.setVisuallyDisabled(!enabled);
   }

   @Override
   public void openRoutePointDetail(OutingRoutePointData item, g_2 minimumDateTime, g_2 maximumDateTime, boolean deletable) {
      Intent intent = OutingRoutePointDetailActivity.newIntent(getScreenData(), item, minimumDateTime, maximumDateTime, deletable);
      // Before this call, the presenter has already set selectedIndex (null when adding), so the
      // result handled in onRouteEditResult applies to this item.
      resultLauncher.trackWithCallback(intent, result -> onRouteEditResult((ActivityResult) result), getScreenData().getActivityCompat());
   }

   @Override
   public BaseFragment getDetailData() {
      return this;
   }

   @Override
   public void onResume() {
      super.onResume();
      presenter.reload();
      // Reloading on every resume makes edits from the detail screen appear once it closes. The
      // focus event is posted 750 ms later on this thread's looper, or on the main looper if the
      // thread has none.
      new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::sendListAccessibilityEvent, 750);
   }

   @Override
   protected void initData() {
      super.initData();
      binding.actionButton.setOnClickListener(this::onCloseClick);
   }

   @Override
   public void initViews() {
      final OutingComponent component = (OutingComponent) getScreenData().getViewModel();
      // With no component, nothing is injected, yet onViewCreated still relies on the presenter
      // and adapter being set.
      if (component != null) {
         component.injectDatePresenter(new OutingRoutePointFlow.FlowCallback(this)).inject(this);
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      setupRecyclerView();
      presenter.attachView(this);
   }

   @Override
   public void showRoutePoints(List routePoints) {
      adapter.setRoutePoints(routePoints);
   }

   @Override
   public OutingActivity getScreenData() {
      return (OutingActivity) requireActivity();
   }

   @Override
   protected ActionListBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
      return ActionListBinding.inflate(inflater, container, false);
   }
}
