/*
 * Home-tab variant of the info screen that turns each tapped InfoSection into an analytics event
 * and a destination. Most sections log their category and start an activity built from the host
 * activity. The tour section instead posts two delayed EventBus messages. initViews injects the
 * fragment's dependencies through a component created by the host's TabBarComponent view model.
 */
package app.info;

import android.os.Handler;
import android.os.Looper;

import app.analytics2.InfoCategory;
import app.milestone.InfoSection;
import app.model.DeepLinkScreen;
import app.model.wrapper.QueryHolder;
import app.model.wrapper.TourEvent;
import app.ui.importantinfo.BaseImportantInfoActivity;

import com.jalmetix.zachranka.core.ui.shareapp.ShareAppActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarComponent;
import com.jalmetix.zachranka.cz.ui.infowaterrescue.InfoWaterRescueActivity;
import com.jalmetix.zachranka.cz.ui.partners.PartnersActivity;
import org.greenrobot.eventbus.EventBus;

public class HomeInfoFragment extends InfoFragment {

	@Override
	public void onSectionSelected(InfoSection section) {

		// Any section not listed here does nothing and logs no analytics.
		switch (section) {
			case IMPORTANT_INFO:
				infoEvents().infoOpenedFrom(InfoCategory.IMPORTANT_INFO);
				startActivity(BaseImportantInfoActivity.createIntent(requireActivity()));
				break;

			case TOUR:
				infoEvents().infoOpenedFrom(InfoCategory.TOUR);
				// Uses the calling thread's looper when it has one, falling back to the main
				// looper.
				Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
				// After 500 ms a QueryHolder for the alarm deep-link screen is posted, and 100 ms
				// after that a TourEvent, so the tour event arrives about 600 ms after the tap and
				// always after the navigation request.
				handler.postDelayed(() -> {
					EventBus.getDefault().post(new QueryHolder(DeepLinkScreen.ALARM));
					Handler handler2 = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
					handler2.postDelayed(() -> EventBus.getDefault().post(new TourEvent()), 100);
				}, 500);
				break;

			case SHARE_APP:
				infoEvents().infoOpenedFrom(InfoCategory.SHARE_APP);
				startActivity(ShareAppActivity.createIntent(requireActivity()));
				break;

			case WATER_RESCUE:
				infoEvents().infoOpenedFrom(InfoCategory.WATER_RESCUE);
				startActivity(InfoWaterRescueActivity.createIntent(requireActivity()));
				break;

			case PARTNERS:
				infoEvents().infoOpenedFrom(InfoCategory.PARTNERS);
				startActivity(PartnersActivity.createIntent(requireActivity()));
				break;
		}

	}

	@Override
	public void initViews() {
		// When the view model is null, no component is created and nothing is injected into this
		// fragment.
		TabBarComponent parent = (TabBarComponent) getScreenData().getViewModel();
		if (parent != null)
			parent.createInfoComponent(new HomeInfoFragmentComponent.HomeInfoFragmentHolder(this)).inject(this);
	}
}
