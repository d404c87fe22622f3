/*
 * Builds the list of label-and-value rows that summarise one Outing2 and passes it to s_2.q as the
 * loader's source. Each label and text comes from ResourceHelper, with fallback texts when a place
 * or time is missing. setProfile must be called before the source is built, because createSource
 * reads the profile with no null check.
 */
package app.overview;

import H9.s_2;

import app.outing.detail.OutingDetailItem;
import app.resources.ResourceHelper;
import app.resources2.ResourceIds;

import com.jalmetix.zachranka.core.data.store.GuardianAngelStore;

import format.DateFormats;

import java.util.ArrayList;
import java.util.List;

import outing2.Outing2;
import outing2.RoutePoint;

import rx.usecase.RxFlowableUseCase;

public class OverviewLoader
		extends RxFlowableUseCase
{
	ResourceHelper resources;
	GuardianAngelStore store;

	private Outing2 profile;

	@Override
	protected s_2 createSource()
	{
		List<OutingDetailItem> items = new ArrayList<>();

		// Middle route points are joined by newlines. For example, names A and B give A, a
		// newline, then B. With no points the result is an empty string, which makes that row
		// invisible.
		List<RoutePoint> routePoints = profile.getMiddleRoutePoints();

		StringBuilder routePointsText = new StringBuilder();
		for (int i = 0; i < routePoints.size(); i++)
		{
			if (routePointsText.length() > 0)
				routePointsText.append("\n");
			routePointsText.append(routePoints.get(i).getName());
		}
		// Each field has a fixed row id from 0 to 7. Id 6 is absent when the sub-option row is
		// left out, so the ids are not always consecutive.
		items.add(OutingDetailItem.create(
			0,
			resources.getString(ResourceIds.startPlaceLabel),
			profile.getStartPlace() != null
					? profile.getStartPlace()
					: resources.getString(ResourceIds.startPlaceMissing)
		));
		// A missing time falls back to a text rather than null, so these rows stay visible.
		items.add(OutingDetailItem.create(
			1,
			resources.getString(ResourceIds.startTimeLabel),
			profile.getStartTime() != null
					? DateFormats.formatDateTime(profile.getStartTime())
					: resources.getString(ResourceIds.startTimeMissing)
		));
		items.add(OutingDetailItem.create(
			2,
			resources.getString(ResourceIds.routePointsLabel),
			routePointsText.toString()
		));
		items.add(OutingDetailItem.create(
			3,
			resources.getString(ResourceIds.endPlaceLabel),
			profile.getEndPlace() != null
					? profile.getEndPlace()
					: resources.getString(ResourceIds.endPlaceMissing)
		));
		items.add(OutingDetailItem.create(
			4,
			resources.getString(ResourceIds.endTimeLabel),
			profile.getEndTime() != null
					? DateFormats.formatDateTime(profile.getEndTime())
					: resources.getString(ResourceIds.endTimeMissing)
		));
		items.add(OutingDetailItem.create(
			5,
			resources.getString(ResourceIds.optionLabel),
			resources.getString(profile.isConfirmTarget()
								? ResourceIds.optionEnabled
								: ResourceIds.optionDisabled)
		));
		// The sub-option row is only listed when the option itself is enabled
		if (profile.isConfirmTarget())
			items.add(OutingDetailItem.create(
				6,
				resources.getString(ResourceIds.subOptionLabel),
				resources.getString(profile.isConfirmed()
									? ResourceIds.subOptionEnabled
									: ResourceIds.subOptionDisabled)
			));
		// The base status reads active until the end has been passed.
		String cellStatus =
			resources.getString(!profile.isEndPassed()
								? ResourceIds.statusActive
								: ResourceIds.statusInactive);
		// When the guardian angel is on, the checked texts replace the base status. It reads
		// active only if the end is not passed and store.isUpdated() is true; for example, end not
		// passed but store not updated gives the checked inactive text.
		if (profile.isGuardianAngelActive())
			cellStatus = resources.getString(
				!profile.isEndPassed() && store.isUpdated()
				? ResourceIds.statusCheckedActive
				: ResourceIds.statusCheckedInactive
			);
		items.add(OutingDetailItem.create(
			7,
			resources.getString(ResourceIds.statusLabel),
			cellStatus
		));
		return s_2.q(items);
	}

	/**
	 * Returns this so the call can be chained before the source is built.
	 */
	public OverviewLoader setProfile(final Outing2 outing)
	{
		this.profile = outing;
		return this;
	}
}
