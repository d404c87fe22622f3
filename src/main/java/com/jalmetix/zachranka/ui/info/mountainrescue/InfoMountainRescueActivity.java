/*
 * Lists mountain rescue topics in a vertical RecyclerView. setupViews injects a presenter and an
 * adapter through the component that plus returns for InfoMountainRescueModule. onCreate attaches
 * the presenter and connects the adapter to the recycler, and onDestroy detaches the presenter.
 * The presenter feeds rows through showItems, which passes them to the adapter, and opens
 * follow-up screens through openScreen.
 */
package com.jalmetix.zachranka.ui.info.mountainrescue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.jalmetix.zachranka.App;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.data.model.info.mountainrescue.MountainRescueItem;
import com.jalmetix.zachranka.helpers.architecture.BaseActivity;
import com.jalmetix.zachranka.ui.info.mountainrescue.di.InfoMountainRescueModule;

import java.util.List;

import javax.inject.Inject;

/**
 * Screen listing the mountain rescue topics. The presenter delivers rows through showItems and
 * starts follow-up screens through openScreen.
 */
public class InfoMountainRescueActivity extends BaseActivity implements InfoMountainRescueView {

    @BindView(R.id.recycler_infomountainrescue)
    RecyclerView recycler;

    @Inject
    InfoMountainRescuePresenter presenter;

    @Inject
    InfoMountainRescueAdapter adapter;

    /**
     * Carries no extras, so the screen needs nothing from its caller.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, InfoMountainRescueActivity.class);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showItems(List<MountainRescueItem> items) {
        // Replaces the rows through the injected adapter, which is the same instance the recycler
        // is given in onCreate.
        adapter.setItems(items);
    }

    @Override
    public void openScreen(Intent intent) {
        // Starts whatever intent the presenter built, from this activity.
        startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_infomountainrescue;
    }

    @Override
    public void setupViews() {
        // This injection fills presenter and adapter. They stay null until this chain has run.
        App.get(this).getComponent()
                .plus(new InfoMountainRescueModule(this))
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenter and adapter are used here, so injection in setupViews must already have
        // happened.
        presenter.attachView(this);
        // A vertical linear list. getActivity returns this activity, which serves as the context.
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate, so each attach is matched by one detach.
        presenter.detachView();
    }

}
