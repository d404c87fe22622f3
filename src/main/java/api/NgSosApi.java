/*
 * Declares the incident create and update calls, sent as JSON under the NgSos base URL. Create
 * returns a parsed response, while update returns an H9.b_2 with no body type.
 */
package api;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;


import com.jalmetix.zachranka.core.data.model.request.ngsos.NgSosIncident;
import com.jalmetix.zachranka.core.data.model.response.emergency.NgSosIncidentCreateResponse;

public interface NgSosApi {

	@POST("incident")
	H9.s_2<Result<NgSosIncidentCreateResponse>> createIncident(@Body NgSosIncident incident);

	/**
	 * Retrofit URL-encodes the id into the path, so a '/' in it becomes %2F rather than a new
	 * segment.
	 */
	@PUT("incident/{id}")
	H9.b_2 updateIncident(
			@Body NgSosIncident incident,
			@Path("id") String id);
}
