/*
 * Provider for the silentMode flag of an AlarmActivationArgsModule. get() boxes the result of the
 * static provideSilentMode, which callers can also call directly without an instance.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import javax.inject.Provider;

public final class DeafModeFlagFactory
implements Provider
{
    private final AlarmActivationModule.AlarmActivationArgsModule moduleArgs;
    
    public DeafModeFlagFactory( AlarmActivationModule.AlarmActivationArgsModule m ) {
        this.moduleArgs = m;
    }
    
    public static DeafModeFlagFactory create( AlarmActivationModule.AlarmActivationArgsModule m ) {
        return new DeafModeFlagFactory( m );
    }
    
    public static boolean provideSilentMode( AlarmActivationModule.AlarmActivationArgsModule m ) {
        return m.isSilentMode();
    }
    
    /**
     * The module's fields are final, so every call returns the same value.
     */
    @Override
    public Boolean get() {
        return provideSilentMode( moduleArgs );
    }
}
