/*
 * Declares two SOAP operations posted as XML envelopes. Each call supplies its endpoint through
 * @Url, resolved against the base URL that createSoapApi picked, and names the operation in the
 * SOAPAction header.
 */
package api;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import H9.s_2;


import com.jalmetix.zachranka.core.data.model.request.emergency.MessageEnvelope;
import com.jalmetix.zachranka.core.data.model.request.emergency.RegistrationEnvelope;
import com.jalmetix.zachranka.core.data.model.response.emergency.MessageResponse;

public interface SoapApi {

	/**
	 * An absolute url argument replaces the base URL entirely; a relative one is resolved against
	 * it.
	 */
	@POST
	@Headers({"Content-type: text/xml; charset=utf-8", "SOAPAction: registerUser"})
	s_2<Result<MessageResponse>> registerUser(@Body RegistrationEnvelope envelope, @Url String url);

	@POST
	@Headers({"Content-type: text/xml; charset=utf-8", "SOAPAction: updateLocation"})
	s_2<Result<MessageResponse>> updateLocation(@Body MessageEnvelope envelope, @Url String url);

}
