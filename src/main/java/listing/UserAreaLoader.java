/*
 * Lists the default region's areas that the current user gets notifications for. createSource
 * keeps each area whose id appears in the user's notificationAreas. It then sorts the result in
 * place by localized name, with a primary-strength collator for the saved language. Both store and
 * userStore are set through UserAreaLoaderInjector and must be present before the source is
 * created.
 */
package listing;

import H9.s_2;

import app.locale.LocaleUtils;
import app.model.RescueRegion;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.DataStore;
import com.jalmetix.zachranka.core.data.store.UserStore;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.usecase.RxFlowableUseCase;

public class UserAreaLoader extends RxFlowableUseCase<List<Area>> {

  DataStore store;
  UserStore userStore;

  @Override protected s_2<List<Area>> createSource() {
    List<Area> areaList = new ArrayList<>();
    User user = userStore.getUser();

    for (Area a : store.getAreas(RescueRegion.getDefault())) {
      if (isInNotificationAreas(user, a)) {
        areaList.add(a);
      }
    }

    Collator instance = Collator.getInstance(LocaleUtils.getSavedLanguage().getLocale());
    instance.setStrength(Collator.PRIMARY);
    // null areas are ordered first
    Collections.sort(areaList, (area1, area2) -> {
      if (area1 == null || area2 == null) {
        return area1 == null ? -1 : 1;
      } else {
        return instance.compare(area1.getLocalizedName(), area2.getLocalizedName());
      }
    });

    return s_2.q(areaList);
  }

  private boolean isInNotificationAreas(User user, Area a) {
    // Linear scan over the user's ids that returns on the first match. A repeated id therefore
    // does not add the area twice, and an empty id list leaves the result empty.
    for (int ai : user.notificationAreas()) {
      if (ai == a.getId()) {
        return true;
      }
    }
    return false;
  }
}
