/*
 * Builds one warning-info entry for each area in the region set by setFilter, using warnings from
 * the warning store. For each area, warnings with a location are sorted by name, and one
 * location-less warning, if any, is put first. An area with no warnings gets a single placeholder
 * text, so no entry is empty. Areas keep the order the area store returns.
 */
package app.areainfo;

import H9.s_2;

import app.locale.LocaleUtils;
import app.model.RescueRegion;
import app.resources.ResourceHelper;
import app.resources2.ResourceIds;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;
import com.jalmetix.zachranka.core.data.model.ui.mountainrescue.MountainRescueAreaWarningInfo;
import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.MountainRescueStore;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.usecase.RxFlowableUseCase;

public class WarningInfoProvider extends RxFlowableUseCase {
    DataStore areaStore;
    MountainRescueStore warningStore;
    ResourceHelper stringSource;

    private RescueRegion filter;

    @Override
    protected s_2 createSource() {
        List<MountainRescueAreaWarningInfo> areaList = new ArrayList<>();
        List<Area> areas = areaStore.getAreas(filter);
        List<ZalreLioWarning> warnings = warningStore.getAllWarnings(filter);

        for (Area area : areas) {
            List<ZalreLioWarning> currentWarnings = new ArrayList<>();
            for (ZalreLioWarning warning : warnings) {
                // Warnings with no area are skipped, and each area rescans the whole warning list.
                if (warning.getArea() != null && warning.getArea().equals(area)) {
                    currentWarnings.add(warning);
                }
            }

            List<ZalreLioWarning> warningsWithLocation = new ArrayList<>();
            for (ZalreLioWarning warning : currentWarnings) {
                if (warning.getLocation() != null) {
                    warningsWithLocation.add(warning);
                }
            }

            Collator sorter = Collator.getInstance(LocaleUtils.getSavedLanguage().getLocale());
            sorter.setStrength(Collator.PRIMARY);
            // PRIMARY strength ignores differences the locale ranks below the base letter, such as
            // accents or case. Collections.sort is stable, so warnings with equal names keep the
            // store's order.
            Collections.sort(warningsWithLocation, (lhs, rhs) -> sorter.compare(lhs.getName(), rhs.getName()));

            // the first warning without a location goes to the top
            ZalreLioWarning warningWithoutLocation = null;
            // Only the first location-less warning is kept and later ones are dropped. Example: [A
            // with location "b", B without, C with location "a", D without] becomes [B, C, A].
            for (ZalreLioWarning warning : currentWarnings) {
                if (warning.getLocation() == null) {
                    warningWithoutLocation = warning;
                    break;
                }
            }
            if (warningWithoutLocation != null) {
                warningsWithLocation.add(0, warningWithoutLocation);
            }

            if (warningsWithLocation.isEmpty()) {
                // The placeholder carries only the area and the localized no-warnings text.
                ZalreLioWarning fakeWarning = new ZalreLioWarning();
                fakeWarning.setArea(area);
                fakeWarning.setText(stringSource.getString(ResourceIds.no_warnings));
                warningsWithLocation.add(fakeWarning);
            }

            areaList.add(MountainRescueAreaWarningInfo.create(area, warningsWithLocation, false));
        }
        return s_2.q(areaList);
    }

    public WarningInfoProvider setFilter(RescueRegion filter) {
        this.filter = filter;
        return this;
    }
}
