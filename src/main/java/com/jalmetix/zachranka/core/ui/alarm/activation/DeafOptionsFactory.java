/*
 * Provider for the selected option set held by an AlarmActivationArgsModule, through the static
 * provideSelectedOptions or through get().
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import java.util.Objects;
import javax.inject.Provider;

import java.util.HashSet;

public final class DeafOptionsFactory
implements Provider
{
    private final AlarmActivationModule.AlarmActivationArgsModule moduleArgs;
    
    public DeafOptionsFactory( AlarmActivationModule.AlarmActivationArgsModule m ) {
        this.moduleArgs = m;
    }
    
    public static DeafOptionsFactory create( AlarmActivationModule.AlarmActivationArgsModule m ) {
        return new DeafOptionsFactory( m );
    }
    
    public static HashSet provideSelectedOptions( AlarmActivationModule.AlarmActivationArgsModule m ) {
        // requireNonNull throws NullPointerException when the module was built with a null set, so
        // the problem surfaces here; otherwise the module's own set reference is returned.
        return Objects.requireNonNull( m.getSelectedOptions() );
    }
    
    @Override
    public HashSet get() {
        return provideSelectedOptions( moduleArgs );
    }
}
