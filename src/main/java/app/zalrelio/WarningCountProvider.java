package app.zalrelio;

import app.zalrelio.ZalreLioWarningComponent.ZalreLioWarningArgsModule;

import i9.c_2;

/**
 * Supplies the page count held by the module, boxed as an Integer.
 */
public final class WarningCountProvider implements c_2<Integer> {
    private final ZalreLioWarningArgsModule module;

    public WarningCountProvider(ZalreLioWarningArgsModule module) {

        this.module = module;
    }

    /**
     * Reads the module's count on each call; nothing is cached.
     */
    public static int provideCount(ZalreLioWarningArgsModule instance) {
        return instance.getCount();
    }

    public static WarningCountProvider create(ZalreLioWarningArgsModule module) {
        return new WarningCountProvider(module);
    }

    @Override
    public Integer get() {
        return provideCount(module);
    }
}
