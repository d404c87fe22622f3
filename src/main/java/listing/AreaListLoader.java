/*
 * Builds a selectable list of the default region's areas. createSource asks the DataStore for the
 * areas, and toAreaItems sorts that list in place by localized name, using a collator for the
 * saved language. It then wraps each area with a flag that tells whether the area is in
 * selectedAreas. setSelectedAreas must be called before the source runs, because contains on a
 * null set throws a NullPointerException.
 */
package listing;

import H9.s_2;
import io.reactivex.SingleSource;

import app.locale.LocaleUtils;
import app.menu4.SelectableOption;
import app.model.RescueRegion;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.DataStore;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import rx.usecase.RxFlowableUseCase;

public class AreaListLoader extends RxFlowableUseCase<List<SelectableOption>> {

  DataStore store;

  private Set<Area> selectedAreas;

  @Override protected s_2<List<SelectableOption>> createSource() {
    return s_2.q(store.getAreas(RescueRegion.getDefault())).d(this::mapToItems);
  }

  private SingleSource<List<SelectableOption>> mapToItems(s_2<List<Area>> allAreas) {
    return allAreas.n(this::toAreaItems);
  }

  private SingleSource<List<SelectableOption>> toAreaItems(
    final List<Area> areaList
  ) {
    Collator instance = Collator.getInstance(LocaleUtils.getSavedLanguage().getLocale());
    // Primary strength compares base letters only, so names that differ only in accents or letter
    // case compare as equal. Collections.sort is stable, so such ties keep the store's order.
    instance.setStrength(Collator.PRIMARY);
    // null areas are ordered first
    Collections.sort(areaList, (area1, area2) -> {
      if (area1 == null || area2 == null) {
        return area1 == null ? -1 : 1;
      } else {
        return instance.compare(area1.getLocalizedName(), area2.getLocalizedName());
      }
    });

    final List<SelectableOption> list = new ArrayList<>();

    for (Iterator<Area> iter = areaList.iterator(); iter.hasNext();) {
      final Area area = iter.next();
      // The lookup relies on the Set and on how Area defines equality, so an area is flagged only
      // when an equal object is in the set.
      boolean isSelected = selectedAreas.contains(area);
      list.add(SelectableOption.create(area, isSelected));
    }

    return s_2.q(list);
  }

  public AreaListLoader setSelectedAreas(final Set<Area> selectedAreas) {
    this.selectedAreas = selectedAreas;
    return this;
  }
}
