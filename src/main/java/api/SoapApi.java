package api;

import H9.s_2;

import Ib.o_2;
import Ib.y_2;

import com.jalmetix.zachranka.core.data.model.request.emergency.MessageEnvelope;
import com.jalmetix.zachranka.core.data.model.request.emergency.RegistrationEnvelope;
import com.jalmetix.zachranka.core.data.model.response.emergency.MessageResponse;

public interface SoapApi {

	/**
	 * There is no fixed path; the endpoint address comes from url on each call. The client's
	 * interceptor also adds a text/xml Content-Type.
	 */
	@o_2
	@Ib.k_2({"Content-type: text/xml; charset=utf-8", "SOAPAction: registerUser"})
	s_2<Fb.d_2<MessageResponse>> registerUser(@Ib.a_2 RegistrationEnvelope envelope, @y_2 String url);

	@o_2
	@Ib.k_2({"Content-type: text/xml; charset=utf-8", "SOAPAction: updateLocation"})
	s_2<Fb.d_2<MessageResponse>> updateLocation(@Ib.a_2 MessageEnvelope envelope, @y_2 String url);

}
