package app.zalrelio;

import app.zalrelio.ZalreLioWarningComponent.ZalreLioWarningArgsModule;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaWarningInfo;

import i9.c_2;

/**
 * Supplies the module's warning info to the presenter factory.
 */
public final class WarningInfoProvider implements c_2<ZalreLioAreaWarningInfo> {
    private final ZalreLioWarningArgsModule module;

    public WarningInfoProvider(ZalreLioWarningArgsModule module) {

        this.module = module;
    }

    public static WarningInfoProvider create(ZalreLioWarningArgsModule module) {
        return new WarningInfoProvider(module);
    }

    /**
     * The module's value is passed through i9.b_2.c before it is returned.
     */
    public static ZalreLioAreaWarningInfo provideWarningInfo(ZalreLioWarningArgsModule instance) {
        return i9.b_2.c(instance.getWarningInfo());
    }

    @Override
    public ZalreLioAreaWarningInfo get() {
        return provideWarningInfo(module);
    }
}
