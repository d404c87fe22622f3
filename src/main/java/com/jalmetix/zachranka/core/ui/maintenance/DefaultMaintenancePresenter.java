/*
 * Maintenance presenter whose icon reflects network availability each time it renders, servers
 * when online and unreachable otherwise, with a bundled title.
 */
package com.jalmetix.zachranka.core.ui.maintenance;

import network.NetworkPolicy;

import app.resources2.Drawables;

import app.resources2.ResourceIds;

public class DefaultMaintenancePresenter
        extends BaseMaintenancePresenter {

    @Override
    protected int getIconResource() {
        return NetworkPolicy.isNetworkAvailable() ? Drawables.ST_CLOUD_SERVERS : Drawables.ST_CLOUD_UNREACHABLE;
    }

    @Override
    protected String getTitle() {
        return resources.getString(ResourceIds.maintenance_title);
    }
}
