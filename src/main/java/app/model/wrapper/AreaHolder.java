/*
 * Pairs a FirstAidType with an optional NosebleedCode detail inside a ModelBase subtype.
 */
package app.model.wrapper;

import app.firstaid.FirstAidType;
import app.firstaid.NosebleedCode;

public class AreaHolder extends ModelBase {

	public FirstAidType area;
	public NosebleedCode areaDetail;

	public AreaHolder(FirstAidType area, NosebleedCode areaDetail) {
		this.area = area;
		this.areaDetail = areaDetail;
	}
	
	/**
	 * The one-argument form leaves areaDetail null, so readers must allow for a missing detail.
	 */
	public AreaHolder(FirstAidType area) {
		this.area = area;
	}

}
