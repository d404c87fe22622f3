/*
 * Exposes the module's delete-allowed flag in two ways. The static provideDeleteAllowed reads it
 * straight from a module. get() boxes the same value for callers that hold a factory bound to one
 * module through create().
 */
package com.jalmetix.zachranka.core.ui.outing.routepointdetail;

import i9.c_2;

public final class DeleteAllowedFactory implements c_2 {
    private final OutingRoutePointDetailComponent.OutingRoutePointDetailModule module;

    public DeleteAllowedFactory(OutingRoutePointDetailComponent.OutingRoutePointDetailModule module) {
        this.module = module;
    }

    public static DeleteAllowedFactory create(OutingRoutePointDetailComponent.OutingRoutePointDetailModule module) {
        return new DeleteAllowedFactory(module);
    }

    public static boolean provideDeleteAllowed(OutingRoutePointDetailComponent.OutingRoutePointDetailModule instance) {
        return instance.isDeleteAllowed();
    }

    @Override
    public Boolean get() {
        return provideDeleteAllowed(module);
    }
}
