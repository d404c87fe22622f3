// The region picker screen as its presenter drives it.
package regionpicker;

import java.util.List;

import app.model.RescueRegion;

import presenterbase.ScreenContext;

public interface RegionPickerView extends ScreenContext {
    /** items: one SelectableOption per region, the current one selected. */
    void setItems(List items);

    /**
     * RegionPresenter turns this on before sorting and off when the sorted list arrives.
     */
    void setLoading(boolean loading);

    void setActionEnabled(boolean enabled);

    /**
     * RegionPresenter.retry passes a non-null region.
     */
    void finishWithRegion(RescueRegion region);
}
