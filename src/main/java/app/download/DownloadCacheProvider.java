/*
 * Singleton provider held in a lazily initialized holder class; its get builds a new DownloadCache
 * on every call, so callers share no cache state.
 */
package app.download;

import i9.c_2;

public final class DownloadCacheProvider implements c_2 {

    public static DownloadCacheProvider getInstance() {
        return Holder.instance;
    }

    public static DownloadCache createCache() {
        return new DownloadCache();
    }

    private static abstract class Holder {
        static final DownloadCacheProvider instance = new DownloadCacheProvider();
    }

    @Override
    public DownloadCache get() {
        return createCache();
    }

}
