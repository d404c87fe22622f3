package app.emergency.types;

import H9.s_2;

import app.reference.RuralFacilityType;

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
     * Rebuilds the same five types on every call in this order, starting with the regional center,
     * whatever the region.
     */
    public List getServiceTypes() {
        final ArrayList result = new ArrayList<>();
        result.add(RuralFacilityType.REGIONAL_CENTER);
        result.add(RuralFacilityType.AED);
        result.add(RuralFacilityType.RESCUE_STATION);
        result.add(RuralFacilityType.MOUNTAIN_HUT);
        result.add(RuralFacilityType.INFIRMARY);
        return result;
    }
}
