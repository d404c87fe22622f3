/*
 * Provider for the updateAllowed flag of an AlarmActivationArgsModule. get() boxes the result of
 * the static provideUpdateAllowed, which callers can also call directly without an instance.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import javax.inject.Provider;

public final class UpdateAllowedFlagFactory
implements Provider
{
    private final AlarmActivationModule.AlarmActivationArgsModule moduleArgs;
    
    public UpdateAllowedFlagFactory( AlarmActivationModule.AlarmActivationArgsModule m ) {
        this.moduleArgs = m;
    }
    
    public static UpdateAllowedFlagFactory create( AlarmActivationModule.AlarmActivationArgsModule m ) {
        return new UpdateAllowedFlagFactory( m );
    }
    
    public static boolean provideUpdateAllowed( AlarmActivationModule.AlarmActivationArgsModule m ) {
        return m.isUpdateAllowed();
    }
    
    /**
     * The module's fields are final, so every call returns the same value.
     */
    @Override
    public Boolean get() {
        return provideUpdateAllowed( moduleArgs );
    }
}
