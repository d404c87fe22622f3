/*
 * Supplies the four tabs (alarm, locator, emergency alerts and info) in that order, each as a
 * ListItem pairing the tab id with its title read through the injected resources.
 */
package app.tabs;

import H9.s_2;

import app.launch.TabType;
import app.menu4.ListItem;
import app.resources.ResourceHelper;
import rx.usecase.RxFlowableUseCase;

import java.util.Arrays;

public class TabsProvider extends RxFlowableUseCase {
    ResourceHelper resources;

    // One entry per tab: its id and its localized title
    @Override
    protected s_2 createSource() {
        // resources must be injected before this runs, or the first getString throws
        // NullPointerException.
        return s_2.q(Arrays.asList(
                ListItem.of(TabType.ALARM.getId(), resources.getString(TabType.ALARM.getTitleResId())),
                ListItem.of(TabType.LOCATOR.getId(), resources.getString(TabType.LOCATOR.getTitleResId())),
                ListItem.of(TabType.EMERGENCY_ALERTS.getId(), resources.getString(TabType.EMERGENCY_ALERTS.getTitleResId())),
                ListItem.of(TabType.INFO.getId(), resources.getString(TabType.INFO.getTitleResId()))
        ));
    }
}
