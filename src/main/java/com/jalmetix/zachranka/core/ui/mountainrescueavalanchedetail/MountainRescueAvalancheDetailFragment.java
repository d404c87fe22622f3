/*
 * Base fragment for an avalanche area's detail. It builds the lists, the segment buttons and the
 * language dialog, then attaches an AvalanchePresenter that drives the view through the
 * AvalancheView callbacks. injectDetailComponent reads the arguments set by newInstance and picks
 * the host's component, so the arguments and the host activity must agree. User actions flow back
 * to the presenter: panel and language row clicks, segment clicks, language picks in the dialog
 * and dialog confirmation. The presenter is attached in onViewCreated and detached in
 * onDestroyView.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import app.avalanche.AvalanchePresenter;
import app.avalanche.AvalancheView;
import app.avalanche.BulletinAdapter;
import app.avalanche.ItemAdapter;
import app.base2.BaseFragment;
import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import app.emergency3.DialogFactory;
import app.data.Tendency;
import app.intents.IntentHelper;
import app.menu4.SelectableOption;
import app.model.Language;
import app.model.RescueRegion;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.suggest.RecyclerViewCenter;
import app.ui.binding.SegmentedPanelBinding;
import decoration.GridSpacingDecoration;
import app.ui.selection.SingleChoiceAdapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetix.zachranka.core.helpers.ui.CenterLayoutManager;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.MountainRescueAvalanchesComponent;

import java.util.List;

/**
 * Shared base for the avalanche detail screen. Field injection is done by the concrete subclass
 * through injectDetailComponent.
 */
public abstract class MountainRescueAvalancheDetailFragment extends BaseFragment<SegmentedPanelBinding> implements AvalancheView, SingleChoiceAdapter.OnItemSelectListener {

    /**
     * Feeds the dialog's list, and onItemSelected acts only on events from this adapter.
     */
    SingleChoiceAdapter languageAdapter;

    /**
     * Built once in setupViews and reused for every selectLanguage call.
     */
    private s0.f_2 dialog;

    /**
     * Items for the horizontal top list, replaced by showAreas.
     */
    ItemAdapter areaAdapter;

    /**
     * Used only by openUrl.
     */
    IntentHelper messenger;

    AvalanchePresenter controller;

    /**
     * Gives the vertical results list its layout manager. Unlike the other lists, that manager is
     * not built on getScreenData().
     */
    Context context;

    /**
     * Holds the forecast rows for the vertical results list, replaced by showForecastList.
     */
    BulletinAdapter dataSourceAdapter;

    /**
     * Supplies the list spacing both for the item width formula and for the item decoration.
     */
    ResourceHelper resourceProvider;

    private void onItemSelected(int mode) {
        // The clicked segment position goes to the presenter unchanged, as the mode.
        controller.setMode(mode);
    }

    private void applyPresenterSelection(int position) {
        languageAdapter.selectPosition(position);
    }

    /**
     * Both the scroll and the delayed selection use the position captured by selectLanguage.
     */
    private void onDialogShown(int position, DialogInterface dialogInterface) {
        RecyclerViewCenter.scrollToCenter(dialog.j(), position);
        // The selection is applied 350 ms after the dialog shows, after the scroll to centre has
        // been started.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> applyPresenterSelection(position), 350);
    }

    /**
     * Always returns the standalone subclass. The standalone flag only chooses which parent
     * component injects it.
     */
    public static StandaloneMountainRescueAvalancheDetailFragment newInstance(int areaPk, RescueRegion region, boolean isDataSourceVisible, boolean standalone) {
        // The values are stored in the arguments, which the fragment keeps across recreation, so
        // injection can read them again later.
        StandaloneMountainRescueAvalancheDetailFragment fragment = new StandaloneMountainRescueAvalancheDetailFragment();
        Bundle args = new Bundle();
        // These keys must match the reads in injectDetailComponent.
        args.putBoolean("isStandalone", standalone);
        args.putBoolean("isDataSourceVisible", isDataSourceVisible);
        // areaPk is stored as a boxed Integer; getInt reads it back in injectDetailComponent.
        args.putSerializable("areaPk", areaPk);
        args.putSerializable("region", region);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SegmentedPanelBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false, so the fragment machinery adds the view to the container
        // itself.
        return SegmentedPanelBinding.inflate(layoutInflater, viewGroup, false);
    }

    private void onFirstButtonClick(View view) {
        // The panel button asks the presenter to open the bulletin, and setShareEnabled controls
        // whether it is visible.
        controller.openBulletin();
    }

    private void onSecondButtonClick(View view) {
        // The language row, hidden by showLanguageSwitcher(false), asks the presenter to load the
        // languages.
        controller.loadLanguages();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        // The presenter is attached after setupViews, so its callbacks find the adapters and
        // dialog already built.
        controller.attach(this);
    }

    @Override
    protected void initData() {
        super.initData();
        binding.panelButton.setOnClickListener(this::onFirstButtonClick);
        binding.firstOptionLayout.setOnClickListener(this::onSecondButtonClick);
    }

    protected void setupViews() {
        // Built on the host activity returned by getScreenData().
        CenterLayoutManager layoutManager = new CenterLayoutManager(getScreenData());
        layoutManager.setSpeedFactor(5);
        // Registered before the dialog is built, so selection events from the dialog's list reach
        // onItemSelected from the start.
        languageAdapter.setOnItemSelectListener(this);
        // The dialog is built once from the three languageDialog string ids, a callback passed to
        // s that routes to onSortDialogConfirmed, and the language adapter with its layout
        // manager.
        dialog = DialogFactory.createBuilder(getScreenData())
                .y(ResourceIds.languageDialogTitle)
                .v(ResourceIds.languageDialogConfirm)
                .p(ResourceIds.languageDialogCancel)
                .s((dialog, which) -> onSortDialogConfirmed(dialog, which))
                .a(languageAdapter, layoutManager)
                .d();

        binding.resultsList.setLayoutManager(new LinearLayoutManager(context));
        binding.resultsList.setAdapter(dataSourceAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(getScreenData(), LinearLayoutManager.HORIZONTAL, false) {
            // Each item takes half of the width left after spacing
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
                // With getWidth() = 1000 and spacing 16: (1000 - 48) / 2 = 476 px per item.
                int imageSize = (getWidth() - (int) resourceProvider.getDimension2(DimenIds.listSpacing) * 3) / 2;
                if (getItemCount() == 1) {
                    // With the same numbers the left margin is (1000 - 476) / 2 - 16 = 246, which
                    // centres the item. Returning true accepts every params object once its width
                    // has been overwritten.
                    lp.leftMargin = (getWidth() - imageSize) / 2 - (int) resourceProvider.getDimension2(DimenIds.listSpacing);
                }
                // Every item, single or not, gets this width.
                lp.width = imageSize;
                return true;
            }
        };
        binding.topList.setLayoutManager(manager);
        binding.topList.setAdapter(areaAdapter);
        binding.topList.addItemDecoration(new GridSpacingDecoration(resourceProvider.getDimensionPixelSize2(DimenIds.listSpacing), 0));

        // Segment clicks go to the private onItemSelected(int), not to the adapter listener
        // overload.
        binding.segmentGroup.setOnClickedButtonListener((position) -> onItemSelected(position));
    }

    @Override
    public void showAreas(List areas) {
        // An empty list hides the header; a null list throws.
        binding.topLayout.setVisibility(areas.isEmpty() ? View.GONE : View.VISIBLE);
        areaAdapter.setItems(areas);
        // Scrolls back to the first area after every update.
        binding.topList.scrollToPosition(0);
    }

    @Override
    public void showTitle(String title) {
        // A null title falls back to the default title resource.
        if (title != null) {
            binding.topText.setText(title);
        } else {
            binding.topText.setText(ResourceIds.defaultTitle);
        }
    }

    @Override
    public void showLanguage(Language language) {
        // A null localized name leaves the previous text in place.
        if (language.getLabel(getScreenData()) != null) {
            binding.firstOptionText.setText(language.getLabel(getScreenData()));
        }
    }

    @Override
    public void showMode(int mode) {
        binding.segmentGroup.setPosition(mode);
    }

    @Override
    public void showForecastList(List forecastList) {
        // Same rule as showAreas: an empty list hides the results block and a null list throws.
        binding.resultsLayout.setVisibility(forecastList.isEmpty() ? View.GONE : View.VISIBLE);
        dataSourceAdapter.setItems(forecastList);
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
    }

    @Override
    public void showSwitchToggle(boolean enabled) {
        binding.segmentLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLanguages(List languages) {
        // Only refreshes the adapter. The dialog itself is opened by selectLanguage.
        languageAdapter.setItemsWithSelection(languages, true);
    }

    @Override
    public void showContent(boolean show) {
        binding.secondOptionLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scrolls the panel to the top whenever the fragment pauses.
        binding.scrollView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void showForecast(Tendency forecast) {
        // A null forecast hides the bottom bar and leaves the image and text unchanged.
        binding.summaryLayout.setVisibility(forecast != null ? View.VISIBLE : View.GONE);
        if (forecast != null) {
            // The icon and the title both come from the same Tendency, converted by
            // toTendencyType.
            binding.summaryImage.setImageResource(forecast.toTendencyType().getIconRes());
            binding.summaryText.setText(forecast.toTendencyType().getTitleRes());
        }
    }

    @Override
    public void selectLanguage(int position) {
        // The listener is replaced on each call, so only the latest position is scrolled to and
        // selected.
        dialog.setOnShowListener((dialogInterface) -> onDialogShown(position, dialogInterface));
        // setupViews must have run first. Before that the dialog field is null and this throws.
        dialog.show();
    }

    @Override
    public void showLanguageSwitcher(boolean show) {
        binding.firstOptionLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void onSortDialogConfirmed(s0.f_2 dialog, s0.b_2 which) {
        // Confirming the dialog only calls saveLanguage on the presenter.
        controller.saveLanguage();
    }

    @Override
    public void refresh() {
        // The same scroll to the top as in onPause.
        binding.scrollView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        // requireActivity throws IllegalStateException when the fragment is detached, and the cast
        // assumes the host is a BaseTransitionActivity.
        return (BaseTransitionActivity) requireActivity();
    }

    @Override
    public void setShareEnabled(boolean enabled) {
        binding.panelButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public BaseFragment getDetailData() {
        return this;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base teardown runs.
        controller.detach();
        super.onDestroyView();
    }

    /**
     * Nothing is injected when the arguments or the host view model are missing, and the injected
     * fields stay null. Standalone fragments cast the view model to the detail component, others
     * to the list component. A mismatched host throws ClassCastException.
     */
    protected void injectDetailComponent(StandaloneMountainRescueAvalancheDetailFragment fragment) {
        BaseBundle args = getArguments();
        if (args != null) {
            // Both flags default to false, so a bundle without them injects through the list
            // component.
            boolean isDataSourceVisible = args.getBoolean("isDataSourceVisible", false);
            boolean standalone = args.getBoolean("isStandalone", false);
            // A missing pk gives 0; a missing region gives null.
            int areaPk = getArguments().getInt("areaPk", 0);
            // getSerializable returns null for a missing key, and casting null succeeds.
            RescueRegion region = (RescueRegion) getArguments().getSerializable("region");
            // Injection depends on the host already having a view model when this runs.
            ViewConsumer viewModel = getScreenData().getViewModel();
            if (viewModel != null) {
                // Both branches build the same fragment module; only the parent component differs.
                if (standalone) {
                    ((MountainRescueAvalancheDetailComponent) viewModel).createFragmentComponent(new MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule(fragment, areaPk, region, isDataSourceVisible)).accept(fragment);
                } else {
                    ((MountainRescueAvalanchesComponent) viewModel).createDetailComponent(new MountainRescueAvalancheDetailFragmentComponent.MountainRescueAvalancheDetailFragmentModule(fragment, areaPk, region, isDataSourceVisible)).accept(fragment);
                }
            }
        }
    }

    @Override
    public void onItemSelected(SingleChoiceAdapter adapter, SelectableOption which) {
        // Only language adapter events count, and options that are not a Language are ignored.
        if (adapter == languageAdapter) {
            // The instanceof check ignores any option that is not a Language.
            if (which.getOption() instanceof Language) {
                controller.setLanguage((Language) which.getOption());
            }
        }
    }

    @Override
    public void finish() {
        // Finishes the host activity, not just this fragment.
        getScreenData().finish();
    }

    @Override
    public void openUrl(String url) {
        // The host activity is passed as the context for opening the link.
        messenger.openLink(url, getScreenData());
    }
}
