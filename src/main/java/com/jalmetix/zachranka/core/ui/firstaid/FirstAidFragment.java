/*
 * Shows the first-aid tile menu, gives the grid9 tile a click that opens psychosocial support
 * info, and injects itself through a child component built from the host's component. The grid9
 * listener is set after the base initData runs. initViews reads the isStandalone flag from the
 * arguments and passes it to FirstAidFragmentModule.
 */
package com.jalmetix.zachranka.core.ui.firstaid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ui.binding.ToolbarContainerBinding;
import app.callback.ViewConsumer;
import app.firstaid.ui.FirstAidMenuFragment;
import app.firstaid.FirstAidType;

import deprecated.com.jalmetix.zachranka.firstAid.FirstAidInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class FirstAidFragment extends FirstAidMenuFragment
{


    @Override
    protected void initData()
    {
        super.initData();

        // Set after super.initData, so this replaces any click listener the base class may have
        // put on grid9.
        binding.includedLayout.grid9.setOnClickListener(this::openPsychosocialSupport);

    }

    private void openPsychosocialSupport(View v)
    {
        // The open event is logged first; FirstAidInfoActivity then receives the type's key under
        // the "type" extra.
        getAnalytics().getInfoEvents().firstAidOpened(FirstAidType.OBRAVAN_SUPPORT);
        Intent intent = new Intent(getContext(), FirstAidInfoActivity.class);
        intent.putExtra("type", FirstAidType.OBRAVAN_SUPPORT.getKey());
        getContext().startActivity(intent);
    }

    @Override
    protected List getTileLayouts()
    {
        // Views are returned in the order they are added here; grid9 is both a tile and the
        // support trigger.
        List tileViews = new ArrayList();
        tileViews.add(binding.includedLayout.grid1);
        tileViews.add(binding.includedLayout.grid2);
        tileViews.add(binding.includedLayout.grid3);
        tileViews.add(binding.includedLayout.grid4);
        tileViews.add(binding.includedLayout.grid5);
        tileViews.add(binding.includedLayout.grid6);
        tileViews.add(binding.includedLayout.grid7);
        tileViews.add(binding.includedLayout.grid8);
        tileViews.add(binding.includedLayout.grid9);

        return tileViews;
    }

    @Override
    public void initViews()
    {
        final Bundle args = getArguments();
        // Missing arguments and a missing key both yield false.
        final boolean isStandalone = args != null ? args.getBoolean("isStandalone", false) : false;

        final ViewConsumer hostViewModel = getScreenData().getViewModel();
        // With no host view model the fragment is not injected; the cast requires the host's view
        // model to be a FirstAidComponent.
        if(hostViewModel != null)
            ((FirstAidComponent) hostViewModel).createFragmentComponent(new FirstAidFragmentComponent.FirstAidFragmentModule(this, isStandalone)).accept(this);
    }
}
