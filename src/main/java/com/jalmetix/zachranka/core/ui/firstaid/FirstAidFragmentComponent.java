/*
 * Declares the fragment-level first-aid component and its module, which carries the fragment and
 * the isStandalone flag taken from the fragment's arguments; FirstAidStandaloneFactory reads the
 * flag through isStandalone().
 */
package com.jalmetix.zachranka.core.ui.firstaid;

import app.callback.ProviderConsumer;

import di.providers.ServiceModuleBase;

public interface FirstAidFragmentComponent extends ProviderConsumer
{
    class FirstAidFragmentModule extends ServiceModuleBase
    {

        private final boolean isStandalone;

        FirstAidFragmentModule(FirstAidFragment fragment, boolean isStandalone)
        {
            super(fragment);
            this.isStandalone = isStandalone;
        }

        boolean isStandalone()
        {
            return isStandalone;
        }

    }
}
