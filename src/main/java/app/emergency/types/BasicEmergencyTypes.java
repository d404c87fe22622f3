/*
 * Builds a fixed list of four HungaryFacilityType values and passes it to s_2.q as this use case's
 * source.
 */
package app.emergency.types;

import H9.s_2;

import app.reference.HungaryFacilityType;

import app.resources.ResourceHelper;

import rx.usecase.RxFlowableUseCase;

import java.util.ArrayList;
import java.util.List;

public class BasicEmergencyTypes extends RxFlowableUseCase {

    ResourceHelper store;

    @Override
    protected s_2 createSource() {
        return s_2.q(getServiceTypes());
    }

    /**
     * A new list is built on every call, in the order AED, hospital, pharmacy, on-call care, so a
     * caller changing it does not affect later calls.
     */
    public List getServiceTypes() {
        final ArrayList result = new ArrayList<>();
        result.add(HungaryFacilityType.AED);
        result.add(HungaryFacilityType.HOSPITAL);
        result.add(HungaryFacilityType.PHARMACY);
        result.add(HungaryFacilityType.ON_CALL_CARE);
        return result;
    }
}
