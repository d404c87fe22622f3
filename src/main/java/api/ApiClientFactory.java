/*
 * Builds Retrofit clients for four service interfaces, each on a copy of the injected OkHttpClient
 * with its own timeouts and header interceptor. The SOAP client picks its base URL, header token
 * and TLS setup from three boolean flags and reads and writes XML. The auth, emergency and NgSos
 * clients use the injected Gson for JSON. Every base URL passes through host(), so one system
 * property redirects all of them at once. The gson and httpClient fields must be set before any
 * create method is called.
 */
package api;

import Fb.g_2;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import app.config.Configurative;
import app.config.ConfigurativeDefaults;

import com.google.gson.Gson;
import com.jalmetix.zachranka.core.data.model.user.OAuthResponse;

import java.util.concurrent.TimeUnit;

import org.simpleframework.xml.convert.AnnotationStrategy;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.Format;

public class ApiClientFactory {

	/**
	 * Set by ApiClientFactory_MembersInjector from ApiClientFactoryFactory.get(). It backs the
	 * converter of all three JSON clients.
	 */
	Gson gson;
	/**
	 * Each create method calls newBuilder() on this client, so derived clients share its
	 * connection pool and dispatcher and add their own timeouts and interceptor. If it is null,
	 * every create method throws NullPointerException.
	 */
	OkHttpClient httpClient;

	/**
	 * The token object is captured, but its accessToken field is read on every request, so a later
	 * change to that field is sent. A null token or a null accessToken sends the request without
	 * an Authorization header.
	 */
	private Interceptor bearerAuthInterceptor(OAuthResponse token) {
		return chain -> {
			Request.Builder requestBuilder = chain.request()
					.newBuilder()
					.header("Content-Type", "application/json; charset=utf-8");
			if (token != null && token.accessToken != null) {
				requestBuilder = requestBuilder.header("Authorization", "Bearer " + token.accessToken);
			}
			return chain.proceed(requestBuilder.build());
		};
	}

	/**
	 * Sets the JSON Content-Type, replacing any value the request already had. createAuthApi uses
	 * it.
	 */
	private Interceptor jsonHeaderInterceptor() {
		return chain -> chain.proceed(chain.request().newBuilder().header("Content-Type", "application/json; charset=utf-8").build());
	}

	/**
	 * Applies the same header rewrite for createNgSosApi.
	 */
	private Interceptor jsonInterceptor() {
		return chain -> chain.proceed(chain.request().newBuilder().header("Content-Type", "application/json; charset=utf-8").build());
	}

	/**
	 * The header value is chosen per request in priority order: requiredOrNickname wins, then
	 * errorOrRequired together with isEmailRequired() read at request time, else the city label.
	 * createSoapApi passes its localeOrError flag as requiredOrNickname. Example: with
	 * localeOrError false, errorOrRequired true and email not required, the header is getCityLabel
	 * while the base URL is tertiaryBaseUrl.
	 */
	private Interceptor tokenAuthInterceptor(Configurative configurative, boolean errorOrRequired, boolean requiredOrNickname) {
		return chain -> {
			String token;
			String clientKey = "zachrankaapp-token";
			Request.Builder requestBuilder = chain.request().newBuilder().header("Content-Type", "text/xml; charset=utf-8");
			if (requiredOrNickname) {
				token = configurative.network().getRequiredText();
				requestBuilder = requestBuilder.header(clientKey, token);
			} else if (errorOrRequired && configurative.network().isEmailRequired()) {
				token = configurative.network().getErrorText();
				requestBuilder = requestBuilder.header(clientKey, token);
			} else {
				token = configurative.network().getCityLabel();
				requestBuilder = requestBuilder.header(clientKey, token);
			}
			return chain.proceed(requestBuilder.build());
		};
	}

	/**
	 * The host setting (system property zachranka.api.host, e.g. the stand-in server's URL) replaces
	 * the host the code names; unset, the code's own host is used.
	 */
	static String host(String codeHost) {
		// The property is read on every call, so changing it affects clients built afterwards, not
		// existing ones.
		return System.getProperty("zachranka.api.host", codeHost);
	}

	private HttpUrl defaultBaseUrl(Configurative configurative) {
		// The trailing slash is needed because Retrofit rejects a base URL whose path does not end
		// in '/'. HttpUrl.get throws IllegalArgumentException if the configured value is not a
		// well-formed http or https URL.
		return HttpUrl.get(host(configurative.network().getTitle()) + "/");
	}

	public HttpUrl secondaryBaseUrl(Configurative configurative) {
		return HttpUrl.get(host(configurative.network().getPostcodeLabel()) + "/");
	}

	public HttpUrl tertiaryBaseUrl(Configurative configurative) {
		return HttpUrl.get(host(configurative.network().getSuccessText()) + "/");
	}

	/**
	 * For example, intra service host A, region code R and button text B give A/R/B/. The host always comes
	 * from ConfigurativeDefaults.current, while region and path come from the argument.
	 */
	private HttpUrl mobileAppBaseUrl(Configurative configurative) {
		return HttpUrl.get(
				host(ConfigurativeDefaults.current.network().getPlaceholder())
						+ "/" + configurative.appRegion().getCode()
						+ "/" + configurative.network().getButtonText()
						+ "/");
	}

	private HttpUrl ngSosBaseUrl(Configurative configurative) {
		// Relative NgSosApi paths resolve under mobile-app/v1/; for example, "incident" becomes
		// host/mobile-app/v1/incident.
		return HttpUrl.get(host("https://ems.azeroth.ng-sos.com") + "/mobile-app/v1/");
	}

	/**
	 * requiredOrNickname only picks the timeout source. localeOrError picks secondaryBaseUrl and
	 * the required-text header. errorOrRequired picks tertiaryBaseUrl when localeOrError is false,
	 * and together with isEmailRequired() it picks the error-text header and the default TLS.
	 * Example: (false, true, false) with email required gives the tertiary URL, the error-text
	 * header and default TLS.
	 */
	public SoapApi createSoapApi(Configurative configurative, boolean requiredOrNickname, boolean errorOrRequired, boolean localeOrError) {
		OkHttpClient.Builder clientBuilder = httpClient.newBuilder();
		// All three timeouts use the same value in seconds: name max length when
		// requiredOrNickname is set, otherwise phone max length.
		clientBuilder = clientBuilder
				.connectTimeout((requiredOrNickname ? configurative.network().getNameMaxLength() : configurative.network().getPhoneMaxLength()).intValue(), TimeUnit.SECONDS)
				.readTimeout((requiredOrNickname ? configurative.network().getNameMaxLength() : configurative.network().getPhoneMaxLength()).intValue(), TimeUnit.SECONDS)
				.writeTimeout((requiredOrNickname ? configurative.network().getNameMaxLength() : configurative.network().getPhoneMaxLength()).intValue(), TimeUnit.SECONDS)
				.addInterceptor(tokenAuthInterceptor(configurative, errorOrRequired, localeOrError));
		HttpUrl baseUrl;
		if (localeOrError) {
			baseUrl = secondaryBaseUrl(configurative);
		} else if (errorOrRequired) {
			baseUrl = tertiaryBaseUrl(configurative);
		} else {
			baseUrl = defaultBaseUrl(configurative);
		}
		// Checked once here when the client is built, whereas the interceptor reads
		// isEmailRequired() on each request.
		if (errorOrRequired && configurative.network().isEmailRequired()) {
			// keeps the client's default TLS setup
		} else {
			// The two values derived from the chosen host become OkHttp's socket factory and trust
			// manager, so the base URL must be resolved first.
			clientBuilder = clientBuilder.sslSocketFactory(V0.a_2.b().d(baseUrl.host()), V0.a_2.b().e(baseUrl.host()));
		}
		// Serializes envelopes with SimpleXML's annotation strategy and writes the given XML
		// declaration at the top of each body.
		SimpleXmlConverterFactory converterFactory = SimpleXmlConverterFactory.create(new Persister(new AnnotationStrategy(), new Format(
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?>")));
		return new Retrofit.Builder().client(clientBuilder.build())
				.addConverterFactory(converterFactory)
				.addCallAdapterFactory(g_2.d())
				.validateEagerly(p6.a_2.a())
				.baseUrl(baseUrl)
				.build()
				.create(SoapApi.class);
	}

	/**
	 * Needs no argument: timeouts and base URL both come from ConfigurativeDefaults.current, and
	 * requests get only the JSON Content-Type from this factory's interceptor.
	 */
	public AuthApi createAuthApi() {
		Configurative configurative = ConfigurativeDefaults.current;
		OkHttpClient client = httpClient.newBuilder()
				.connectTimeout(configurative.network().getCodeLength().intValue(), TimeUnit.SECONDS)
				.readTimeout(configurative.network().getCodeLength().intValue(), TimeUnit.SECONDS)
				.writeTimeout(configurative.network().getCodeLength().intValue(), TimeUnit.SECONDS)
				.addInterceptor(jsonHeaderInterceptor())
				.build();
		return new Retrofit.Builder()
				.client(client)
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(g_2.d())
				.baseUrl(mobileAppBaseUrl(configurative))
				.validateEagerly(p6.a_2.a())
				.build()
				.create(AuthApi.class);
	}

	/**
	 * Timeouts come from ConfigurativeDefaults.current, while the region code and path segment of
	 * the base URL come from the argument. Each call sends the given token as a Bearer header.
	 */
	public ExtendedApi createEmergencyApi(Configurative configurative, OAuthResponse token) {
		Configurative tokenConfigurative = ConfigurativeDefaults.current;
		OkHttpClient client = httpClient.newBuilder()
				.connectTimeout(tokenConfigurative.network().getCodeLength().intValue(), TimeUnit.SECONDS)
				.readTimeout(tokenConfigurative.network().getCodeLength().intValue(), TimeUnit.SECONDS)
				.writeTimeout(tokenConfigurative.network().getCodeLength().intValue(), TimeUnit.SECONDS)
				.addInterceptor(bearerAuthInterceptor(token))
				.build();
		return new Retrofit.Builder()
				.client(client)
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(g_2.d())
				.baseUrl(mobileAppBaseUrl(configurative))
				.validateEagerly(p6.a_2.a())
				.build()
				.create(ExtendedApi.class);
	}

	/**
	 * Takes timeouts from ConfigurativeDefaults.current and the base URL from ngSosBaseUrl.
	 */
	public NgSosApi createNgSosApi(Configurative configurative) {
		Configurative ngSosConfigurative = ConfigurativeDefaults.current;
		OkHttpClient client = httpClient.newBuilder()
				.connectTimeout(ngSosConfigurative.network().getCodeLength().intValue(), TimeUnit.SECONDS)
				.readTimeout(ngSosConfigurative.network().getCodeLength().intValue(), TimeUnit.SECONDS)
				.writeTimeout(ngSosConfigurative.network().getCodeLength().intValue(), TimeUnit.SECONDS)
				.addInterceptor(jsonInterceptor())
				.build();
		return new Retrofit.Builder()
				.client(client)
				.addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(g_2.d())
				.baseUrl(ngSosBaseUrl(configurative))
				.validateEagerly(p6.a_2.a())
				.build()
				.create(NgSosApi.class);
	}

}
