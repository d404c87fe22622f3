/*
 * Declares the token request, a JSON POST to auth/token under the base URL built by createAuthApi.
 */
package api;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.POST;

import H9.s_2;


import com.jalmetix.zachranka.core.data.model.request.intra.AuthInfo;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;

public interface AuthApi {

	@POST("auth/token")
	s_2<Result<OAuthResponse>> requestToken(@Body AuthInfo authInfo);
}
