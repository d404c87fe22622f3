/*
 * Android fragment for the notification-areas step of the verification flow, showing a searchable
 * area list whose rows and buttons forward to NotificationAreasPresenter. initViews injects
 * context and presenter from the activity's view-model component. onViewCreated builds the adapter
 * and search wiring and then attaches the presenter, initData wires the touch and button
 * listeners, and onDestroyView detaches. Presenter callbacks that change the screen are posted
 * with runOnUiThread. Touches, list drags and a closing keyboard all go to
 * hideKeyboardAndClearFocus. Of the two error dialogs, one only informs, and the other is
 * non-cancelable and continues the flow.
 */
package app.notificationareas;

import app.base2.BaseFragment;
import app.base2.BaseTransitionActivity;

import app.font.FontLoader;

import app.resources2.ResourceIds;

import app.ui.binding.SearchListBinding;

import app.emergency3.DialogFactory;

import areas.AreaItem;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetix.zachranka.core.ui.notificationareas.NotificationAreasAdapter;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationSubcomponent;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Lists areas with a search field inside the verification flow. The host must be a
 * VerificationActivity for finishWithVerification to work.
 */
public class NotificationAreasFragment extends BaseFragment<SearchListBinding>
    implements NotificationAreasView, NotificationAreasAdapter.AreaActionListener {

    /**
     * Both fields are package-private so NotificationAreasFragmentInjector can write them; they
     * stay null until initViews injects.
     */
    Context context;
    NotificationAreasPresenter presenter;

    /**
     * Created in setupRecyclerView; scrollToTop and showAreas dereference it, so neither may run
     * before onViewCreated.
     */
    private NotificationAreasAdapter areasAdapter;
    /**
     * Result of subscribing to the search input in setupSearch.
     */
    private I9.c_2 searchDisposable;

    //region ScrollDetector
    /**
     * Hides the keyboard when the user starts dragging the list.
     */
    private class ScrollDetector extends RecyclerView.OnScrollListener {
        /**
         * super is called first. Any state other than 1 leaves the keyboard and focus as they are.
         */
        @Override public void onScrollStateChanged(RecyclerView u_2, int newState) {
            super.onScrollStateChanged(u_2, newState);

            // 1 = dragging
            if (newState == 1) {
                hideKeyboardAndClearFocus();
            }
        }
    }
    //endregion

    //region Window & Touch event forwarding

    /**
     * Used for dismissing keyboard on touch events
     * @return true when focus was cleared
     */
    private boolean handleTouchDown(MotionEvent event) {
        // Only finger-down hides the keyboard. Other actions return false, so the touch isn't
        // consumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return hideKeyboardAndClearFocus();
        }
        return false;
    }

    /**
     * Checks for current focused view and hides software keyboard if found.
     * @return true if keyboard was hidden
     */
    private boolean hideKeyboardAndClearFocus() {
        // getCurrentFocus comes from the hosting activity's window, so focus anywhere on the
        // screen counts, not only inside this fragment.
        View currentFocus = getScreenData().getCurrentFocus();
        // remove focus and hide keyboard, but only if something is currently in focus
        if (currentFocus != null && currentFocus != binding.contentRoot) {
            // Hide keyboard
            InputMethodManager imm = (InputMethodManager) getScreenData().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService may return null; focus is then still cleared, but no hide request
            // is made.
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }

            // remove focus from edit text
            currentFocus.clearFocus();
            // Focus is moved to contentRoot so it doesn't land on another focusable view, such as
            // the search field.
            binding.contentRoot.requestFocus();
            // true lets the touch listeners consume the event that caused the hiding.
            return true;
        }
        else {
            // When nothing has focus, or contentRoot already holds it, nothing changes and the
            // touch passes through.
            return false;
        }
    }

    //endregion

    //region Data Loading
    private void setupRecyclerView() {
        // The adapter must exist before presenter.attachView, which pushes areas into it.
        areasAdapter = new NotificationAreasAdapter(context, this, true);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(areasAdapter);

        binding.recyclerView.addOnScrollListener(new ScrollDetector());

        // Search is wired from here, so the single call in onViewCreated sets up both the list and
        // the search.
        setupSearch();
    }

    private void setupSearch() {
        // condition search input
        aa.c_2 inputText = aa.c_2.P();
        // If the inner text view isn't found, the search keeps its default font.
        TextView editText = binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (editText != null) {
            editText.setTypeface(FontLoader.loadTypeface(getScreenData(), ResourceIds.P1));
        }
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Only this callback feeds inputText. The other returns false and feeds nothing.
            @Override public boolean onQueryTextChange(String query) {
                inputText.c(query);
                // Returning true marks the text change as handled by this listener.
                return true;
            }

            @Override public boolean onQueryTextSubmit(String newText) {
                // false leaves submit to SearchView's default handling.
                return false;
            }
        });

        // Each value reaching filterAreas is cast to String.
        searchDisposable = inputText.h(750, TimeUnit.MILLISECONDS)
            .j()
            .x(G9.b_2.d())
            .E(query -> filterAreas((String) query));

        // detect keyboard status change
        Ta.b_2.e(getScreenData(), (isVisible) -> onKeyboardVisibilityChanged(isVisible));
    }

    //endregion

    //region Events

    private boolean onSearchTouch(View view, MotionEvent event) {
        // Both touch handlers share handleTouchDown; the two names only tell the listeners apart.
        return handleTouchDown(event);
    }

    private boolean onListTouch(View view, MotionEvent event) {
        return handleTouchDown(event);
    }

    private void onAllAreasClick(View view) {
        // The action button saves; saveAreas itself skips the sync and moves on when nothing
        // changed.
        presenter.saveAreas();
    }

    private void onClearAreasClick(View view) {
        // The secondary button goes to confirmAreas, which asks through showSearchError when
        // changes are pending.
        presenter.confirmAreas();
    }

    private void filterAreas(String query) {
        // An empty query is passed on as is, and the presenter then refreshes partial selection
        // instead of filtering.
        presenter.searchAreas(query);
    }

    private void onKeyboardVisibilityChanged(boolean isVisible) {
        // drop focus from the search input when the keyboard closes
        if (!isVisible) {
            hideKeyboardAndClearFocus();
        }
    }

    @Override public void onAreaInfoRequested(NotificationAreasAdapter adapter, AreaItem area) {
        // An info request activates the area in the presenter, which then refreshes the list.
        presenter.selectArea(area.area);
    }

    @Override public void onAreaSelected(NotificationAreasAdapter adapter, AreaItem area) {
        // Selecting goes through toggleArea, which also re-evaluates the save button.
        presenter.toggleArea(area.area);
    }

    @Override public void onAreaDeselected(NotificationAreasAdapter adapter, AreaItem area) {
        // Deselecting removes the area and re-evaluates the save button.
        presenter.removeArea(area.area);
    }

    @Override public void onExpandToggled(NotificationAreasAdapter adapter, AreaItem area) {
        // Expand toggles go through addArea, which deactivates the area and refreshes the list
        // without touching the save button.
        presenter.addArea(area.area);
    }

    //endregion

    //region Verification Flow Callbacks
    @Override public void finishWithVerification() {
        ((VerificationActivity) getScreenData()).showPageSix();
    }

    /**
     * The enabled state and the visual state are kept in step, so a disabled button also looks
     * disabled.
     */
    @Override public void setSaveEnabled(boolean canSave) {
        binding.actionButton.setEnabled(canSave);
        binding.actionButton.setVisuallyDisabled(!canSave);
    }

    @Override public void setLoading(boolean isLoading) {
        // Posted to the UI thread so the presenter may call this from its observer callbacks.
        getScreenData().runOnUiThread(() -> showLoading(isLoading));
    }

    @Override public void displayAreas(List areas) {
        // Posted to the UI thread like setLoading, because the presenter calls this from its load
        // callback.
        getScreenData().runOnUiThread(() -> showAreas(areas));
    }

    @Override public void showSaveError() {
        // isAdded guards against a detached fragment, where getScreenData's requireActivity would
        // throw.
        if (isAdded()) {
            // showSaveError opens showVerificationDialog, which has no retry listener.
            getScreenData().runOnUiThread(() -> showVerificationDialog());
        }
    }

    @Override public void scrollToTop() {
        // Scrolling is skipped on an empty list. This call is made directly, not posted to the UI
        // thread.
        if (areasAdapter.getItemCount() > 0) {
            binding.recyclerView.scrollToPosition(0);
        }
    }

    @Override public void showSearchError() {
        if (isAdded()) {
            // showSearchError opens the non-cancelable dialog whose listener calls
            // finishWithVerification.
            getScreenData().runOnUiThread(() -> showSaveErrorDialog());
        }
    }

    @Override public void onDestroyView() {
        // The presenter is detached before the view is torn down, so its late callbacks see
        // isViewAttached as false and skip view calls.
        presenter.detach();
        super.onDestroyView();
    }

    //endregion

    //region UI Updates

    private void showAreas(List areas) {
        // The adapter receives the list even when it is empty, so stale rows are cleared before
        // the empty text shows.
        areasAdapter.setAreas(areas);

        // The list and the empty text are exclusive. An empty list shows only emptyText.
        int emptyVisibility = areas.isEmpty() ? View.VISIBLE : View.GONE;
        binding.recyclerView.setVisibility(areas.isEmpty() ? View.GONE : View.VISIBLE);
        binding.emptyText.setVisibility(emptyVisibility);
    }

    private void showLoading(boolean isLoading) {
        if (isLoading) {
            binding.loadingIndicator.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the button's space, so the layout doesn't shift
            // while loading.
            binding.actionButton.setVisibility(View.INVISIBLE);
        } else {
            binding.loadingIndicator.setVisibility(View.INVISIBLE);
            binding.actionButton.setVisibility(View.VISIBLE);
        }
    }
    //endregion

    private void showVerificationDialog() {
        DialogFactory.createDialogBuilder(getScreenData())
            .y(ResourceIds.xh)
            .h(ResourceIds.yh)
            .v(ResourceIds.f2)
            .x();
    }

    private void showSaveErrorDialog() {
        DialogFactory.createDialogBuilder(getScreenData())
            .y(ResourceIds.zh)
            .h(ResourceIds.Ah)
            .v(ResourceIds.vh)
            .p(ResourceIds.wh)
            .r((dialog, which) -> onSaveErrorRetry(dialog, which))
            .f(false)
            .x();
    }

    /**
     * Both arguments are ignored. Retry simply continues the flow.
     */
    private void onSaveErrorRetry(s0.f_2 dialog, s0.b_2 action) {
        finishWithVerification();
    }

    public static NotificationAreasFragment newInstance() {
        // No arguments are set; all state arrives through initViews injection and the presenter
        // attach.
        return new NotificationAreasFragment();
    }

    //region BaseFragment

    @Override protected SearchListBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        // false keeps the inflated root unattached to parent, leaving the caller to add it.
        return SearchListBinding.inflate(inflater, parent, false);
    }

    /**
     * Injects dependencies from the verification component.
     */
    @Override public void initViews() {
        // context and presenter are set only here. With a null view model both stay null, and p7
        // then calls attachView on a null presenter.
        VerificationComponent flow = (VerificationSubcomponent) getScreenData().getViewModel();
        // The view model is cast to VerificationSubcomponent, so a view model of another type
        // throws ClassCastException here.
        if (flow != null) {
            // A new NotificationAreasListener bound to this fragment is handed to plus, and the
            // resulting inject call fills context and presenter.
            flow.plus(new NotificationAreasModule.NotificationAreasListener(this))
                .inject(this);
        }
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before attachView, which calls displayAreas and setSaveEnabled through the
        // adapter and the binding.
        setupRecyclerView();
        presenter.attachView(this);
    }

    /**
     * Sets up touch and click listeners.
     */
    @Override protected void initData() {
        // Base setup runs before these listeners are set.
        super.initData();
        // When a listener returns true, meaning focus was cleared, that touch is consumed.
        binding.contentRoot.setOnTouchListener((view, event) -> onSearchTouch(view, event));
        binding.contentLayout.setOnTouchListener((view, event) -> onListTouch(view, event));

        // saves the selected areas
        binding.actionButton.setOnClickListener(view -> onAllAreasClick(view));
        // moves on, asking first when the selection changed
        binding.secondaryButton.setOnClickListener(view -> onClearAreasClick(view));
    }

    @Override public void onResume() {
        super.onResume();

        // send accessibility focus to the title after a short delay
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        // The handler uses the current thread's looper, or the main looper when there is none;
        // each resume posts its own delayed event.
        handler.postDelayed(() -> sendAccessibilityFocus(), 750);
    }

    private void sendAccessibilityFocus() {
        // TYPE_VIEW_FOCUSED on the title lets accessibility services announce it as focused.
        binding.titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
    //endregion

    //region BaseFragment better access modifiers

    @Override public BaseFragment getDetailData() {
        return this;
    }

    @Override public BaseTransitionActivity getScreenData() {
        // The hosting activity must be a BaseTransitionActivity.
        return (BaseTransitionActivity) requireActivity();
    }
    //endregion
}
