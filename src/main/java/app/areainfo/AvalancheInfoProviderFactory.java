/*
 * Hands out one shared factory whose get() returns a new AvalancheInfoListProvider on every call.
 */
package app.areainfo;

import i9.c_2;

public final class AvalancheInfoProviderFactory implements c_2 {
    public static AvalancheInfoProviderFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static AvalancheInfoListProvider createProvider() {
        return new AvalancheInfoListProvider();
    }

    @Override
    public AvalancheInfoListProvider get() {
        return createProvider();
    }

    /**
     * Holder class, so the shared instance is created when getInstance first touches it.
     */
    private abstract static class InstanceHolder {
        static final AvalancheInfoProviderFactory INSTANCE = new AvalancheInfoProviderFactory();
    }
}
