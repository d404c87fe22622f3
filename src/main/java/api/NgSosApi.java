package api;

import Ib.o_2;
import Ib.p_2;
import Ib.s_2;

import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncident;
import com.jalmetix.zachranka.core.data.model.response.emergency.NgSosIncidentCreateResponse;

public interface NgSosApi {

	/**
	 * Built by createNgSosApi against a fixed host, not a configured one.
	 */
	@o_2("incident")
	H9.s_2<Fb.d_2<NgSosIncidentCreateResponse>> createIncident(@Ib.a_2 NgSosIncident incident);

	/**
	 * Takes the id as text and returns a different type from createIncident.
	 */
	@p_2("incident/{id}")
	H9.b_2 updateIncident(
			@Ib.a_2 NgSosIncident incident,
			@s_2("id") String id);
}
