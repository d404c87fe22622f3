package belraro;

import com.jalmetix.zachranka.core.ui.belraro.BelraRoActivity;

import i9.c_2;

/**
 * Builds a fresh adapter on every get(), and nothing is cached.
 */
public final class BelraRoAdapterFactory implements c_2 {

    private final c_2 provider;

    public BelraRoAdapterFactory(c_2 provider) {
        this.provider = provider;
    }

    public static BelraRoAdapterFactory of(c_2 provider) {
        return new BelraRoAdapterFactory(provider);
    }

    public static BelraRoAdapter newAdapter(BelraRoActivity activity) {
        return new BelraRoAdapter(activity);
    }

    @Override
    public BelraRoAdapter get() {
        // Throws ClassCastException if provider yields something other than
        // BelraRoActivity.
        return newAdapter((BelraRoActivity) provider.get());
    }
}
