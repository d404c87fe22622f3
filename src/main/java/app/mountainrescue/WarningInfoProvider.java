/*
 * Adapts the warning-args module into a provider of MountainRescueAreaWarningInfo. Each get()
 * calls provideWarningInfo, which asks the module for its value again and null-checks it, so the
 * module is the only state this class keeps.
 */
package app.mountainrescue;

import app.mountainrescue.MountainRescueWarningComponent.MountainRescueWarningArgsModule;

import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;

import i9.c_2;
import dagger.internal.Preconditions;

/**
 * Supplies the module's warning info to the presenter factory.
 */
public final class WarningInfoProvider implements c_2<MountainRescueAreaWarningInfo> {
    private final MountainRescueWarningArgsModule module;

    public WarningInfoProvider(MountainRescueWarningArgsModule module) {

        this.module = module;
    }

    public static WarningInfoProvider create(MountainRescueWarningArgsModule module) {
        return new WarningInfoProvider(module);
    }

    /**
     * The module's value is passed through checkNotNullFromProvides before it is returned.
     */
    public static MountainRescueAreaWarningInfo provideWarningInfo(MountainRescueWarningArgsModule instance) {
        // A null from the module throws NullPointerException here, when the value is provided,
        // instead of failing later inside the presenter.
        return Preconditions.checkNotNullFromProvides(instance.getWarningInfo());
    }

    @Override
    public MountainRescueAreaWarningInfo get() {
        return provideWarningInfo(module);
    }
}
