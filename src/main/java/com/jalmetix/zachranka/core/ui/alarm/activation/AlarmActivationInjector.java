/*
 * Static setters that write an IntentHelper, a ResourceHelper, an AlarmActivationPresenter and two
 * boolean flags straight into the matching fields of an AlarmActivationActivity. Those fields must
 * therefore be reachable from this package.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import app.intents.IntentHelper;
import app.resources.ResourceHelper;

public abstract class AlarmActivationInjector {
    
    public static void injectIntents( AlarmActivationActivity a, IntentHelper i ) { 
        a.intents = i;
    }
    
    public static void injectIsConfirmed( AlarmActivationActivity a, boolean c ) { 
        a.isConfirmed = c;
    }
    
    public static void injectIsTestMode( AlarmActivationActivity a, boolean c ) { 
        a.testMode = c;
    }
    
    public static void injectPresenter( AlarmActivationActivity a, AlarmActivationPresenter p ) { 
        a.presenter = p;
    }
    
    public static void injectResources( AlarmActivationActivity a, ResourceHelper r ) {
        a.resources = r;
    }
}
