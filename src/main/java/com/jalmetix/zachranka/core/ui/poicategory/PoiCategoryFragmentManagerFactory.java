/*
 * Supplies a FragmentManager by passing the activity from activityProvider to PoiCategoryModule,
 * which returns the activity's support fragment manager. provideFragmentManager wraps the result
 * in Preconditions.checkNotNull, so a null manager fails at injection time rather than later in
 * onCreate.
 */
package com.jalmetix.zachranka.core.ui.poicategory;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PoiCategoryFragmentManagerFactory implements Factory<FragmentManager> {
    private final PoiCategoryComponent.PoiCategoryModule module;

    private final Factory<PoiCategoryActivity> activityProvider;

    public PoiCategoryFragmentManagerFactory(PoiCategoryComponent.PoiCategoryModule module, Factory<PoiCategoryActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public FragmentManager get() {
        // Each get call fetches the activity again and asks the module anew. Nothing is cached.
        return provideFragmentManager(module, activityProvider.get());
    }

    public static PoiCategoryFragmentManagerFactory create(PoiCategoryComponent.PoiCategoryModule module, Factory<PoiCategoryActivity> activityProvider) {
        return new PoiCategoryFragmentManagerFactory(module, activityProvider);
    }

    public static FragmentManager provideFragmentManager(PoiCategoryComponent.PoiCategoryModule instance, PoiCategoryActivity activity) {
        return Preconditions.checkNotNull(instance.provideFragmentManager(activity));
    }
}
