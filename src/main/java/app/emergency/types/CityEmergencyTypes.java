/*
 * Builds the list of facility types offered and passes it to s_2.q as the use-case source, adding
 * psychosocial support only when the LocationTracker resolves the region to Prague.
 */
package app.emergency.types;

import H9.s_2;

import app.location.LocationTracker;

import app.reference.FacilityType;

import app.region.CzechRegion;

import app.resources.ResourceHelper;

import rx.usecase.RxFlowableUseCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CityEmergencyTypes extends RxFlowableUseCase {

    ResourceHelper store;

    /**
     * Must be set before getServiceTypes or createSource runs, or resolveRegion is called on null.
     */
    LocationTracker settings;

    @Override
    protected s_2 createSource() {
        return s_2.q(getServiceTypes());
    }

    public List getServiceTypes() {
        final ArrayList result = new ArrayList<>();
        result.add(FacilityType.AED);
        result.add(FacilityType.HOSPITAL);
        result.add(FacilityType.MOUNTAIN_RESCUE);
        result.add(FacilityType.WATER_RESCUE);
        result.add(FacilityType.PHARMACY);
        result.add(FacilityType.DENTIST);
        result.add(FacilityType.REGIONAL_EMERGENCY_DEPARTMENT);

        // Objects.equals accepts a null region, which just leaves the list at its seven base
        // entries.
        if (Objects.equals(settings.resolveRegion(), CzechRegion.PRAGUE)) {
            result.add(FacilityType.PSYCHOSOCIAL_SUPPORT);
        }
        return result;
    }
}
