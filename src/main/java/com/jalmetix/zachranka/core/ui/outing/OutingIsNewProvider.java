/*
 * Provider that boxes the module's isNew flag into a Boolean each time get is called.
 */
package com.jalmetix.zachranka.core.ui.outing;

import i9.c_2;

import com.jalmetix.zachranka.core.ui.outing.OutingComponent.OutingArguments;

public final class OutingIsNewProvider implements c_2 {
    private final OutingArguments arguments;

    public OutingIsNewProvider(OutingArguments arguments) {
        this.arguments = arguments;
    }

    public static OutingIsNewProvider create(OutingArguments arguments){
      return new OutingIsNewProvider(arguments);
    }

    /**
     * True exactly when OutingArguments holds a null outing id.
     */
    public static boolean provideIsNew(OutingArguments instance) {
      return instance.isNew();
    }

    @Override
    public Boolean get() {
        return provideIsNew(arguments);
    }
}
