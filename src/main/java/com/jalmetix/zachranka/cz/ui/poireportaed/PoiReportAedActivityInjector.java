// Sets the package-private fields of PoiReportAedActivity; all of them are read from onCreate on.
package com.jalmetix.zachranka.cz.ui.poireportaed;

import app.form.FormPresenter;
import app.menu3.ExtendedItemLists;
import app.resources.ResourceHelper;
import app.ui.selection.SingleChoiceAdapter;

public abstract class PoiReportAedActivityInjector {
    /**
     * All six dependencies are set in one call. The three single-choice adapters are passed
     * separately, so the city, district and type pickers can each keep their own selection.
     */
    public static void inject(PoiReportAedActivity activity, FormPresenter presenter, ResourceHelper strings,
                              ExtendedItemLists choices, SingleChoiceAdapter cityPicker,
                              SingleChoiceAdapter districtPicker, SingleChoiceAdapter typeSelector) {
        activity.presenter = presenter;
        activity.stringProvider = strings;
        activity.choiceProvider = choices;
        // The adapters must be passed in city, district, type order; all three share one type, so
        // the type checker does not catch a swap.
        activity.cityPicker = cityPicker;
        activity.districtPicker = districtPicker;
        activity.typeSelector = typeSelector;
    }
}
