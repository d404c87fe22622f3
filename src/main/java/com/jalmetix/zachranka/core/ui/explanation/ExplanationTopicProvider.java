/*
 * Supplies the explanation topic from an ExplanationModule through the i9.c_2 interface, rereading
 * the module each time get is called.
 */
package com.jalmetix.zachranka.core.ui.explanation;

import types.ServiceType;
import dagger.internal.Preconditions;

public final class ExplanationTopicProvider implements i9.c_2 {
    private final ExplanationComponent.ExplanationModule module;

    public ExplanationTopicProvider(ExplanationComponent.ExplanationModule module) {
        this.module = module;
    }

    @Override
    public ServiceType get() {
        return provideTopic(module);
    }

    public static ExplanationTopicProvider of(ExplanationComponent.ExplanationModule module) {
        return new ExplanationTopicProvider(module);
    }

    public static ServiceType provideTopic(ExplanationComponent.ExplanationModule module) {
        // A null topic, as when the intent lacked the explanationTopic extra, makes
        // checkNotNullFromProvides throw a NullPointerException instead of returning null.
        return Preconditions.checkNotNullFromProvides(module.getTopic());
    }
}
