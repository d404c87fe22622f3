/*
 * Declares the JSON endpoints of the intra service, all relative to the base URL that
 * createEmergencyApi builds through the ExtendedApi subinterface. List endpoints share one paging
 * pattern. Create, update and delete endpoints take a request body or a numeric id in the path.
 * Each response is wrapped in Retrofit's Result, which holds either the HTTP response or the
 * failure as a value.
 */
package api;

import retrofit2.adapter.rxjava2.Result;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import H9.s_2;


import app.maps.GeocodeResult;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;
import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.model.request.intra.GuardianAngel;
import com.jalmetix.zachranka.core.data.model.request.intra.GuardianAngelUpdate;
import com.jalmetix.zachranka.core.data.model.request.intra.IntraEmergencyMessage;
import com.jalmetix.zachranka.core.data.model.request.intra.MapsGeocode;
import com.jalmetix.zachranka.cz.data.model.request.intra.Outing;
import com.jalmetix.zachranka.core.data.model.request.intra.User;
import com.jalmetix.zachranka.core.data.model.response.EmptyResponse;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraEmergencyMessageResponse;
import com.jalmetix.zachranka.core.data.model.response.intra.IntraListResponse;

import java.util.List;

import app.data.Bulletin;
import app.data.IntraUser;
import app.data.ListResponse;
import app.data.LocalizedEntry;
import outing2.Outing2;
import app.poi.PointOfInterest;

public interface IntraApi {

	/**
	 * Retrofit leaves out a query parameter whose value is null. So listAreas(null, null) requests
	 * plain area/list, while listAreas(2, 50) requests area/list?page=2&page_size=50. Every list
	 * method below works the same way.
	 */
	@GET("area/list")
	s_2<Result<IntraListResponse<Area>>> listAreas(
			@Query("page") Integer page,
			@Query("page_size") Integer pageSize);

	/**
	 * The body comes first and the id second, the reverse of updateOuting. The id fills {id}, so 7
	 * gives guardianangel/7/update.
	 */
	@PATCH("guardianangel/{id}/update")
	s_2<Result<ListResponse>> updateGuardianAngel(
			@Body GuardianAngelUpdate updateGuardianAngel,
			@Path("id") int id);

	/**
	 * The request body is an Outing, but the response is read as Outing2.
	 */
	@PUT("outing/update/{id}")
	s_2<Result<Outing2>> updateOuting(
			@Path("id") int id,
			@Body Outing outing);

	@DELETE("outing/delete/{id}")
	s_2<Result<EmptyResponse>> deleteOuting(@Path("id") int id);

	@GET("outing/list")
	s_2<Result<IntraListResponse<Outing2>>> listOutings(
			@Query("page") Integer page,
			@Query("page_size") Integer pageSize);

	@GET("zalrelio/avalanche/list")
	s_2<Result<IntraListResponse<Bulletin>>> listAvalanches(
			@Query("page") Integer page,
			@Query("page_size") Integer pageSize);

	@GET("zalrelio/warning/list")
	s_2<Result<IntraListResponse<ZalreLioWarning>>> listMountainRescueWarnings(
			@Query("page") Integer page,
			@Query("page_size") Integer pageSize);

	@GET("notification/list")
	s_2<Result<IntraListResponse<NotificationInfo>>> listNotifications(
			@Query("page") Integer page,
			@Query("page_size") Integer pageSize);

	@GET("info/list")
	s_2<Result<IntraListResponse<LocalizedEntry>>> listInfos(
			@Query("page") Integer page,
			@Query("page_size") Integer pageSize);

	@GET("poi/list")
	s_2<Result<IntraListResponse<PointOfInterest>>> listPois(
			@Query("page") Integer page,
			@Query("page_size") Integer pageSize);

	/**
	 * Returns a plain JSON array, not the paged IntraListResponse wrapper that the list endpoints
	 * use.
	 */
	@POST("maps/geocode")
	s_2<Result<List<GeocodeResult>>> geocodeAddress(@Body MapsGeocode mapsGeocode);

	@POST("message/create")
	s_2<Result<IntraEmergencyMessageResponse>> createEmergencyMessage(@Body IntraEmergencyMessage emergencyInformation);

	/**
	 * Returns an IntraUser, the same response type as ExtendedApi.activateEducationUser.
	 */
	@POST("user/sync")
	s_2<Result<IntraUser>> syncUser(@Body User user);

	@POST("guardianangel/create")
	s_2<Result<ListResponse>> createGuardianAngel(@Body GuardianAngel guardianAngel);

	@POST("outing/create")
	s_2<Result<Outing2>> createOuting(@Body Outing outing);

}
