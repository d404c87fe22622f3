/*
 * Hosts one rule list, picked by an int extra. createIntent stores the number in the intent.
 * setupViews reads it back, builds the screen's component with it to inject the presenter and
 * adapter, and picks the title. onCreate then attaches the presenter and connects the adapter to
 * the list. The presenter pushes the headline, description and rows through the view methods, and
 * showItems passes the rows on to the adapter. onDestroy detaches the presenter.
 */
package com.jalmetix.zachranka.ui.info.mountainrescue.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.data.model.info.mountainrescue.MountainRescueRule;
import com.jalmetix.zachranka.helpers.architecture.BaseActivity;
import com.jalmetix.zachranka.ui.info.mountainrescue.detail.di.InfoMountainRescueDetailModule;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows one rule list, chosen by the int given to createIntent. The presenter supplies its
 * headline, description and numbered rows.
 */
public class InfoMountainRescueDetailActivity extends BaseActivity implements
        InfoMountainRescueDetailView {

    /**
     * Bound from the layout, so it is usable only after the base class has bound views.
     */
    @BindView(R.id.recycler_infomountainrescuedetail)
    RecyclerView recycler;

    @Inject
    InfoMountainRescueDetailPresenter presenter;

    @Inject
    InfoMountainRescueDetailAdapter adapter;

    @BindView(R.id.textview_infomountainrescuedetail_description)
    TextView descriptionLabel;

    @BindView(R.id.label_info_mountain_rescue_detail_headline)
    TextView headlineLabel;

    /**
     * infoItem is stored under the same key that setupViews reads, and it also goes into the
     * screen's module.
     */
    public static Intent createIntent(Context context, int infoItem) {
        Intent intent = new Intent(context, InfoMountainRescueDetailActivity.class);
        // This key must match the one read back in setupViews.
        intent.putExtra("infoZalreLioItem", infoItem);
        return intent;
    }

    /**
     * Gives the presenter and the layout manager in onCreate an Activity through the view
     * interface.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showHeadline(String headline) {
        headlineLabel.setText(headline);
    }

    /**
     * The adapter keeps this list by reference and redraws every row.
     */
    @Override
    public void showItems(List<MountainRescueRule> items) {
        adapter.setItems(items);
    }

    @Override
    public void showDescription(String description) {
        descriptionLabel.setText(description);
    }

    /**
     * The layout must hold the three ids the view binding looks up, or opening the screen throws.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_infomountainrescuedetail;
    }

    @Override
    public void setupViews() {
        // If the extra is missing, the item falls back to 0, which gives the ten commandments
        // title below.
        int infoMountainRescueItem = getIntent().getIntExtra("infoZalreLioItem", 0);
        // The module receives the chosen item number along with this activity. This call fills
        // presenter and adapter before onCreate uses them.
        App.get(this).getComponent()
                .plus(new InfoMountainRescueDetailModule(this, infoMountainRescueItem))
                .inject(this);
        // item 0 shows the ten commandments, any other the ski slope rules
        int titleId = (infoMountainRescueItem == 0 ?
                R.string.infomountainrescue_tencommandments
                : R.string.infomountainrescue_skisloperules);
        setTitle(titleId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenter and adapter are dereferenced here, so injection in setupViews must already
        // have run.
        presenter.attachView(this);
        // LinearLayoutManager defaults to a vertical list, one rule per row.
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches attachView in onCreate.
        presenter.detachView();
    }
}
