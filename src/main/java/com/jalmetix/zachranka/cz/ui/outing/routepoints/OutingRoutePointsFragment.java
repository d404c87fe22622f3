/*
 * Screen that lists an outing's route points above a continue button, driven by
 * OutingRoutePointsPresenter through the OutingRoutePointsView calls. Dependencies come from the
 * hosting OutingActivity's component. onViewCreated sets up the list and attaches the presenter,
 * onResume starts it, and onDestroyView detaches it. When the presenter asks for a route point
 * detail, the fragment launches OutingRoutePointDetailActivity and passes its result back to the
 * presenter as an update or a cancel. getOutingActivity casts without checking, so the host must
 * be an OutingActivity.
 */
package com.jalmetix.zachranka.cz.ui.outing.routepoints;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import yb.g_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointData;
import com.jalmetix.zachranka.core.data.model.ui.outing.OutingRoutePointItem;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.cz.ui.outing.OutingComponent;
import com.jalmetix.zachranka.core.ui.outing.routepointdetail.OutingRoutePointDetailActivity;

import base.ActivityLauncher;
import base.BaseFragment;

import java.util.List;

import presentation.OutingRoutePointsPresenter;
import presentation.OutingRoutePointsView;

import animation.DefaultContactItemAnimator;

public class OutingRoutePointsFragment extends BaseFragment implements OutingRoutePointsView {

    @BindView(R.id.button_outingroutepoints_continue)
    AutoBackgroundButton continueButton;

    @BindView(R.id.recycler_outingroutepoints_routepoints)
    RecyclerView routePointsRecycler;

    /**
     * Both this and the adapter are set by the component's inject call in injectDependencies. If
     * the activity has no component, both stay null.
     */
    OutingRoutePointsPresenter presenter;

    OutingRoutePointsAdapter routePointsAdapter;

    private ActivityLauncher<Intent, ActivityResult> resultLauncher;


    private void setupRecycler() {
        // Created in onViewCreated, so the launcher exists before the presenter can call
        // openRoutePointDetail.
        resultLauncher = ActivityLauncher.forFragment(OutingRoutePointsFragment.this);
        routePointsRecycler.setLayoutManager(new LinearLayoutManager(getOutingActivity()));
        routePointsRecycler.setAdapter(routePointsAdapter);
        SimpleItemAnimator itemAnimator = new DefaultContactItemAnimator();
        // Change animations are off, so a changed row swaps its content in place instead of
        // cross-fading.
        itemAnimator.setSupportsChangeAnimations(false);
        routePointsRecycler.setItemAnimator(itemAnimator);
    }

    private void focusRecycler() {
        // The delayed post from onResume can run after the view has been destroyed and unbind has
        // nulled this field.
        if (routePointsRecycler != null) {
            routePointsRecycler.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * Only RESULT_OK is handled; any other result code, such as a back press, changes nothing.
     * With OK and a non-null "outingRoutePoint" parcel, the point is updated. With OK but no
     * intent or no such extra, the point is cancelled. If the extra exists but parses to null,
     * nothing happens.
     */
    private void handleRouteResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null && intent.hasExtra("outingRoutePoint")) {
                OutingRoutePointData data = intent.getParcelableExtra("outingRoutePoint");
                if (data != null) {
                    presenter.updateRoutePoint(data);
                }
            }
            else {
                presenter.cancelRoutePoint();
            }
        }
    }

    public static OutingRoutePointsFragment newInstance() {
        return new OutingRoutePointsFragment();
    }

    @Override
    public void setContinueEnabled(boolean isEnabled) {
        // The enabled state and the disabled look are set together, so the button never looks
        // enabled while it ignores taps, or the reverse.
        continueButton.setEnabled(isEnabled);
        continueButton.setVisuallyDisabled(!isEnabled);
    }

    @Override
    public void showRoutePoints(List<OutingRoutePointItem> routePoints) {
        routePointsAdapter.setRoutePoints(routePoints);
    }

    @Override
    public void onDestroyView() {
        // Detached before super.onDestroyView, while the bound views are still set.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the detail activity.
        presenter.start();

        // Uses the calling thread's looper when it has one, and otherwise falls back to the main
        // looper. The post runs 750 ms later.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> {
            // moves accessibility focus to the list after a short delay
            focusRecycler();
        }, 750);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_outingroutepoints;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecycler();
        // Attached after setupRecycler, so the adapter is already on the list when the presenter
        // first pushes items.
        presenter.attach(this);
    }

    @Override
    public void injectDependencies() {
        // Assumes the activity's component is an OutingComponent. The module is given this
        // fragment so it can supply the view side.
        OutingComponent component = (OutingComponent) getOutingActivity().getComponent();
        if (component != null) {
            component.plus(new OutingRoutePointsModule(this)).inject(this);
        }
    }

    @Override
    public void openRoutePointDetail(OutingRoutePointData outingRoutePoint, g_2 routingStart, g_2 routingDestination, boolean areStepsLocked) {
        Intent intent = OutingRoutePointDetailActivity.newIntent(getOutingActivity(), outingRoutePoint, routingStart, routingDestination, areStepsLocked);

        // The result callback is registered with the activity's ActivityResultRegistry rather than
        // the fragment's.
        resultLauncher.launch(intent, result -> {
            handleRouteResult(result);
        }, getOutingActivity().getActivityResultRegistry());
    }

    public OutingActivity getOutingActivity() {
        return (OutingActivity)getActivity();
    }

    @OnClick(R.id.button_outingroutepoints_continue)
    public void onContinue() {
        // Continue is handed to the activity's retryLoad, not to the presenter.
        getOutingActivity().retryLoad();
    }
}
