/*
 * Shows the first-aid menu: nine topic tiles in three rows, a back control, an interactive-help
 * button and a metronome button. Lifecycle events go to a FirstAidPresenter, which calls back
 * through the FirstAidView methods. Each topic tap records an analytics event for its FirstAidType
 * and starts an info activity with that type's key as the "type" extra. The presenter can open the
 * same screens through openInfoActivity or openResuscitationActivity. The presenter must be
 * assigned before onViewCreated, because attachView, resume and pause are called on it without a
 * null check.
 */
package com.jalmetix.zachranka.core.ui.firstaid;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import base.BaseActivity;
import base.BaseFragment;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.GridTileLayout;

import deprecated.com.jalmetix.zachranka.firstAid.FirstAidInfoActivity;
import deprecated.com.jalmetix.zachranka.firstAid.FirstAidInfoListActivity;
import deprecated.com.jalmetix.zachranka.firstAid.InteractiveHelpDecisionActivity;
import deprecated.com.jalmetix.zachranka.firstAid.InteractiveHelpSingleButtonActivity;

import firstaid.FirstAidPresenter;
import firstaid.FirstAidView;

import java.util.List;

import app.firstaid.FirstAidType;
import app.firstaid.NosebleedCode;

import app.resources.ResourceHelper;

public abstract class BaseFirstAidFragment extends BaseFragment implements FirstAidView {
    @BindView(R.id.textview_firstaid_headline)
    TextView headlineTextView;
    @BindView(R.id.textview_firstaid_title)
    TextView titleTextView;
    @BindView(R.id.layout_firstaid_toolbar)
    Toolbar toolbar;
    /**
     * Nine tiles in the listed order; applyConfiguration refreshes each one after a configuration
     * change.
     */
    @BindViews({R.id.layout_firstaid_unconsciousness, R.id.layout_firstaid_choking, R.id.layout_firstaid_bleeding,
            R.id.layout_firstaid_seriousillnesses, R.id.layout_firstaid_poisoning, R.id.layout_firstaid_hypothermia,
            R.id.layout_firstaid_injury, R.id.layout_firstaid_burns, R.id.layout_firstaid_electricinjuries})
    List<GridTileLayout> gridTileLayouts;
    /**
     * The three rows that hold the tiles; applyConfiguration rewrites their heights when the
     * display scale is above 1.
     */
    @BindViews({R.id.layout_firstaid_rowfirst, R.id.layout_firstaid_rowsecond, R.id.layout_firstaid_rowthird})
    List<LinearLayout> optionsRows;

    FirstAidPresenter presenter;
    /**
     * Supplies the display scale and the dimension values used to size the rows.
     */
    ResourceHelper dimenHelper;

    /**
     * Chooses which view gets the delayed accessibility focus: the title when true, the headline
     * otherwise.
     */
    boolean showTitle;

    /**
     * Stores the flag under the "isStandalone" argument key, so it is kept with the arguments when
     * the system recreates the fragment.
     */
    public static FirstAidFragment newInstance(boolean isStandalone) {
        FirstAidFragment firstAidFragment = new FirstAidFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isStandalone", isStandalone);
        firstAidFragment.setArguments(bundle);

        return firstAidFragment;
    }

    /**
     * Starts the single-button interactive help in resuscitation mode for one rescuer; onMetronome
     * launches an identical intent.
     */
    @Override
    public void openResuscitationActivity() {
        Intent i = new Intent(getBaseActivity(), InteractiveHelpSingleButtonActivity.class);
        i.putExtra("resuscitation", true);
        i.putExtra("moreRescuers", false);
        getBaseActivity().startActivity(i);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void applyConfiguration(Configuration newConfig) {
        super.applyConfiguration(newConfig);
        for (GridTileLayout gridTileLayout : gridTileLayouts) gridTileLayout.refresh();

        // shrink the row height by the display scale when it exceeds 1
        if (dimenHelper.getScale() > 1) {
            for (LinearLayout row : optionsRows) {
                // Example: a tile height of 120 px at scale 1.5 gives 80 px; the cast truncates,
                // so 100 px at scale 1.5 gives 66 px.
                row.getLayoutParams().height = (int) (dimenHelper.getDimension(R.dimen.height_firstaid_gridtile) / dimenHelper.getScale());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_firstaid;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching after super.onViewCreated means the views are already bound when the presenter
        // calls setToolbarMode or any open method.
        presenter.attachView(this);

        // Uses the calling thread's looper and falls back to the main looper when the thread has
        // none, so the delayed post never lacks a looper.
        final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        // The focus call runs 750 ms later, and by then the views may already have been cleared by
        // unbind.
        handler.postDelayed(this::sendFocusToHeadline, 750);
    }

    /**
     * Sends a focus accessibility event so a screen reader starts on the title or the headline.
     * The null checks cover views cleared by unbind before this delayed call runs.
     */
    private void sendFocusToHeadline() {
        if (showTitle) {
            if (titleTextView != null) {
                titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
        } else if (headlineTextView != null) {
            headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @OnClick(R.id.layout_firstaid_back)
    public void onBack() {
        getBaseActivity().getRouter().navigateBack();
    }

    /**
     * Each topic handler below follows the same pattern: it tracks the FirstAidType, then starts
     * FirstAidInfoActivity with that type's key under "type".
     */
    @OnClick(R.id.layout_firstaid_bleeding)
    public void onBleeding() {
        analytics.getTracker().trackFirstAid(FirstAidType.BLEEDING);
        Intent i = new Intent(getBaseActivity(), FirstAidInfoActivity.class);
        i.putExtra("type", FirstAidType.BLEEDING.getKey());
        getBaseActivity().startActivity(i);
    }

    @OnClick(R.id.layout_firstaid_burns)
    public void onBurns() {
        analytics.getTracker().trackFirstAid(FirstAidType.BURNS);
        Intent i = new Intent(getBaseActivity(), FirstAidInfoActivity.class);
        i.putExtra("type", FirstAidType.BURNS.getKey());
        getBaseActivity().startActivity(i);
    }

    @OnClick(R.id.layout_firstaid_choking)
    public void onChoking() {
        analytics.getTracker().trackFirstAid(FirstAidType.CHOKING);
        Intent i = new Intent(getBaseActivity(), FirstAidInfoActivity.class);
        i.putExtra("type", FirstAidType.CHOKING.getKey());
        getBaseActivity().startActivity(i);
    }

    @OnClick(R.id.layout_firstaid_electricinjuries)
    public void onElectricInjuries() {
        analytics.getTracker().trackFirstAid(FirstAidType.ELECTRIC_INJURIES);
        Intent i = new Intent(getBaseActivity(), FirstAidInfoActivity.class);
        i.putExtra("type", FirstAidType.ELECTRIC_INJURIES.getKey());
        getBaseActivity().startActivity(i);
    }

    @OnClick(R.id.layout_firstaid_hypothermia)
    public void onHypothermia() {
        analytics.getTracker().trackFirstAid(FirstAidType.HYPOTHERMIA);
        Intent i = new Intent(getBaseActivity(), FirstAidInfoActivity.class);
        i.putExtra("type", FirstAidType.HYPOTHERMIA.getKey());
        getBaseActivity().startActivity(i);
    }

    @OnClick(R.id.layout_firstaid_injury)
    public void onInjury() {
        analytics.getTracker().trackFirstAid(FirstAidType.INJURY);
        Intent i = new Intent(getBaseActivity(), FirstAidInfoActivity.class);
        i.putExtra("type", FirstAidType.INJURY.getKey());
        getBaseActivity().startActivity(i);
    }

    /**
     * Starts the decision flow with no extras and records no analytics event.
     */
    @OnClick(R.id.button_firstaid_interactivehelp)
    public void onInteractiveHelp() {
        Intent i = new Intent(getBaseActivity(), InteractiveHelpDecisionActivity.class);
        getBaseActivity().startActivity(i);
    }

    @OnClick(R.id.button_firstaid_metronome)
    public void onMetronome() {
        Intent i = new Intent(getBaseActivity(), InteractiveHelpSingleButtonActivity.class);
        i.putExtra("resuscitation", true);
        i.putExtra("moreRescuers", false);
        getBaseActivity().startActivity(i);
    }

    @OnClick(R.id.layout_firstaid_poisoning)
    public void onPoisoning() {
        analytics.getTracker().trackFirstAid(FirstAidType.POISONING);
        Intent i = new Intent(getBaseActivity(), FirstAidInfoActivity.class);
        i.putExtra("type", FirstAidType.POISONING.getKey());
        getBaseActivity().startActivity(i);
    }

    /**
     * Unlike the other tiles, this one opens a list screen and passes no type extra, although it
     * still tracks its type.
     */
    @OnClick(R.id.layout_firstaid_seriousillnesses)
    public void onSeriousIllnesses() {
        analytics.getTracker().trackFirstAid(FirstAidType.SERIOUS_ILLNESSES);
        Intent i = new Intent(getBaseActivity(), FirstAidInfoListActivity.class);
        getBaseActivity().startActivity(i);
    }

    @OnClick(R.id.layout_firstaid_unconsciousness)
    public void onUnconsciousness() {
        analytics.getTracker().trackFirstAid(FirstAidType.UNCONSCIOUSNESS);
        Intent i = new Intent(getBaseActivity(), FirstAidInfoActivity.class);
        i.putExtra("type", FirstAidType.UNCONSCIOUSNESS.getKey());
        getBaseActivity().startActivity(i);
    }

    /**
     * getActivity() returns null while the fragment is detached, and so does this method then.
     */
    @Override
    public BaseActivity getHostActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * The toolbar and the headline are mutually exclusive: exactly one is visible and the other is
     * GONE, so it takes no layout space.
     */
    @Override
    public void setToolbarMode(boolean toolbarMode) {
        if (toolbarMode) {
            headlineTextView.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
        } else {
            headlineTextView.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
        }
    }

    /**
     * The "step" extra is added only for a non-null step, so the info activity finds it absent
     * rather than empty.
     */
    @Override
    public void openInfoActivity(FirstAidType type, NosebleedCode step) {
        Intent i = new Intent(getBaseActivity(), FirstAidInfoActivity.class);
        i.putExtra("type", type.getKey());
        if (step != null) i.putExtra("step", step.getCode());
        getBaseActivity().startActivity(i);
    }
}
