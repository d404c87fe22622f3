/*
 * Provider that hands out a new, unconfigured PermissionStatusTask on each get(). getInstance
 * shares one factory, created lazily through the holder class that the JVM initializes on first
 * access.
 */
package permission;

import javax.inject.Provider;

public final class PermissionStatusTaskFactory implements Provider {

    public static PermissionStatusTaskFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static PermissionStatusTask newInstance() {
        return new PermissionStatusTask();
    }

    @Override
    public PermissionStatusTask get() {
        return newInstance();
    }

    private abstract static class Holder {
        static final PermissionStatusTaskFactory INSTANCE = new PermissionStatusTaskFactory();
    }
}
