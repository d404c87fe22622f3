/*
 * Exposes the index held by MountainRescueWarningArgsModule as a boxed Integer; get() asks the
 * module on every call instead of keeping a cached value.
 */
package app.mountainrescue;

import app.mountainrescue.MountainRescueWarningComponent.MountainRescueWarningArgsModule;

import i9.c_2;

public final class WarningIndexProvider implements c_2<Integer> {
    private final MountainRescueWarningArgsModule module;

    public WarningIndexProvider(MountainRescueWarningArgsModule module) {

        this.module = module;
    }

    public static WarningIndexProvider create(MountainRescueWarningArgsModule module) {
        return new WarningIndexProvider(module);
    }

    public static int provideIndex(MountainRescueWarningArgsModule instance) {
        return instance.getIndex();
    }

    @Override
    public Integer get() {
        return provideIndex(module);
    }
}
