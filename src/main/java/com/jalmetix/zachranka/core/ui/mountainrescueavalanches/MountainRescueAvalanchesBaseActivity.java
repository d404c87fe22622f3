/*
 * Implements a passive avalanche view. The presenter drives it through AvalancheView callbacks
 * such as showWarnings, showAreas, openFile, setLoading and setAreaCountLevel, and user actions
 * are forwarded back to the presenter: search text, area row actions, the filter and locate
 * buttons, and region picker results. onCreate builds the views in setupViews before attaching the
 * presenter. onDestroy releases the search subscription and then detaches. Search text travels
 * from the query listener into a publisher, and a subscription on it calls setAreaFilter. The
 * region picker is launched through the ScreenTracker made in setupViews, and its result returns
 * through onRegionPicked.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanches;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;

import application.App2;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import areas.AreaItem;
import app.avalanche2.AvalancheAdapter;
import app.avalanche2.AvalanchePresenter;
import app.avalanche2.AvalancheView;
import app.base2.BaseTransitionActivity;
import app.base2.ScreenTracker;
import app.ui.binding.PdfViewerBinding;
import app.emergency3.DialogFactory;
import app.font.FontLoader;
import app.callback.ViewConsumer;
import app.intents.IntentHelper;
import app.model.RescueRegion;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerActivity;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDetailActivity;
import com.jalmetix.zachranka.core.ui.notificationareas.NotificationAreasAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shows the avalanche warnings pager, the area list and a PDF viewer in one layout. Visibility
 * methods switch between these states. Fields are injected and must be set before onCreate calls
 * setupViews.
 */
public abstract class MountainRescueAvalanchesBaseActivity extends BaseTransitionActivity implements AvalancheView, NotificationAreasAdapter.AreaActionListener {
    /**
     * Supplies the page margin and both hint text sizes here, and the dots colour used by the
     * subclass.
     */
    ResourceHelper dimens;
    /**
     * Pager adapter. It is attached to viewPager in setupViews and refilled by showWarnings.
     */
    AvalancheAdapter adapter;
    /**
     * Receives every forwarded user action. It is attached in onCreate after setupViews and
     * detached in onDestroy.
     */
    AvalanchePresenter presenter;
    /**
     * Used only by openUrl.
     */
    IntentHelper router;
    /**
     * Created in setupViews and null before then. showRegions dereferences it.
     */
    private ScreenTracker loader;
    /**
     * Created in setupViews. showAreas and clearAreas dereference it, so they assume setupViews
     * has already run.
     */
    private NotificationAreasAdapter areaAdapter;
    /**
     * Result of the search subscription built in setupSearch. onDestroy calls d() on it.
     */
    private I9.c_2 pendingSearch;

    /**
     * Always targets the concrete MountainRescueAvalanchesActivity. With FLAG_ACTIVITY_CLEAR_TOP,
     * an instance already in the task is brought forward and the activities above it are cleared,
     * instead of a second copy being stacked.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MountainRescueAvalanchesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Returns false when nothing has focus or bottomLayout already has it. Otherwise it hides the
     * keyboard and moves focus to bottomLayout, so the search field loses focus. True means a
     * dismissal happened.
     */
    private boolean hideKeyboard() {
        View currentFocus = getScreenData().getCurrentFocus();
        // Checking for bottomLayout makes repeated calls no-ops once focus has been parked there,
        // for example on a second tap or scroll.
        if (currentFocus == null || currentFocus == ((PdfViewerBinding) this.binding).bottomLayout) {
            return false;
        }
        // Context.INPUT_METHOD_SERVICE. A null manager still clears focus below.
        InputMethodManager inputMethodManager = (InputMethodManager) getScreenData().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        currentFocus.clearFocus();
        ((PdfViewerBinding) this.binding).bottomLayout.requestFocus();
        return true;
    }

    /**
     * Connects the search field to the presenter in two steps. The listener pushes every text
     * change into publisher, and a subscription on publisher calls submitQuery, which passes the
     * text to setAreaFilter.
     */
    private void setupSearch() {
        final aa.c_2 publisher = aa.c_2.P();
        // search_src_text is the AppCompat id of the text field inside SearchView.
        TextView textView = (TextView) ((PdfViewerBinding) this.binding).searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        // The font is applied only if the view is found. Otherwise the default typeface stays.
        if (textView != null) {
            textView.setTypeface(FontLoader.loadTypeface(getScreenData(), ResourceIds.searchFont));
        }
        ((PdfViewerBinding) this.binding).searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String str) {
                // Returning false leaves submit to SearchView's default handling. Filtering is
                // driven by text changes alone.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String str) {
                // Every string passed here is pushed to the publisher. The presenter gets it only
                // through the subscription below.
                publisher.c(str);
                // Returning true marks the change as handled by this listener.
                return true;
            }
        });
        // Queries are debounced before they reach the presenter
        this.pendingSearch = publisher.h(750, TimeUnit.MILLISECONDS).j().x(G9.b_2.d()).E(query -> submitQuery((String) query));
        // The callback goes to onFocusChanged, which hides the keyboard only when it receives
        // false.
        Ta.b_2.e(getScreenData(), isOpen -> onFocusChanged(isOpen));
    }

    /**
     * Wired to contentLayout in initData. Going through the dispatcher lets any registered back
     * callbacks run before the default back behaviour.
     */
    private void onBackButtonClicked(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Wired to bottomLayout in initData. For example, with the search field focused, a tap gives
     * ACTION_DOWN, hideKeyboard returns true and the touch is consumed. A second tap finds
     * bottomLayout already focused, gets false, and the touch passes on.
     */
    private boolean onSearchTouch(View view, MotionEvent motionEvent) {
        // ACTION_DOWN only. The touch is consumed just when it dismissed the keyboard.
        if (motionEvent.getAction() == 0) {
            return hideKeyboard();
        }
        return false;
    }

    /**
     * Wired to actionButton in initData.
     */
    private void onLocateClicked(View view) {
        this.presenter.openBulletinWebsite();
    }

    /**
     * Wired to backgroundImage in initData. That image also shows the current region's icon, set
     * by setRegion.
     */
    private void onFilterClicked(View view) {
        this.presenter.showRegionPicker();
    }

    /**
     * Called from the search subscription with the query text, not directly from the listener.
     */
    private void submitQuery(String str) {
        this.presenter.setAreaFilter(str);
    }

    private void onFocusChanged(boolean z) {
        if (!z) {
            hideKeyboard();
        }
    }

    /**
     * Runs once, 500 ms after onCreate, through the Handler posted there.
     */
    private void announceResults() {
        // AccessibilityEvent.TYPE_VIEW_FOCUSED
        ((PdfViewerBinding) this.binding).searchHint.sendAccessibilityEvent(8);
    }

    private void onRegionPicked(ActivityResult activityResult) {
        Intent data;
        RescueRegion rescueRegion;
        // RESULT_OK with a non-null "region" extra is required. A cancel or missing data is
        // ignored silently.
        if (activityResult.getResultCode() == -1 && (data = activityResult.getData()) != null && (rescueRegion = (RescueRegion) data.getSerializableExtra("region")) != null) {
            this.presenter.setRegion(rescueRegion);
        }
    }

    /**
     * Reached only through showDownloadError, which checks started and posts to the UI thread. The
     * title, message and button label all come from ResourceIds.
     */
    private void showErrorDialog() {
        DialogFactory.createDialogBuilder(this).y(ResourceIds.dialogTitle).h(ResourceIds.dialogMessage).v(ResourceIds.dialogOk).x();
    }

    private void onLoadError(Throwable th) {
        // PDF load failures show the same dialog as download errors.
        showDownloadError();
    }

    /**
     * Deselection has no effect. Unlike onAreaSelected, nothing is sent to the presenter.
     */
    @Override
    public void onAreaDeselected(NotificationAreasAdapter notificationAreasAdapter, AreaItem areaItem) {
    }

    @Override
    public void showBulletinText(String str) {
        // Null hides the empty state. Any other string, including empty, shows it.
        if (str != null) {
            ((PdfViewerBinding) this.binding).emptyText.setText(str);
            ((PdfViewerBinding) this.binding).emptyState.setVisibility(View.VISIBLE);
            return;
        }
        ((PdfViewerBinding) this.binding).emptyState.setVisibility(View.GONE);
    }

    @Override
    public void showWarnings(List list) {
        this.adapter.setAvalanches(list);
        ((PdfViewerBinding) this.binding).headerLayout.setVisibility(View.VISIBLE);
        ((PdfViewerBinding) this.binding).viewPager.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        ((PdfViewerBinding) this.binding).pageIndicator.setVisibility(list.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void clearWarnings() {
        // Only jumps to the first page, without animation, when the pager has items.
        if (((PdfViewerBinding) this.binding).viewPager.getAdapter() != null && ((PdfViewerBinding) this.binding).viewPager.getAdapter().getItemCount() > 0) {
            ((PdfViewerBinding) this.binding).viewPager.setCurrentItem(0, false);
        }
    }

    @Override
    public void showAreas(List list) {
        this.areaAdapter.setAreas(list);
        ((PdfViewerBinding) this.binding).loadingContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the same presenter call as onExpandToggled, so the info and expand actions on a row
     * lead to the same result.
     */
    @Override
    public void onAreaInfoRequested(NotificationAreasAdapter notificationAreasAdapter, AreaItem areaItem) {
        this.presenter.onAreaTapped(areaItem.area);
    }

    @Override
    public void showDownloadError() {
        // Errors arriving while the activity is not started are dropped, not queued. The dialog is
        // always built on the UI thread.
        if (this.started) {
            runOnUiThread(new Runnable() {
                public final void run() {
                    MountainRescueAvalanchesBaseActivity.this.showErrorDialog();
                }
            });
        }
    }

    @Override
    protected PdfViewerBinding inflateBinding(LayoutInflater layoutInflater) {
        return PdfViewerBinding.inflate(layoutInflater);
    }

    /**
     * The pager adapter must be set before the indicator is attached to the pager. The loader
     * created here is used by showRegions.
     */
    protected void setupViews() {
        // The three pager steps must come first: the adapter before attachTo, and the page
        // transformer takes its margin in pixels from DimenIds.pageMargin.
        this.loader = ScreenTracker.forScreen(this);
        ((PdfViewerBinding) this.binding).viewPager.setAdapter(this.adapter);
        ((PdfViewerBinding) this.binding).pageIndicator.attachTo(((PdfViewerBinding) this.binding).viewPager);
        ((PdfViewerBinding) this.binding).viewPager.setPageTransformer(new MarginPageTransformer(this.dimens.getDimensionPixelSize2(DimenIds.pageMargin)));
        this.areaAdapter = new NotificationAreasAdapter(this, this, false);
        ((PdfViewerBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((PdfViewerBinding) this.binding).recyclerView.setAdapter(this.areaAdapter);
        ((PdfViewerBinding) this.binding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                // The user started dragging the list
                if (i == 1) {
                    MountainRescueAvalanchesBaseActivity.this.hideKeyboard();
                }
            }
        });
        // Runs last, so searchView and the list already exist when search callbacks start
        // arriving.
        setupSearch();
    }

    @Override
    public void openFile(File file) {
        ((PdfViewerBinding) this.binding).pdfView.fromFile(file).onError(error -> onLoadError(error)).load();
        ((PdfViewerBinding) this.binding).pdfView.setVisibility(View.VISIBLE);
        ((PdfViewerBinding) this.binding).headerLayout.setVisibility(View.GONE);
        ((PdfViewerBinding) this.binding).loadingContainer.setVisibility(View.GONE);
    }

    @Override
    public void onExpandToggled(NotificationAreasAdapter notificationAreasAdapter, AreaItem areaItem) {
        this.presenter.onAreaTapped(areaItem.area);
    }

    /**
     * Builds an activity subcomponent from the app component, with an ActivityModule wrapping this
     * activity, and injects the activity through it. This fills dimens, adapter, presenter and
     * router.
     */
    protected void injectDependencies(MountainRescueAvalanchesActivity mountainRescueAvalanchesActivity) {
        ViewConsumer activityComponent = App2.getInstance().getAppComponent().plus(new MountainRescueAvalanchesComponent.ActivityModule(mountainRescueAvalanchesActivity));
        activityComponent.accept(mountainRescueAvalanchesActivity);
        // The component is kept on the activity after injection.
        this.component = activityComponent;
    }

    @Override
    public void clearAreas() {
        // B1(0) is called only when the list has rows.
        if (this.areaAdapter.getItemCount() > 0) {
            ((PdfViewerBinding) this.binding).recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void setAreaCountLevel(int i) {
        ((PdfViewerBinding) this.binding).loadingContainer.setVisibility(i == 1 ? View.VISIBLE : View.GONE);
        ((PdfViewerBinding) this.binding).headerLayout.setVisibility(i == 1 ? View.GONE : View.VISIBLE);
        ((PdfViewerBinding) this.binding).pdfView.setVisibility(View.GONE);
    }

    @Override
    public void setLoading(boolean z) {
        ((PdfViewerBinding) this.binding).loadingIndicator.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
        // Starting hides the list, header and PDF. Stopping hides only the indicator and shows
        // nothing back.
        if (z) {
            ((PdfViewerBinding) this.binding).loadingContainer.setVisibility(View.GONE);
            ((PdfViewerBinding) this.binding).headerLayout.setVisibility(View.GONE);
            ((PdfViewerBinding) this.binding).pdfView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAreaSelected(NotificationAreasAdapter notificationAreasAdapter, AreaItem areaItem) {
        this.presenter.addArea(areaItem.area);
    }

    @Override
    public void openUrl(String str) {
        this.router.openLink(str, this);
    }

    @Override
    public void showRegions(RescueRegion rescueRegion, ArrayList arrayList) {
        Intent intent = AppRegionPickerActivity.createIntent(this, rescueRegion, arrayList);
        // Picker results come back through onRegionPicked.
        this.loader.track(intent, result -> onRegionPicked((ActivityResult) result));
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        return this;
    }

    @Override
    public void setRegion(RescueRegion rescueRegion) {
        ((PdfViewerBinding) this.binding).backgroundImage.setImageResource(rescueRegion.getIconResId());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views and adapters must exist before attachView, because the presenter may call view
        // methods at once.
        setupViews();
        this.presenter.attachView(this);
        // Uses the current looper, or the main looper if this thread has none. After 500 ms the
        // search hint gets a focus accessibility event.
        new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper()).postDelayed(new Runnable() {
            public final void run() {
                MountainRescueAvalanchesBaseActivity.this.announceResults();
            }
        }, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pendingSearch is set by setupViews in onCreate. Disposing it first stops debounced
        // queries from reaching the presenter after detach.
        this.pendingSearch.d();
        this.presenter.detach();
    }

    @Override
    public void setSummary(String str) {
        ((PdfViewerBinding) this.binding).searchView.setQuery(str, false);
    }

    @Override
    protected void onConfigChanged(Configuration configuration) {
        super.onConfigChanged(configuration);
        // Size in pixels, capped so that large font scales do not enlarge it further
        ((PdfViewerBinding) this.binding).searchHint.setTextSize(0, Math.min(this.dimens.getDimensionPixelSize2(DimenIds.hintTextSize), this.dimens.getDimensionPixelSize2(DimenIds.hintTextScaleSize) / configuration.fontScale));
    }

    @Override
    protected void initData() {
        super.initData();
        ((PdfViewerBinding) this.binding).contentLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                MountainRescueAvalanchesBaseActivity.this.onBackButtonClicked(view);
            }
        });
        ((PdfViewerBinding) this.binding).bottomLayout.setOnTouchListener(new View.OnTouchListener() {
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                return MountainRescueAvalanchesBaseActivity.this.onSearchTouch(view, motionEvent);
            }
        });
        ((PdfViewerBinding) this.binding).actionButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                MountainRescueAvalanchesBaseActivity.this.onLocateClicked(view);
            }
        });
        ((PdfViewerBinding) this.binding).backgroundImage.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                MountainRescueAvalanchesBaseActivity.this.onFilterClicked(view);
            }
        });
    }

    @Override
    public void showAreaDetail(Area area) {
        startActivity(MountainRescueAvalancheDetailActivity.newIntent(this, area));
    }
}
