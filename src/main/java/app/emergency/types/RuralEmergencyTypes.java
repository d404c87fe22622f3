package app.emergency.types;

import H9.s_2;

import app.reference.ZalreLioFacilityType;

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
        result.add(ZalreLioFacilityType.REGIONAL_CENTER);
        result.add(ZalreLioFacilityType.AED);
        result.add(ZalreLioFacilityType.RESCUE_STATION);
        result.add(ZalreLioFacilityType.MOUNTAIN_HUT);
        result.add(ZalreLioFacilityType.INFIRMARY);
        return result;
    }
}
