package api;

import Eb.x_2;

import Fb.g_2;

import Ua.B_2;
import Ua.v_2;
import Ua.w_2;
import Ua.z_2;

import app.config.Configurative;
import app.config.ConfigurativeDefaults;

import com.google.gson.Gson;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;

import java.util.concurrent.TimeUnit;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.Format;

public class ApiClientFactory {

	Gson gson;
	z_2 httpClient;

	/**
	 * Authorization is added only when both token and accessToken are non-null; otherwise the
	 * request goes out without it.
	 */
	private w_2 bearerAuthInterceptor(OAuthResponse token) {
		return chain -> {
			B_2.a_2 requestBuilder = chain.d()
					.h()
					.a("Content-Type", "application/json; charset=utf-8");
			if (token != null && token.accessToken != null) {
				requestBuilder = requestBuilder.a("Authorization", "Bearer " + token.accessToken);
			}
			return chain.a(requestBuilder.b());
		};
	}

	private w_2 jsonHeaderInterceptor() {
		return chain -> chain.a(chain.d().h().a("Content-Type", "application/json; charset=utf-8").b());
	}

	private w_2 jsonInterceptor() {
		return chain -> chain.a(chain.d().h().a("Content-Type", "application/json; charset=utf-8").b());
	}

	/**
	 * Exactly one value is sent under zachrankaapp-token. requiredOrNickname wins, then
	 * errorOrRequired only if email is required, else the city label.
	 */
	private w_2 tokenAuthInterceptor(Configurative configurative, boolean errorOrRequired, boolean requiredOrNickname) {
		return chain -> {
			String token;
			String clientKey = "zachrankaapp-token";
			B_2.a_2 requestBuilder = chain.d().h().a("Content-Type", "text/xml; charset=utf-8");
			if (requiredOrNickname) {
				token = configurative.network().getRequiredText();
				requestBuilder = requestBuilder.a(clientKey, token);
			} else if (errorOrRequired && configurative.network().isEmailRequired()) {
				token = configurative.network().getErrorText();
				requestBuilder = requestBuilder.a(clientKey, token);
			} else {
				token = configurative.network().getCityLabel();
				requestBuilder = requestBuilder.a(clientKey, token);
			}
			return chain.a(requestBuilder.b());
		};
	}

	/**
	 * The trailing slash makes relative endpoint paths append after the base instead of replacing
	 * its last segment.
	 */
	private v_2 defaultBaseUrl(Configurative configurative) {
		return v_2.l(configurative.network().getTitle() + "/");
	}

	public v_2 secondaryBaseUrl(Configurative configurative) {
		return v_2.l(configurative.network().getPostcodeLabel() + "/");
	}

	public v_2 tertiaryBaseUrl(Configurative configurative) {
		return v_2.l(configurative.network().getSuccessText() + "/");
	}

	/**
	 * For example, apiUrl A, region code R and button text B give A/R/B/. The host always comes
	 * from ConfigurativeDefaults.current, while region and path come from the argument.
	 */
	private v_2 mobileAppBaseUrl(Configurative configurative) {
		return v_2.l(
				ConfigurativeDefaults.current.network().getApiUrl()
						+ "/" + configurative.appRegion().getCode()
						+ "/" + configurative.network().getButtonText()
						+ "/");
	}

	/**
	 * The argument is not used; the host is fixed.
	 */
	private v_2 ngSosBaseUrl(Configurative configurative) {
		return v_2.l("https://ems.azeroth.ng-sos.com/mobile-app/v1/");
	}

	public SoapApi createSoapApi(Configurative configurative, boolean requiredOrNickname, boolean errorOrRequired, boolean localeOrError) {
		z_2.a_2 clientBuilder = httpClient.B();
		// All three settings get one value in seconds: name max length if requiredOrNickname, else
		// phone max length.
		clientBuilder = clientBuilder
				.c((requiredOrNickname ? configurative.network().getNameMaxLength() : configurative.network().getPhoneMaxLength()).intValue(), TimeUnit.SECONDS)
				.K((requiredOrNickname ? configurative.network().getNameMaxLength() : configurative.network().getPhoneMaxLength()).intValue(), TimeUnit.SECONDS)
				.M((requiredOrNickname ? configurative.network().getNameMaxLength() : configurative.network().getPhoneMaxLength()).intValue(), TimeUnit.SECONDS)
				.a(tokenAuthInterceptor(configurative, errorOrRequired, localeOrError));
		v_2 baseUrl;
		if (localeOrError) {
			baseUrl = secondaryBaseUrl(configurative);
		} else if (errorOrRequired) {
			baseUrl = tertiaryBaseUrl(configurative);
		} else {
			baseUrl = defaultBaseUrl(configurative);
		}
		// Every other combination passes values derived from the chosen base URL, so the URL must
		// be picked before this step.
		if (errorOrRequired && configurative.network().isEmailRequired()) {
			// keeps the client's default TLS setup
		} else {
			clientBuilder = clientBuilder.L(V0.a_2.b().d(baseUrl.h()), V0.a_2.b().e(baseUrl.h()));
		}
		// The XML converter writes this UTF-8 prolog before each serialized envelope.
		Hb.a_2 converterFactory = Hb.a_2.f(new Persister(new AnnotationStrategy(), new Format(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")));
		return new x_2.b_2().f(clientBuilder.b())
				.b(converterFactory)
				.a(g_2.d())
				.g(p6.a_2.a())
				.c(baseUrl)
				.d()
				.b(SoapApi.class);
	}

	public AuthApi createAuthApi() {
		Configurative configurative = ConfigurativeDefaults.current;
		// Timeouts in seconds come from the code length of ConfigurativeDefaults.current.
		z_2 client = httpClient.B()
				.c(configurative.network().getCodeLength().intValue(), TimeUnit.SECONDS)
				.K(configurative.network().getCodeLength().intValue(), TimeUnit.SECONDS)
				.M(configurative.network().getCodeLength().intValue(), TimeUnit.SECONDS)
				.a(jsonHeaderInterceptor())
				.b();
		return new x_2.b_2()
				.f(client)
				.b(Gb.a_2.f(gson))
				.a(g_2.d())
				.c(mobileAppBaseUrl(configurative))
				.g(p6.a_2.a())
				.d()
				.b(AuthApi.class);
	}

	public ExtendedApi createEmergencyApi(Configurative configurative, OAuthResponse token) {
		Configurative tokenConfigurative = ConfigurativeDefaults.current;
		// Timeouts use ConfigurativeDefaults.current, while the base URL uses the passed
		// configurative. A null token yields unauthenticated requests.
		z_2 client = httpClient.B()
				.c(tokenConfigurative.network().getCodeLength().intValue(), TimeUnit.SECONDS)
				.K(tokenConfigurative.network().getCodeLength().intValue(), TimeUnit.SECONDS)
				.M(tokenConfigurative.network().getCodeLength().intValue(), TimeUnit.SECONDS)
				.a(bearerAuthInterceptor(token))
				.b();
		return new x_2.b_2()
				.f(client)
				.b(Gb.a_2.f(gson))
				.a(g_2.d())
				.c(mobileAppBaseUrl(configurative))
				.g(p6.a_2.a())
				.d()
				.b(ExtendedApi.class);
	}

	public NgSosApi createNgSosApi(Configurative configurative) {
		Configurative ngSosConfigurative = ConfigurativeDefaults.current;
		// The passed configurative affects neither timeouts nor URL.
		z_2 client = httpClient.B()
				.c(ngSosConfigurative.network().getCodeLength().intValue(), TimeUnit.SECONDS)
				.K(ngSosConfigurative.network().getCodeLength().intValue(), TimeUnit.SECONDS)
				.M(ngSosConfigurative.network().getCodeLength().intValue(), TimeUnit.SECONDS)
				.a(jsonInterceptor())
				.b();
		return new x_2.b_2()
				.f(client)
				.b(Gb.a_2.f(gson))
				.a(g_2.d())
				.c(ngSosBaseUrl(configurative))
				.g(p6.a_2.a())
				.d()
				.b(NgSosApi.class);
	}

}
