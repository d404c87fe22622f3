/*
 * Setup runs in two steps. initViews builds the component that injects presenter and
 * resourceHelper. onCreate then builds the adapter, back handling and debounced search in
 * setUpRecyclerView and attaches the presenter. Typed queries pass through a subject, a 750 ms
 * debounce and a repeat filter before reaching presenter.onFilterChanged, and row events go to the
 * presenter's area methods. The presenter answers through showAreas, setLoading, setHasChanges,
 * showError and showDiscardDialog. The screen ends either in showSelectedAreas, which sets
 * RESULT_OK, or through the discard dialog, which finishes without setting a result.
 */
package com.jalmetix.zachranka.core.ui.notificationareas;

import schedulers.ObserveScheduler;

import areas.AreaItem;
import app.notification.areas2.NotificationAreasPresenter;
import app.notification.areas2.NotificationAreasView;

import application.App2;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import app.emergency3.DialogFactory;
import app.font.FontLoader;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.ui.binding.RecyclerSearchBinding;


import io.reactivex.subjects.PublishSubject;

import Ta.b_2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Search-and-select screen for notification areas. The chosen set goes back to the caller as the
 * "areas" extra.
 */
public class NotificationAreasActivity extends BaseTransitionActivity implements NotificationAreasView, NotificationAreasAdapter.AreaActionListener {
    /**
     * Built in setUpRecyclerView, not injected, with this activity as both its context and its
     * listener.
     */
    private NotificationAreasAdapter adapter;

    /**
     * Injected. It is used only in onConfigChanged, for the counter text size.
     */
    ResourceHelper resourceHelper;

    /**
     * Injected. It receives the filter, area, back and save events from this screen.
     */
    NotificationAreasPresenter presenter;

    public static Intent createIntent(Context context) {
        // Carries no extras. The caller gets the chosen set back through setResult in
        // showSelectedAreas.
        return new Intent(context, NotificationAreasActivity.class);
    }

    @Override
    public void initViews() {
        ViewConsumer consumer = App2.getInstance()
                .getComponent()
                .plus(new NotificationAreasSubcomponent.NotificationAreasModule(this));
        // accept fills presenter and resourceHelper, and the component is then kept in the
        // inherited field.
        consumer.accept(this);
        component = consumer;
    }

    @Override
    public BaseTransitionActivity getScreenData() {
        // The activity is its own screen data, which the focus, keyboard and font helpers use.
        return this;
    }

    private void setUpRecyclerView() {
        // Back is handed to the presenter instead of finishing directly. The callback is enabled
        // from the start.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Both system back and emptyPanel end in this presenter call.
                presenter.onBackPressed();
            }
        });

        // selectable is true, so every row shows its checkbox.
        adapter = new NotificationAreasAdapter(this, this, true);

        ((RecyclerSearchBinding) binding).resultList.setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerSearchBinding) binding).resultList.setAdapter(adapter);
        ((RecyclerSearchBinding) binding).resultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // A drag on the list hides the keyboard and moves focus off the search field.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Only the start of a drag reacts. The settling and idle states are ignored.
                    hideKeyboardAndClearFocus();
                }
            }
        });

        setUpSearch();
    }

    private void setUpSearch() {
        // A raw subject. It carries query Strings, which the subscriber casts back.
        final PublishSubject searchSubject = PublishSubject.create();

        // The inner text view may not be found; the font is then left unchanged.
        TextView searchText = ((RecyclerSearchBinding) binding).searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (searchText != null) {
            searchText.setTypeface(FontLoader.loadTypeface(getScreenData(), ResourceIds.searchFont));
        }

        ((RecyclerSearchBinding) binding).searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                // a() pushes every query into the subject and reports it handled, while b()
                // returns false.
                searchSubject.onNext(query);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false keeps the SearchView's default submit behaviour. The text
                // already reached the subject while it was typed.
                return false;
            }
        });

        // A query reaches the presenter only after 750 ms without change, and a repeat of the last
        // one is dropped. Typing ab then abc within 750 ms sends only abc. Delivery is on the main
        // thread.
        searchSubject.debounce(750L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(ObserveScheduler.mainThread())
                .subscribe(query -> onQueryChanged((String) query));

        // When the keyboard observer reports focus lost, the keyboard is hidden as well.
        b_2.e(getScreenData(), NotificationAreasActivity.this::onFocusChanged);
    }

    private void onBackClicked(View v) {
        // Same presenter call as system back, so both paths behave alike.
        presenter.onBackPressed();
    }

    /**
     * Package-private because the ButterKnife binding's save button also calls it.
     */
    void onDoneClicked(View v) {
        presenter.save();
    }

    /**
     * Package-private because the ButterKnife binding also routes root layout touches here.
     */
    boolean onSearchTouched(final View v, final MotionEvent event) {
        // Returns true, consuming the touch, only when focus was moved off another view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return hideKeyboardAndClearFocus();
        }
        // Moves and ups are never consumed, so scrolling and clicks still work.
        return false;
    }

    private void onQueryChanged(final String query) {
        presenter.onFilterChanged(query);
    }

    private void onFocusChanged(boolean focused) {
        // Only focus loss acts. Gaining focus leaves the keyboard alone.
        if (!focused) {
            hideKeyboardAndClearFocus();
        }
    }

    /**
     * Parks focus on searchPanel. Returns false and does nothing when no view has focus or
     * searchPanel already has it. A null InputMethodManager only skips hiding the keyboard.
     */
    private boolean hideKeyboardAndClearFocus() {
        final View focusedView = getScreenData().getCurrentFocus();

        if (focusedView != null && focusedView != ((RecyclerSearchBinding) binding).searchPanel) {
            final InputMethodManager imm = (InputMethodManager) getScreenData().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }

            // Focus ends on searchPanel, so an immediate second call returns false.
            focusedView.clearFocus();
            ((RecyclerSearchBinding) binding).searchPanel.requestFocus();

            return true;
        }

        return false;
    }

    @Override
    public void showAreas(final List areas) {
        // May be called off the main thread, so the update is posted to it.
        runOnUiThread(() -> showAreas2(areas));
    }

    private void showAreas2(final List areas) {
        // The list is swapped before visibility is set. An empty list shows emptyText in place of
        // the list.
        adapter.setAreas(areas);

        ((RecyclerSearchBinding) binding).resultList.setVisibility(areas.isEmpty() ? View.GONE : View.VISIBLE);
        ((RecyclerSearchBinding) binding).emptyText.setVisibility(areas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearAreas() {
        // Only scrolls back to the top. The rows stay until showAreas replaces them, and an empty
        // adapter skips the scroll.
        if (adapter.getItemCount() > 0) {
            ((RecyclerSearchBinding) binding).resultList.scrollToPosition(0);
        }
    }

    @Override
    public void showSelectedAreas(Set selectedAreas) {
        // A fresh Intent is built on each call, with only the areas extra set.
        final Intent data = new Intent();
        // The cast needs the caller to pass a HashSet, otherwise ClassCastException. It goes in as
        // a Serializable extra.
        data.putExtra("areas", (HashSet) selectedAreas);

        // The result is set before finishing, so the caller receives the areas.
        setResult(RESULT_OK, data);
        // Finishes after any exit transition has played.
        finishAfterTransition();
    }

    @Override
    public void setLoading(final boolean loading) {
        // Posted to the UI thread, like showAreas.
        runOnUiThread(() -> showLoading(loading));
    }

    /**
     * retryButton acts as the done button because it calls presenter.save(). It is only enabled
     * while the presenter reports changes.
     */
    @Override
    public void setHasChanges(final boolean hasChanges) {
        ((RecyclerSearchBinding) binding).retryButton.setEnabled(hasChanges);
    }

    @Override
    public void showError() {
        // Dropped, not queued, while started is false.
        if (started) {
            runOnUiThread(this::showErrorDialog);
        }
    }

    private void showLoading(boolean loading) {
        // Does nothing when the binding has no loadingIndicator. INVISIBLE keeps both views'
        // space, so the layout does not shift.
        if (((RecyclerSearchBinding) binding).loadingIndicator == null) {
            return;
        }

        if (loading) {
            ((RecyclerSearchBinding) binding).loadingIndicator.setVisibility(View.VISIBLE);
            ((RecyclerSearchBinding) binding).retryButton.setVisibility(View.INVISIBLE);
        } else {
            ((RecyclerSearchBinding) binding).loadingIndicator.setVisibility(View.INVISIBLE);
            ((RecyclerSearchBinding) binding).retryButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A single OK button with no handler, so dismissing leaves the screen unchanged.
     */
    private void showErrorDialog() {
        DialogFactory.createDialogBuilder(this)
                .title(ResourceIds.errorDialogTitle)
                .message(ResourceIds.errorDialogMessage)
                .positiveText(ResourceIds.ok)
                .show();
    }

    @Override
    public void showDiscardDialog() {
        // Same started check as showError.
        if (started) {
            this.runOnUiThread(this::showDiscardDialog2);
        }
    }

    /**
     * Not cancelable. Only the positive button has a handler, and it closes the screen without
     * saving.
     */
    private void showDiscardDialog2() {
        DialogFactory.createDialogBuilder(this)
                .title(ResourceIds.discardDialogTitle)
                .message(ResourceIds.discardDialogMessage)
                .positiveText(ResourceIds.discardDialogPositive)
                .negativeText(ResourceIds.discardDialogNegative)
                .onPositive(this::onDiscardConfirmed)
                .cancelable(false)
                .show();
    }

    private void onDiscardConfirmed(s0.f_2 dialog, s0.b_2 which) {
        // Finishes without calling setResult, so no areas extra goes back.
        finishAfterTransition();
    }

    /**
     * Selecting and deselecting pass only the item's area to the presenter, through onAreaToggled
     * and onAreaUnselected.
     */
    @Override
    public void onAreaSelected(NotificationAreasAdapter list, AreaItem item) {
        presenter.onAreaToggled(item.area);
    }

    @Override
    public void onAreaDeselected(NotificationAreasAdapter list, AreaItem item) {
        presenter.onAreaUnselected(item.area);
    }

    /**
     * The adapter calls this for an item that is not expanded.
     */
    @Override
    public void onAreaInfoRequested(NotificationAreasAdapter list, AreaItem item) {
        presenter.onAreaActivated(item.area);
    }

    /**
     * The adapter calls this for an item that is expanded.
     */
    @Override
    public void onExpandToggled(NotificationAreasAdapter list, AreaItem item) {
        presenter.onAreaDeactivated(item.area);
    }

    @Override
    protected RecyclerSearchBinding inflateBinding(LayoutInflater inflater) {
        return RecyclerSearchBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter must exist before attachView, because showAreas and clearAreas use it.
        setUpRecyclerView();
        presenter.attachView(this);
    }

    /**
     * Same cap as the title: counterText size is min(titleTextSizeMax, titleTextSize / fontScale).
     */
    @Override
    protected void onConfigChanged(Configuration newConfig) {
        // The base handling runs first, and then the counter size is recomputed from the new
        // fontScale.
        super.onConfigChanged(newConfig);

        ((RecyclerSearchBinding) binding).counterText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Math.min(resourceHelper.getDimensionPixelSize2(DimenIds.titleTextSizeMax),
                        resourceHelper.getDimensionPixelSize2(DimenIds.titleTextSize) / newConfig.fontScale));
    }

    /**
     * emptyPanel acts as back, and retryButton saves.
     */
    @Override
    protected void initData() {
        super.initData();

        ((RecyclerSearchBinding) binding).emptyPanel.setOnClickListener(this::onBackClicked);
        ((RecyclerSearchBinding) binding).retryButton.setOnClickListener(this::onDoneClicked);
        ((RecyclerSearchBinding) binding).searchPanel.setOnTouchListener(this::onSearchTouched);
    }
}
