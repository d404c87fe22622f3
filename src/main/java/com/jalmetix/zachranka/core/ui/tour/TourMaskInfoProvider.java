/*
 * Dagger factory that supplies the tour's mask-info list by reading it from TourModule; get
 * delegates to the static provideTourMaskInfos. The not-null check throws when the module holds
 * null, as it does when the Intent carried no list.
 */
package com.jalmetix.zachranka.core.ui.tour;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TourMaskInfoProvider implements Factory<ArrayList> {
    private final TourComponent.TourModule module;

    public TourMaskInfoProvider(TourComponent.TourModule module) {
        this.module = module;
    }

    @Override
    public ArrayList get() {
        return provideTourMaskInfos(module);
    }

    public static TourMaskInfoProvider create(TourComponent.TourModule module) {
        return new TourMaskInfoProvider(module);
    }

    public static ArrayList provideTourMaskInfos(TourComponent.TourModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getTourMaskInfos());
    }
}
