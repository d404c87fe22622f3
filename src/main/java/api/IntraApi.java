package api;

import H9.s_2;

import Ib.f_2;
import Ib.n_2;
import Ib.o_2;
import Ib.p_2;
import Ib.t_2;

import app.maps.GeocodeResult;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.intra.ZalreLioWarning;
import com.jalmetix.zachranka.core.data.model.intra.NotificationInfo;
import com.jalmetix.zachranka.core.data.model.request.intra.GuardianAngel;
import com.jalmetix.zachranka.core.data.model.request.intra.GuardianAngelUpdate;
import com.jalmetix.zachranka.core.data.model.request.intra.IntraEmergencyMessage;
import com.jalmetix.zachranka.core.data.model.request.intra.MapsGeocode;
import com.jalmetix.zachranka.core.data.model.request.intra.Outing;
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

/**
 * Paths are relative and resolve against the client's base URL. createEmergencyApi serves this
 * through ExtendedApi.
 */
public interface IntraApi {

	/**
	 * Every list endpoint takes the same page and page_size pair. Boxed Integer lets callers pass
	 * null.
	 */
	@f_2("area/list")
	s_2<Fb.d_2<IntraListResponse<Area>>> listAreas(
			@t_2("page") Integer page,
			@t_2("page_size") Integer pageSize);

	/**
	 * Here the id comes after the body, the opposite order from updateOuting.
	 */
	@n_2("guardianangel/{id}/update")
	s_2<Fb.d_2<ListResponse>> updateGuardianAngel(
			@Ib.a_2 GuardianAngelUpdate updateGuardianAngel,
			@Ib.s_2("id") int id);

	/**
	 * The request uses the Outing model, but the response is parsed as Outing2.
	 */
	@p_2("outing/update/{id}")
	s_2<Fb.d_2<Outing2>> updateOuting(
			@Ib.s_2("id") int id,
			@Ib.a_2 Outing outing);

	@Ib.b_2("outing/delete/{id}")
	s_2<Fb.d_2<EmptyResponse>> deleteOuting(@Ib.s_2("id") int id);

	@f_2("outing/list")
	s_2<Fb.d_2<IntraListResponse<Outing2>>> listOutings(
			@t_2("page") Integer page,
			@t_2("page_size") Integer pageSize);

	@f_2("zalrelio/avalanche/list")
	s_2<Fb.d_2<IntraListResponse<Bulletin>>> listAvalanches(
			@t_2("page") Integer page,
			@t_2("page_size") Integer pageSize);

	@f_2("zalrelio/warning/list")
	s_2<Fb.d_2<IntraListResponse<ZalreLioWarning>>> listBelraRo(
			@t_2("page") Integer page,
			@t_2("page_size") Integer pageSize);

	@f_2("notification/list")
	s_2<Fb.d_2<IntraListResponse<NotificationInfo>>> listNotifications(
			@t_2("page") Integer page,
			@t_2("page_size") Integer pageSize);

	@f_2("info/list")
	s_2<Fb.d_2<IntraListResponse<LocalizedEntry>>> listInfos(
			@t_2("page") Integer page,
			@t_2("page_size") Integer pageSize);

	@f_2("poi/list")
	s_2<Fb.d_2<IntraListResponse<PointOfInterest>>> listPois(
			@t_2("page") Integer page,
			@t_2("page_size") Integer pageSize);

	/**
	 * Returns a bare list, not the paged IntraListResponse wrapper used by the list endpoints.
	 */
	@o_2("maps/geocode")
	s_2<Fb.d_2<List<GeocodeResult>>> geocodeAddress(@Ib.a_2 MapsGeocode mapsGeocode);

	@o_2("message/create")
	s_2<Fb.d_2<IntraEmergencyMessageResponse>> createEmergencyMessage(@Ib.a_2 IntraEmergencyMessage emergencyInformation);

	@o_2("user/sync")
	s_2<Fb.d_2<IntraUser>> syncUser(@Ib.a_2 User user);

	/**
	 * Create and update both answer with ListResponse, not a guardian angel model.
	 */
	@o_2("guardianangel/create")
	s_2<Fb.d_2<ListResponse>> createGuardianAngel(@Ib.a_2 GuardianAngel guardianAngel);

	@o_2("outing/create")
	s_2<Fb.d_2<Outing2>> createOuting(@Ib.a_2 Outing outing);

}
