package com.jalmetix.zachranka.core.ui.firstaid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import binding.FirstAidBinding;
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
        // Base setup runs first; then the phone field gets its own click handler, which opens
        // obravan support.
        super.initData();

        ((FirstAidBinding) binding).includedLayout.phoneField.setOnClickListener(this::openObravanSupport);

    }

    /**
     * The analytics event is logged before the info screen starts; the type goes as its key string
     * under "type".
     */
    private void openObravanSupport(View v)
    {
        analytics.getResourceEvents().firstAidOpened(FirstAidType.OBRAVAN_SUPPORT);
        Intent intent = new Intent(getContext(), FirstAidInfoActivity.class);
        intent.putExtra("type", FirstAidType.OBRAVAN_SUPPORT.getKey());
        // getContext() is null while the fragment is not attached, so this must only run while
        // attached.
        getContext().startActivity(intent);
    }

    @Override
    protected List getTileLayouts()
    {
        // Views are returned in the order they are added here; phoneField is both a tile and the
        // support trigger.
        List tileViews = new ArrayList();
        tileViews.add(((FirstAidBinding) binding).includedLayout.toolbar);
        tileViews.add(((FirstAidBinding) binding).includedLayout.container);
        tileViews.add(((FirstAidBinding) binding).includedLayout.submitButton);
        tileViews.add(((FirstAidBinding) binding).includedLayout.registerButton);
        tileViews.add(((FirstAidBinding) binding).includedLayout.passwordField);
        tileViews.add(((FirstAidBinding) binding).includedLayout.contentPanel);
        tileViews.add(((FirstAidBinding) binding).includedLayout.emailField);
        tileViews.add(((FirstAidBinding) binding).includedLayout.logo);
        tileViews.add(((FirstAidBinding) binding).includedLayout.phoneField);

        return tileViews;
    }

    @Override
    public void initViews()
    {
        final Bundle args = getArguments();
        // Missing arguments and a missing "isStandalone" key both mean false.
        final boolean isStandalone = args != null ? args.getBoolean("isStandalone", false) : false;

        final ViewConsumer hostViewModel = getHostActivity().getViewModel();
        // Without a host view model nothing is injected; otherwise it must be a FirstAidComponent
        // or the cast throws.
        if(hostViewModel != null)
            ((FirstAidComponent) hostViewModel).createFragmentComponent(new FirstAidFragmentComponent.FirstAidFragmentModule(this, isStandalone)).accept(this);
    }
}
