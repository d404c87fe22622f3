/*
 * Shows one title string and acts as the view for PositionInfoPresenter. The title travels through
 * the fragment's arguments: newInstance stores it under "title", and injectDependencies reads it
 * back and passes it to the module that injects the presenter. The presenter is attached once the
 * view exists and detached before the view is destroyed.
 */
package com.jalmetix.zachranka.ui.position.info;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalmetix.zachranka.R;
import base.BaseFragment;

public class PositionInfoFragment extends BaseFragment implements PositionInfoView {

    @BindView(R.id.textview_itempositioninfo_title)
    TextView title;

    PositionInfoPresenter presenter;

    public static PositionInfoFragment newInstance(String title) {

        Bundle bundle = new Bundle();
        bundle.putString("title", title);

        PositionInfoFragment fragment = new PositionInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showTitle(String t) {
        title.setText(t);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_positioninfo;
    }

    @Override
    public void injectDependencies() {

        // Arguments are set only in newInstance, so a fragment built any other way has none here.
        String title = getArguments().getString("title");

        new PositionInfoModule.PositionInfoArgsModule(this, title).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        presenter.attachView(this);
    }

    @Override
    public void onDestroyView() {

        // Detached before super.onDestroyView, the reverse of onViewCreated, where attaching
        // follows super.
        presenter.detachView();
        super.onDestroyView();
    }

}
