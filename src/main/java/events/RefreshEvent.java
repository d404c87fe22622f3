package events;

import app.model.wrapper.ModelBase;

// Posted (delayed) by the locator and POI screens to make their lists and maps reload.
public class RefreshEvent extends ModelBase {
}
