/*
 * Builds, for one area of a rescue region, a MountainRescueAreaWarningInfo with its mountain
 * rescue warnings in display order and whether any avalanche bulletin is cached for it.
 * loadWarningInfo stores the area and region and returns this, so it can be chained before the use
 * case runs. createSource copies both fields when it builds the Single, and the stores are read
 * only when that Single is subscribed.
 */
package warnings;

import app.locale.LocaleUtils;
import app.model.RescueRegion;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;
import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;
import com.jalmetix.zachranka.core.data.store.AvalancheStore;
import com.jalmetix.zachranka.core.data.store.MountainRescueStore;

import io.reactivex.Single;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.usecase.RxFlowableUseCase;

/**
 * Builds the warning info of one area from the stored mountain rescue warnings and avalanche
 * bulletins; loadWarningInfo sets the area and region for the next execute.
 */
public class WarningStore extends RxFlowableUseCase<MountainRescueAreaWarningInfo> {
    private final MountainRescueStore warningStore;
    private final AvalancheStore avalancheStore;
    /**
     * Both fields are null until loadWarningInfo is called and are passed to the stores as they
     * are.
     */
    private Area area;
    private RescueRegion region;

    public WarningStore(MountainRescueStore warningStore, AvalancheStore avalancheStore) {
        this.warningStore = warningStore;
        this.avalancheStore = avalancheStore;
    }

    public WarningStore loadWarningInfo(Area area, RescueRegion region) {
        this.area = area;
        this.region = region;
        return this;
    }

    @Override
    protected Single<MountainRescueAreaWarningInfo> createSource() {
        // Local copies tie this source to the area and region current when it was built, even if
        // loadWarningInfo runs again before subscription.
        Area area = this.area;
        RescueRegion region = this.region;
        return Single.fromCallable(() -> {
            // Warnings with a location sorted by name, the newest one without a location on top.
            List<ZalreLioWarning> warnings = new ArrayList<>();
            ZalreLioWarning withoutLocation = null;
            for (ZalreLioWarning warning : warningStore.getWarnings(region, area)) {
                if (warning.getLocation() != null) {
                    warnings.add(warning);
                } else if (withoutLocation == null) {
                    withoutLocation = warning;
                }
            }
            Collator sorter = Collator.getInstance(LocaleUtils.getSavedLanguage().getLocale());
            // PRIMARY strength ignores case and accents, so "Sněžka" and "snezka" compare equal
            // and keep their store order, since Collections.sort is stable.
            sorter.setStrength(Collator.PRIMARY);
            Collections.sort(warnings, (lhs, rhs) -> sorter.compare(lhs.getName(), rhs.getName()));
            if (withoutLocation != null) {
                warnings.add(0, withoutLocation);
            }
            return MountainRescueAreaWarningInfo.create(area, warnings, !avalancheStore.loadCachedItemsForArea(region, area).isEmpty());
        });
    }
}
