/*
 * Supplies the confirmation flag held by an ExplanationModule through the i9.c_2 interface. get
 * boxes the boolean and rereads the module on each call, and the static method returns the same
 * flag without needing a provider instance.
 */
package com.jalmetix.zachranka.core.ui.explanation;

public final class ConfirmationRequestedProvider implements i9.c_2 {
    private final ExplanationComponent.ExplanationModule module;

    public ConfirmationRequestedProvider(ExplanationComponent.ExplanationModule module) {
        this.module = module;
    }

    @Override
    public Boolean get() {
        return provideConfirmationRequested(module);
    }

    public static ConfirmationRequestedProvider of(ExplanationComponent.ExplanationModule module) {
        return new ConfirmationRequestedProvider(module);
    }

    public static boolean provideConfirmationRequested(ExplanationComponent.ExplanationModule module) {
        return module.isConfirmationRequested();
    }
}
