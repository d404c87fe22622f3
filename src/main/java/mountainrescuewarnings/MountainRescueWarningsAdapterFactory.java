/*
 * A provider for MountainRescueWarningsAdapter: each get() fetches the activity from the wrapped
 * provider and builds a new adapter for it.
 */
package mountainrescuewarnings;

import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.MountainRescueWarningsActivity;

import i9.c_2;

/**
 * Builds a fresh adapter on every get(), and nothing is cached.
 */
public final class MountainRescueWarningsAdapterFactory implements c_2 {

    /**
     * Expected to yield a MountainRescueWarningsActivity, and read anew on every get().
     */
    private final c_2 provider;

    public MountainRescueWarningsAdapterFactory(c_2 provider) {
        this.provider = provider;
    }

    /**
     * Only wraps the constructor.
     */
    public static MountainRescueWarningsAdapterFactory of(c_2 provider) {
        return new MountainRescueWarningsAdapterFactory(provider);
    }

    /**
     * Can be called directly when the activity is already at hand, with no provider.
     */
    public static MountainRescueWarningsAdapter newAdapter(MountainRescueWarningsActivity activity) {
        return new MountainRescueWarningsAdapter(activity);
    }

    @Override
    public MountainRescueWarningsAdapter get() {
        // Throws ClassCastException if provider yields something other than
        // MountainRescueWarningsActivity.
        return newAdapter((MountainRescueWarningsActivity) provider.get());
    }
}
