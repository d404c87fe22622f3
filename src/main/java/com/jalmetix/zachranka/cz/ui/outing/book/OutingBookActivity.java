/*
 * Lists the user's recorded outings and lets them open one or start a new one. setupComponent
 * builds a Dagger subcomponent from the application component and injects the presenter, adapter
 * and resource helper. onCreate then wires the list, attaches the presenter and schedules an
 * accessibility focus move. The presenter drives the screen through showContent and showOutings
 * and sends a picked outing to openOutingDetail. onResume reports each return to the screen.
 */
package com.jalmetix.zachranka.cz.ui.outing.book;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.cz.ui.outing.OutingActivity;
import com.jalmetix.zachranka.cz.ui.outing.detail.OutingDetailActivity;
import com.wang.avi.AVLoadingIndicatorView;

import af.Outing2;

import base.BaseActivity;

import hg.OutingBookPresenter;
import hg.OutingBookView;

import javax.inject.Inject;

import application.App2;

import app.resources.ResourceHelper;

import java.util.List;

public class OutingBookActivity extends BaseActivity implements OutingBookView {

    @Inject
    OutingBookPresenter presenter;
    @Inject
    ResourceHelper resourceHelper;
    @Inject
    OutingBookAdapter adapter;
    @BindView(R.id.recycler_outingbook)
    RecyclerView recycler;
    @BindView(R.id.textview_outingbook_title)
    TextView titleTextView;
    @BindView(R.id.textview_outingbook_noitems)
    TextView noItemsTextView;
    @BindView(R.id.layout_outingbook_loadingindicator)
    AVLoadingIndicatorView loadingIndicator;
    @BindView(R.id.layout_outingbook_header)
    LinearLayout headerLayout;

    public static Intent createIntent(Context context) {
        return new Intent(context, OutingBookActivity.class);
    }

    private void focusTitle() {
        // Runs 500 ms after onCreate, when unbinding may already have set the field to null, hence
        // the check.
        if (this.titleTextView != null) this.titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outingbook;
    }

    @Override
    public void setupComponent() {
        OutingBookComponent.OutingBookModule module = new OutingBookComponent.OutingBookModule(this);
        OutingBookComponent component = App2.getInstance().getAppComponent().plus(module);
        component.inject(this);
        this.component = component;
    }

    @Override
    public void openOutingDetail(Outing2 outing) {
        // Only the outing's id and state go into the intent, not the Outing2 object itself.
        startActivity(OutingDetailActivity.newIntent(this, outing.getId(), outing.state));
    }

    @Override
    public void showContent(boolean isLoading, boolean hasOutings) {
        if (isLoading) {
            loadingIndicator.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.INVISIBLE);
            headerLayout.setVisibility(View.INVISIBLE);
            noItemsTextView.setVisibility(View.INVISIBLE);
        }
        else {
            loadingIndicator.setVisibility(View.INVISIBLE);
            if (hasOutings) {
                noItemsTextView.setVisibility(View.INVISIBLE);
                recycler.setVisibility(View.VISIBLE);
                headerLayout.setVisibility(View.VISIBLE);
            }
            else {
                noItemsTextView.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.INVISIBLE);
                headerLayout.setVisibility(View.INVISIBLE);

            }
        }
   }

    @Override
    public void showOutings(List<Outing2> outings) {
        adapter.setOutings(outings);
    }

    @OnClick(R.id.button_outingbook_add)
    public void onAdd() {
        // The clear runs before startActivity, so it has happened by the time OutingActivity is
        // created.
        this.dataManager.getOutingManager().clear();
        startActivity(OutingActivity.createIntent(this));
    }

    @OnClick(R.id.layout_outingbook_back)
    public void onBack() {
        z0().l();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.outingbook_title);

        // recycler and adapter are used right after super.onCreate, so both must already be bound
        // and injected by then.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);

        this.presenter.attachView(this);

        // Posts to the current thread's looper, or to the main looper when the thread has none.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::focusTitle, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, including the return from screens opened by onAdd and
        // openOutingDetail.
        presenter.onViewResumed();
    }

    @Override
    protected void updateTitleTextSize(Configuration configuration) {
        super.updateTitleTextSize(configuration);

        // Takes the smaller of the normal title size and the maximum divided by fontScale. With 20
        // px and 30 px, fontScale 1.0 gives min(20, 30) = 20 and fontScale 2.0 gives min(20, 15) =
        // 15.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(resourceHelper.getDimension(R.dimen.textsize_toolbar_title), resourceHelper.getDimension(R.dimen.textsize_toolbar_titlemax) / configuration.fontScale));
    }

}
