/*
 * Builds a fixed list of five MountainRescueFacilityType values and hands it to s_2.q as this use
 * case's source.
 */
package app.emergency.types;

import H9.s_2;

import app.reference.MountainRescueFacilityType;

import app.resources.ResourceHelper;

import rx.usecase.RxFlowableUseCase;

import java.util.ArrayList;
import java.util.List;

public class RuralEmergencyTypes extends RxFlowableUseCase {

    ResourceHelper store;

    @Override
    protected s_2 createSource() {
        return s_2.q(getServiceTypes());
    }

    /**
     * A fresh list is built per call, starting with the regional center; no injected field is
     * read, so the contents are the same each time.
     */
    public List getServiceTypes() {
        final ArrayList result = new ArrayList<>();
        result.add(MountainRescueFacilityType.REGIONAL_CENTER);
        result.add(MountainRescueFacilityType.AED);
        result.add(MountainRescueFacilityType.RESCUE_STATION);
        result.add(MountainRescueFacilityType.MOUNTAIN_HUT);
        result.add(MountainRescueFacilityType.INFIRMARY);
        return result;
    }
}
