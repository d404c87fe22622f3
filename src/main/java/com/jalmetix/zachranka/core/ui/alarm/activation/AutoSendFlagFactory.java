/*
 * Provider for the autoSend flag of an AlarmActivationArgsModule. get() boxes the result of the
 * static provideAutoSend, which callers can also call directly without an instance.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import javax.inject.Provider;

public final class AutoSendFlagFactory
implements Provider
{
    private final AlarmActivationModule.AlarmActivationArgsModule moduleArgs;
    
    public AutoSendFlagFactory( AlarmActivationModule.AlarmActivationArgsModule m ) {
        this.moduleArgs = m;
    }
    
    public static AutoSendFlagFactory create( AlarmActivationModule.AlarmActivationArgsModule m ) {
        return new AutoSendFlagFactory( m );
    }
    
    public static boolean provideAutoSend( AlarmActivationModule.AlarmActivationArgsModule m ) {
        return m.isAutoSend();
    }
    
    /**
     * The module's fields are final, so every call returns the same value.
     */
    @Override
    public Boolean get() {
        return provideAutoSend( moduleArgs );
    }
}
