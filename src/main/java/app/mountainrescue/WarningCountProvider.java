/*
 * Exposes the count held by MountainRescueWarningArgsModule as a boxed Integer; get() asks the
 * module on every call instead of keeping a cached value.
 */
package app.mountainrescue;

import app.mountainrescue.MountainRescueWarningComponent.MountainRescueWarningArgsModule;

import i9.c_2;

public final class WarningCountProvider implements c_2<Integer> {
    private final MountainRescueWarningArgsModule module;

    public WarningCountProvider(MountainRescueWarningArgsModule module) {

        this.module = module;
    }

    public static int provideCount(MountainRescueWarningArgsModule instance) {
        return instance.getCount();
    }

    public static WarningCountProvider create(MountainRescueWarningArgsModule module) {
        return new WarningCountProvider(module);
    }

    @Override
    public Integer get() {
        return provideCount(module);
    }
}
