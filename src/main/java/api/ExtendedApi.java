/*
 * Adds AED creation, feedback and education-user activation to the IntraApi endpoints.
 * createEmergencyApi builds it with a Bearer header on every request.
 */
package api;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import H9.s_2;


import okhttp3.MultipartBody;

import com.jalmetix.zachranka.core.data.model.request.intra.EducationUser;
import com.jalmetix.zachranka.core.data.model.response.EmptyResponse;
import com.jalmetix.zachranka.cz.data.model.request.intra.Feedback;

import app.data.IntraUser;

public interface ExtendedApi extends IntraApi {

	/**
	 * Sends a multipart body with the two given parts, image first. Each part carries its own
	 * headers.
	 */
	@Multipart
	@POST("poi/create/aed")
	s_2<Result<EmptyResponse>> createAed(@Part MultipartBody.Part image,
			@Part MultipartBody.Part aed);

	@POST("feedback/create")
	s_2<Result<EmptyResponse>> createFeedback(@Body Feedback feedback);

	@POST("education/user/activate")
	s_2<Result<IntraUser>> activateEducationUser(@Body EducationUser user);

}
