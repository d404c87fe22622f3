package api;

import H9.s_2;

import Ib.o_2;

import com.jalmetix.zachranka.core.data.model.request.intra.AuthInfo;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;

public interface AuthApi {

	/**
	 * The client from createAuthApi sends no Authorization header. This call is what yields the
	 * OAuthResponse token.
	 */
	@o_2("auth/token")
	s_2<Fb.d_2<OAuthResponse>> requestToken(@Ib.a_2 AuthInfo authInfo);
}
