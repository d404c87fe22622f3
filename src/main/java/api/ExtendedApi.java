package api;

import H9.s_2;

import Ib.o_2;
import Ib.q_2;

import Ua.y_2;

import com.jalmetix.zachranka.core.data.model.request.intra.EducationUser;
import com.jalmetix.zachranka.core.data.model.response.EmptyResponse;
import com.jalmetix.zachranka.cz.data.model.request.intra.Feedback;

import app.data.IntraUser;

/**
 * Built by createEmergencyApi, so these calls and all inherited IntraApi calls carry the bearer
 * header whenever a token is present.
 */
public interface ExtendedApi extends IntraApi {

	/**
	 * Image and aed are sent together in one request as two separate parameters.
	 */
	@Ib.l_2
	@o_2("poi/create/aed")
	s_2<Fb.d_2<EmptyResponse>> createAed(@q_2 y_2.c_2 image,
			@q_2 y_2.c_2 aed);

	@o_2("feedback/create")
	s_2<Fb.d_2<EmptyResponse>> createFeedback(@Ib.a_2 Feedback feedback);

	@o_2("education/user/activate")
	s_2<Fb.d_2<IntraUser>> activateEducationUser(@Ib.a_2 EducationUser user);

}
