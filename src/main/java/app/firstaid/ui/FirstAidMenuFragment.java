/*
 * Shows the first-aid menu: initData wires the header controls and eight grid tiles to handlers
 * that start an info or interactive-help activity, most of them after logging an analytics event.
 * The presenter, compact flag and screen metrics are injected through FirstAidMenuFragmentBinder.
 * The presenter is attached in onViewCreated, where it sets the header form; it delivers pending
 * deep-link targets on each onResume through openResuscitation or openProcedure, and it is
 * detached in onDestroyView. On a configuration change, the tile layouts from the subclass are
 * refreshed, and on dense screens the panel rows are resized.
 */
package app.firstaid.ui;

import app.base2.BaseFragment;
import app.base2.BaseTransitionActivity;

import app.analytics.AnalyticsTracker;
import app.firstaid.FirstAidType;
import app.firstaid.NosebleedCode;

import app.resources.ResourceHelper;

import app.resources2.DimenIds;

import app.ui.binding.ToolbarContainerBinding;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jalmetix.zachranka.core.helpers.ui.GridTileLayout;
import com.jalmetix.zachranka.core.ui.firstaid.FirstAidFragment;

import deprecated.com.jalmetix.zachranka.firstAid.FirstAidInfoActivity;
import deprecated.com.jalmetix.zachranka.firstAid.FirstAidInfoListActivity;
import deprecated.com.jalmetix.zachranka.firstAid.InteractiveHelpDecisionActivity;
import deprecated.com.jalmetix.zachranka.firstAid.InteractiveHelpSingleButtonActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Display a grid of procedures and action buttons.
 * This class knows how to update, but not how to layout the single menu tile - see the subclasses
 * for that.
 */
public abstract class FirstAidMenuFragment
        extends BaseFragment<ToolbarContainerBinding> implements FirstAidMenuView
{
    /**
     * Set by FirstAidMenuFragmentBinder; chooses whether secondText or nameText gets the delayed
     * accessibility event after the view is created.
     */
    boolean isCompact;

    // The subclasses provide the grid tile layouts containing all the tiles.
    protected abstract List getTileLayouts();

    /**
     * Injected through FirstAidMenuFragmentBinder. It must be set before onViewCreated attaches the view.
     */
    FirstAidRoutePresenter presenter;

    /**
     * Supplies the density and row height used in onConfigChanged, so it must be injected before
     * any configuration change arrives.
     */
    ResourceHelper screenMetrics;

    @Override
    protected ToolbarContainerBinding inflateBinding(LayoutInflater inflater,
                                                     ViewGroup container) {
        return ToolbarContainerBinding.inflate(inflater, container, false);
    }

    @Override
    public void setExpanded(boolean expanded) {
        // Called from presenter.attachView with the standalone flag. True hides nameText and shows
        // the toolbar, and false does the reverse, so exactly one header form is visible.
        if (expanded) {
            binding.nameText.setVisibility(View.GONE);
            binding.toolbar.setVisibility(View.VISIBLE);
        } else {
            binding.nameText.setVisibility(View.VISIBLE);
            binding.toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void openResuscitation() {
        // Called by the presenter for a metronome route. It builds the same intent as the avatar
        // button: resuscitation mode with moreRescuers false.
        Intent myIntent = new Intent(requireActivity(), InteractiveHelpSingleButtonActivity.class);
        myIntent.putExtra("resuscitation", true);
        myIntent.putExtra("moreRescuers", false);
        requireActivity().startActivity(myIntent);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        // The cast requires the hosting activity to extend BaseTransitionActivity; any other host
        // throws ClassCastException.
        return (BaseTransitionActivity)requireActivity();
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // getTileLayouts returns a raw List, so every element must be a GridTileLayout or this
        // loop throws ClassCastException.
        for (GridTileLayout tile : (List<GridTileLayout>)getTileLayouts()) {
            tile.refreshLayout();
        }
        // Only densities above 1.0 resize the rows. For example, a row height of 301 px at density
        // 2.0 gives 150.5, which the int cast truncates to 150 px.
        if (screenMetrics.getDensity() > 1.0) {
            List<LinearLayout> layouts = new ArrayList<LinearLayout>();
            layouts.add(binding.includedLayout.panel1);
            layouts.add(binding.includedLayout.panel2);
            layouts.add(binding.includedLayout.panel3);
            for (LinearLayout layout : layouts) {
                // scale the row height down by the density factor
                int multiplied = (int) (screenMetrics.getDimensionPixelSize(DimenIds.tileRowHeight) / screenMetrics.getDensity());
                // Changes the panel's existing LayoutParams object rather than assigning new ones.
                layout.getLayoutParams().height = multiplied;
            }
        }
    }

    /** The base's analytics tracker, which this class's own presenter field hides. */
    protected AnalyticsTracker getAnalytics() {
        // Every tile handler logs its FirstAidType through this before starting its activity. The
        // header controls and openProcedure log nothing.
        return super.presenter;
    }

    @Override
    public BaseFragment getDetailData() {
        return this;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Pairs with presenter.attachView in onViewCreated.
        presenter.detach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after onViewCreated has attached the view. The presenter clears
        // its flags once it dispatches, so later resumes open nothing again.
        presenter.dispatchPending();
    }

    @Override
    protected void initData() {
        super.initData();
        // bodyLayout acts as the back control.
        binding.bodyLayout.setOnClickListener(v -> onBackClicked(v));
        binding.actionButton.setOnClickListener(v -> openDecisionHelp(v));
        binding.avatarImage.setOnClickListener(v -> openResuscitationHelp(v));

        // The eight tiles map one-to-one to handlers. grid4 opens a list of serious illnesses
        // instead of a single procedure.
        binding.includedLayout.grid1.setOnClickListener(v -> openUnconsciousnessInfo(v));
        binding.includedLayout.grid2.setOnClickListener(v -> openChokingInfo(v));
        binding.includedLayout.grid3.setOnClickListener(v -> openBleedingInfo(v));
        binding.includedLayout.grid4.setOnClickListener(v -> openSeriousIllnessesList(v));
        binding.includedLayout.grid5.setOnClickListener(v -> openPoisoningInfo(v));
        binding.includedLayout.grid6.setOnClickListener(v -> openElectricInjuriesInfo(v));
        binding.includedLayout.grid7.setOnClickListener(v -> openInjuryInfo(v));
        binding.includedLayout.grid8.setOnClickListener(v -> openBurnsInfo(v));
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachView calls setExpanded at once, so the binding must exist and the presenter must
        // already be injected.
        presenter.attachView(this);
        // move the accessibility focus to the visible title a bit later
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> {
            // isCompact is read when the task runs, 750 ms after posting, not when it is posted.
            if (isCompact) {
                binding.secondText.sendAccessibilityEvent(8);
            } else {
                binding.nameText.sendAccessibilityEvent(8);
            }
        }, 750);
    }

    public static FirstAidFragment newInstance(boolean isStandalone) {
        // Creates a plain FirstAidFragment, not a subclass of this class, and stores the
        // isStandalone flag in its arguments. FirstAidHostActivity passes true.
        FirstAidFragment v = new FirstAidFragment();
        Bundle args = new Bundle();
        args.putBoolean("isStandalone", isStandalone);
        v.setArguments(args);
        return v;
    }

    /**
     * Each single-procedure handler follows this pattern: log the type, then start
     * FirstAidInfoActivity with the type's key under the "type" extra.
     */
    private void openInjuryInfo(View v) {
        getAnalytics().getInfoEvents().firstAidOpened(FirstAidType.INJURY);
        Intent myIntent = new Intent(requireActivity(), FirstAidInfoActivity.class);
        myIntent.putExtra("type", FirstAidType.INJURY.getKey());
        requireActivity().startActivity(myIntent);
    }

    private void openBurnsInfo(View v) {
        getAnalytics().getInfoEvents().firstAidOpened(FirstAidType.BURNS);
        Intent myIntent = new Intent(requireActivity(), FirstAidInfoActivity.class);
        myIntent.putExtra("type", FirstAidType.BURNS.getKey());
        requireActivity().startActivity(myIntent);
    }

    private void openDecisionHelp(View v) {
        // Starts the decision help without extras or an analytics event.
        Intent myIntent = new Intent(requireActivity(), InteractiveHelpDecisionActivity.class);
        requireActivity().startActivity(myIntent);
    }

    private void openResuscitationHelp(View v) {
        Intent myIntent;
        // Same intent as openResuscitation, but started from the avatar image.
        myIntent = new Intent(requireActivity(), InteractiveHelpSingleButtonActivity.class);
        myIntent.putExtra("resuscitation", true);
        myIntent.putExtra("moreRescuers", false);
        requireActivity().startActivity(myIntent);
    }

    private void openUnconsciousnessInfo(View v) {
        getAnalytics().getInfoEvents().firstAidOpened(FirstAidType.UNCONSCIOUSNESS);
        Intent myIntent = new Intent(requireActivity(), FirstAidInfoActivity.class);
        myIntent.putExtra("type", FirstAidType.UNCONSCIOUSNESS.getKey());
        requireActivity().startActivity(myIntent);
    }

    private void openChokingInfo(View v) {
        getAnalytics().getInfoEvents().firstAidOpened(FirstAidType.CHOKING);
        Intent myIntent = new Intent(requireActivity(), FirstAidInfoActivity.class);
        myIntent.putExtra("type", FirstAidType.CHOKING.getKey());
        requireActivity().startActivity(myIntent);
    }

    private void openBleedingInfo(View v) {
        getAnalytics().getInfoEvents().firstAidOpened(FirstAidType.BLEEDING);
        Intent myIntent = new Intent(requireActivity(), FirstAidInfoActivity.class);
        myIntent.putExtra("type", FirstAidType.BLEEDING.getKey());
        requireActivity().startActivity(myIntent);
    }

    private void openSeriousIllnessesList(View v) {
        getAnalytics().getInfoEvents().firstAidOpened(FirstAidType.SERIOUS_ILLNESSES);
        // Starts the list activity without a "type" extra, so only the analytics event records
        // which tile was chosen.
        Intent myIntent = new Intent(requireActivity(), FirstAidInfoListActivity.class);
        requireActivity().startActivity(myIntent);
    }

    private void openPoisoningInfo(View v) {
        getAnalytics().getInfoEvents().firstAidOpened(FirstAidType.POISONING);
        Intent myIntent = new Intent(requireActivity(), FirstAidInfoActivity.class);
        myIntent.putExtra("type", FirstAidType.POISONING.getKey());
        requireActivity().startActivity(myIntent);
    }

    private void openElectricInjuriesInfo(View v) {
        getAnalytics().getInfoEvents().firstAidOpened(FirstAidType.ELECTRIC_INJURIES);
        Intent myIntent = new Intent(requireActivity(), FirstAidInfoActivity.class);
        myIntent.putExtra("type", FirstAidType.ELECTRIC_INJURIES.getKey());
        requireActivity().startActivity(myIntent);
    }

    private void onBackClicked(View v) {
        // Goes through the activity's OnBackPressedDispatcher, so registered back callbacks run
        // before the default back handling.
        requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * @param type the procedure type
     * @param step an optional step within the procedure
     */
    @Override public void openProcedure(FirstAidType type, NosebleedCode step) {
        // Called by the presenter for a procedure route. It builds the same intent as the tile
        // handlers but logs no analytics, and it adds the "step" code only when a step is given.
        Intent myIntent = new Intent(requireActivity(), FirstAidInfoActivity.class);
        myIntent.putExtra("type", type.getKey());
        if (step != null) {

            myIntent.putExtra("step", step.getCode());
        }
        requireActivity().startActivity(myIntent);
    }
}
