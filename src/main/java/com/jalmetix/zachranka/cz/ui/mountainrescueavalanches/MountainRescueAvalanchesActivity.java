/*
 * Runs the avalanche overview screen as the view of MountainRescueAvalanchesPresenter. The
 * presenter decides what appears and calls back into methods such as setLoading, showAreas,
 * showCarousel, showDocument and showMode, while user input is forwarded to it: list row events,
 * search text, the region picker result and button taps. The carousel, the area list and a PDF
 * document view share the content area, and the show and loading methods switch visibility among
 * them. Search text passes through a debounced PublishSubject before the presenter sees it.
 * onCreate builds the views before the presenter attaches, and onDestroy disposes the search
 * stream before it detaches.
 */
package com.jalmetix.zachranka.cz.ui.mountainrescueavalanches;

import avalanches.CarouselAdapter;
import avalanches.MountainRescueAvalanchesPresenter;
import avalanches.MountainRescueAvalanchesView;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.github.barteksc.pdfviewer.PDFView;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerActivity;
import com.jalmetix.zachranka.core.ui.notificationareas.AreasListAdapter;
import com.jalmetix.zachranka.cz.data.model.ui.mountainrescue.MountainRescueAreaAvalancheInfo;
import com.jalmetix.zachranka.cz.ui.mountainrescueavalanchedetail.MountainRescueAvalancheDetailActivity;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.wang.avi.AVLoadingIndicatorView;

import application.App2;
import areas.AreaItem;
import base.ActivityLauncher;
import base.BaseActivity;
import components.ChatComponent;
import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;
import links.UrlIntentFactory;
import regions.Region;
import app.resources.ResourceHelper;
import typefaces.TypefaceHelper;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Implements AreasListAdapter.ItemActionListener so list rows report selection, expansion and
 * collapse back here. Deselection is ignored.
 */
public class MountainRescueAvalanchesActivity extends BaseActivity implements MountainRescueAvalanchesView, AreasListAdapter.ItemActionListener {

    /**
     * View fields are bound by id from the layout that getLayoutResId returns.
     */
    @BindView(R.id.viewpager_mountainrescueavalanches_areas) ViewPager2 areasPager;
    @BindView(R.id.layout_mountainrescueavalanches_areasindicator) DotsIndicator areasPageIndicator;
    @BindView(R.id.textview_mountainrescueavalanches_title) TextView titleTextView;
    @BindView(R.id.layout_mountainrescueavalanches_areasloadingindicator) AVLoadingIndicatorView areasLoadingIndicator;
    @BindView(R.id.textview_mountainrescueavalanches_update) TextView updateTextView;
    @BindView(R.id.layout_mountainrescueavalanches_update) RelativeLayout updateLayout;
    @BindView(R.id.button_mountainrescueavalanches_appregionpicker) AutoImageView appRegionPickerButton;
    @BindView(R.id.recycler_mountainrescueavalanches) RecyclerView listRecycler;
    @BindView(R.id.searchview_mountainrescueavalanches) SearchView searchView;
    @BindView(R.id.layout_mountainrescueavalanches_root) RelativeLayout rootLayout;
    @BindView(R.id.layout_mountainrescueavalanches_carousel) RelativeLayout carouselLayout;
    @BindView(R.id.layout_mountainrescueavalanches_list) RelativeLayout listLayout;
    @BindView(R.id.layout_mountainrescueavalanches_documentview) PDFView documentView;

    /**
     * These injected fields are filled when subscribeToChatComponent calls inject.
     */
    @Inject MountainRescueAvalanchesPresenter presenter;
    @Inject CarouselAdapter carouselAdapter;
    @Inject ResourceHelper resourceHelper;
    @Inject UrlIntentFactory urlIntentFactory;

    /**
     * Set in setupSearch during onCreate and disposed in onDestroy.
     */
    private io.reactivex.rxjava3.disposables.Disposable searchSubscription;
    /**
     * Built in setupViews rather than injected, because it is constructed with this activity.
     */
    private AreasListAdapter listAdapter;
    /**
     * Registered once in setupViews and reused by every openRegionPicker call.
     */
    private ActivityLauncher<Intent, ActivityResult> regionPickerLauncher;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MountainRescueAvalanchesActivity.class);
        // CLEAR_TOP closes any activities above an existing instance of this screen instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mountainrescueavalanches;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupViews();
        // The presenter is attached only after setupViews, because calls such as showAreas use
        // listAdapter, which is created there.
        presenter.attachView(this);

        // The title is announced to accessibility services 500 ms after creation. If the current
        // thread has no looper, the main looper is used instead.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::announceTitleForAccessibility, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The search stream is disposed before the presenter detaches, so a pending debounced
        // query cannot reach a detached presenter.
        searchSubscription.dispose();
        presenter.detachView();
    }

    @Override
    public void showAreas(List<AreaItem> areas) {
        listAdapter.setItems(areas);

        // showAreas reveals only the list and leaves the carousel and document as they are. Hiding
        // those is left to setLoading or showMode.
        listLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCarousel(List<MountainRescueAreaAvalancheInfo> modelAreas) {
        carouselAdapter.setItems(modelAreas);

        // Like showAreas, this does not hide the other sections.
        carouselLayout.setVisibility(View.VISIBLE);
        // When there are no areas, the pager and dots become INVISIBLE rather than GONE. The
        // carousel section stays shown and keeps its layout.
        areasPager.setVisibility(modelAreas.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        areasPageIndicator.setVisibility(modelAreas.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void showDocument(File file) {
        // A failed PDF load ends in notifyDocumentLoadError through onDocumentLoadFailed.
        documentView.fromFile(file)
                .onError(this::onDocumentLoadFailed)
                .load();

        documentView.setVisibility(View.VISIBLE);
        // The document view replaces both the carousel and the list.
        carouselLayout.setVisibility(View.GONE);
        listLayout.setVisibility(View.GONE);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The indicator turns INVISIBLE rather than GONE, so it keeps its space when loading ends.
        areasLoadingIndicator.setVisibility(isLoading ? View.VISIBLE: View.INVISIBLE);
        // Sections are hidden only when loading starts. When loading ends, nothing is shown again
        // here; the show* methods reveal the right section.
        if (isLoading) {
            // All three sections hide together, so no stale content shows behind the indicator.
            listLayout.setVisibility(View.GONE);
            carouselLayout.setVisibility(View.GONE);
            documentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void scrollListToTop() {
        // Scrolling happens only when the list has items.
        if (listAdapter.getItemCount() > 0) {
            // The jump is immediate, without a smooth scroll.
            listRecycler.scrollToPosition(0);
        }
    }

    @Override
    public void scrollCarouselToStart() {
        // The jump is guarded against a missing adapter and an empty carousel. Passing false jumps
        // to the first page without animating.
        if (areasPager.getAdapter() != null && areasPager.getAdapter().getItemCount() > 0) {
            areasPager.setCurrentItem(0, false);
        }
    }

    @Override
    public void setSearchText(String query) {
        // Passing false replaces the text without submitting it.
        searchView.setQuery(query, false);
    }

    @OnTouch
    public boolean onBackgroundTouch(View view, MotionEvent event) {
        // Only ACTION_DOWN can clear focus. The touch is consumed only when focus was actually
        // moved, so other touches and plain taps pass through.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return clearFocusAndHideKeyboard();
        } else {
            return false;
        }
    }

    @Override
    public void setUpdateText(String text) {
        // A null text hides the whole update bar; any other text shows it.
        if (text != null) {
            updateTextView.setText(text);
            updateLayout.setVisibility(View.VISIBLE);
        } else {
            updateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void openRegionPicker(Region selectedRegion, ArrayList<Region> regions) {
        // The picker gets the current region and the full list to choose from.
        Intent intent = AppRegionPickerActivity.createIntent(this, selectedRegion, regions);
        // The result comes back through onRegionPickerResult.
        regionPickerLauncher.launch(intent, this::onRegionPickerResult);
    }

    @Override
    public void showRegion(Region selectedRegion) {
        // Only the picker button's icon changes here.
        appRegionPickerButton.setImageResource(selectedRegion.getIconResId());
    }

    @Override
    public void subscribeToChatComponent() {
        // The observer wraps this activity. inject then fills the @Inject fields that setupViews
        // uses, such as carouselAdapter and resourceHelper, so this must run before onCreate
        // reaches setupViews. The component is kept in the inherited chatComponent field.
        ChatComponent chatComponent = App2.getInstance().getAppComponent().chatComponent()
                .createChatComponent(new MountainRescueAvalanchesCallbacks.ActivityDataObserver(this));

        chatComponent.inject(this);
        this.chatComponent = chatComponent;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void onItemSelected(AreasListAdapter adapter, AreaItem item) {
        // Only the area inside the item is passed on.
        presenter.onAreaSelected(item.area);
    }

    @Override
    public void onItemExpanded(AreasListAdapter adapter, AreaItem item) {
        // Expanding and collapsing a row are reported to the presenter with the row's area.
        presenter.onAreaExpanded(item.area);
    }

    @Override
    public void onItemCollapsed(AreasListAdapter adapter, AreaItem item) {
        presenter.onAreaCollapsed(item.area);
    }

    @Override
    public void onItemDeselected(AreasListAdapter adapter, AreaItem item) {
        //Not used
    }

    @Override
    public void openAreaDetail(Area area) {
        // The detail screen starts on top, and this screen stays in the back stack.
        startActivity(MountainRescueAvalancheDetailActivity.createIntent(this, area));
    }

    @Override
    public void openUrl(String url) {
        // When no app can handle the URL, an alert is shown instead of letting
        // ActivityNotFoundException escape.
        try {
            startActivity(urlIntentFactory.create(url));
        } catch (ActivityNotFoundException exception) {
            AlertDialogBuilder.create(this)
                    .setTitle(R.string.general_alertwebbrowsernotfound)
                    .setMessage(R.string.general_alertwebbrowsernotfoundmessage)
                    .setPositiveButton(R.string.general_alertactionok)
                    .show();
        }
    }

    @Override
    public void showMode(int mode) {
        // Mode 1 shows the list, any other mode shows the carousel.
        listLayout.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        // For example, showMode(2) leaves the list GONE and the carousel VISIBLE, the same as
        // showMode(0).
        carouselLayout.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        // The document view is hidden in both modes.
        documentView.setVisibility(View.GONE);
    }

    @Override
    public void notifyDocumentLoadError() {
        // The alert appears only while the screen is visible. runOnUiThread lets this method be
        // called from any thread.
        if (isVisible) {
            // isVisible is not declared in this class; it comes from BaseActivity.
            runOnUiThread(this::showDocumentLoadError);
        }
    }

    /**
     * Button handlers only forward to the presenter, and screen changes come back through the view
     * methods.
     */
    @OnClick
    public void onDataSource() {
        presenter.onDataSourceClicked();
    }

    @OnClick
    public void onAppRegionPicker() {
        presenter.onRegionPickerClicked();
    }

    @OnClick
    public void onBack() {
        z0().l();
    }

    private void setupViews() {
        // The launcher is registered here, before openRegionPicker can use it.
        regionPickerLauncher = ActivityLauncher.register(this);

        // The pager gets its adapter before the dots indicator is attached to it, so the indicator
        // can read the pages.
        areasPager.setAdapter(carouselAdapter);
        areasPageIndicator.attachTo(areasPager);
        // Pages are separated by the pixel size of dimension d2.
        areasPager.setPageTransformer(new MarginPageTransformer(resourceHelper.getDimensionPixelSize(R.dimen.d2)));

        // This activity, which implements AreasListAdapter.ItemActionListener, is passed in twice.
        listAdapter = new AreasListAdapter(this, this, false);
        listRecycler.setLayoutManager(new LinearLayoutManager(this));
        listRecycler.setAdapter(listAdapter);
        listRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting to drag the list hides the keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // The result is ignored, and the scroll goes on either way.
                    clearFocusAndHideKeyboard();
                }
            }
        });

        setupSearch();
    }

    private void setupSearch() {
        // The subject is reached only through the query listener below and the subscription built
        // from it.
        final PublishSubject<String> querySubject = PublishSubject.create();

        TextView searchText = searchView.findViewById(R.id.search_src_text);
        // The inner query text view is styled only if it is found.
        if (searchText != null) {
            searchText.setTypeface(TypefaceHelper.getTypeface(getBaseActivity(), R.string.font_montserratregular));
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean b(String newText) {
                // Currently not doing anything
                return false;
            }

            @Override
            public boolean a(String newText) {
                // Every text change goes into the subject, and the presenter sees only the
                // debounced value.
                querySubject.onNext(newText);
                return true;
            }
        });

        // Typing "abc" quickly produces one query, 750 ms after the last key. If the settled text
        // equals the previous query, it is dropped.
        searchSubscription = querySubject
                .debounce(750L, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(ei.b_2.e())
                .subscribe(this::onSearchTextChanged);

        // When the keyboard closes, focus is cleared so the search field does not stay focused.
        xk.b_2.e(getBaseActivity(), this::onKeyboardVisibilityChanged);
    }

    /**
     * It declares throws Throwable to fit the RxJava 3 consumer passed to subscribe.
     */
    private void onSearchTextChanged(String updatedString) throws Throwable {
        presenter.onSearchQueryChanged(updatedString);
    }

    /**
     * The parameter shadows the inherited isVisible field that notifyDocumentLoadError reads.
     */
    private void onKeyboardVisibilityChanged(boolean isVisible) {
        if (!isVisible) {
            clearFocusAndHideKeyboard();
        }
    }

    /**
     * Returns true only when focus was moved, and onBackgroundTouch uses that as its consumed
     * result.
     */
    private boolean clearFocusAndHideKeyboard() {
        View currentFocusedView = getBaseActivity().getCurrentFocus();
        // Focus is parked on rootLayout. A second call therefore finds rootLayout focused and
        // returns false.
        if (currentFocusedView != null && currentFocusedView != rootLayout) {
            // The keyboard is hidden through the focused view's window token before focus moves
            // away from that view.
            InputMethodManager inputMethodManager = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
            }
            currentFocusedView.clearFocus();
            rootLayout.requestFocus();

            return true;
        }

        return false;
    }

    private void announceTitleForAccessibility() {
        // The delayed announcement can run after the bindings are cleared, so the title may be
        // null by then.
        if (titleTextView != null) {
            // TYPE_VIEW_FOCUSED lets accessibility services move to the title and read it.
            titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    private void onRegionPickerResult(ActivityResult result) {
        // Only RESULT_OK with data and a non-null "region" extra reaches the presenter. Cancelling
        // does nothing.
        if (result.getResultCode() == RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                // The extra is cast to Region, so a value of another type under "region" would
                // throw ClassCastException.
                Region selectedRegion = (Region) intent.getSerializableExtra("region");
                if (selectedRegion != null) {
                    presenter.onRegionSelected(selectedRegion);
                }
            }
        }
    }

    private void onDocumentLoadFailed(Throwable error) {
        // The error itself is not used; only the alert is raised.
        notifyDocumentLoadError();
    }

    private void showDocumentLoadError() {
        AlertDialogBuilder.create(this)
                .setTitle(R.string.mountainrescueavalanches_alertdocumentloadingerror)
                .setMessage(R.string.mountainrescueavalanches_alertdocumentloadingerrormessage)
                .setPositiveButton(R.string.general_alertactionok)
                .show();
    }

    @Override
    protected void applyConfiguration(Configuration newConfig) {
        // The base configuration handling runs first, then the title size is recomputed for the
        // new fontScale.
        super.applyConfiguration(newConfig);

        // Both sizes are in pixels, matching COMPLEX_UNIT_PX below.
        int textSizeTitle = resourceHelper.getDimensionPixelSize(R.dimen.textsize_toolbar_title);
        int textSizeTitleMax = resourceHelper.getDimensionPixelSize(R.dimen.textsize_toolbar_titlemax);
        // The title is capped at max / fontScale. Example: a size of 60 px, a max of 72 px and a
        // fontScale of 1.5 give min(60, 48) = 48 px.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(textSizeTitle, textSizeTitleMax / newConfig.fontScale));
    }
}
