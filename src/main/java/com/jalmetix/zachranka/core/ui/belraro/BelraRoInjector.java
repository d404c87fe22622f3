package com.jalmetix.zachranka.core.ui.belraro;

import app.resources.ResourceHelper;
import belraro.BelraRoAdapter;
import belraro.BelraRoPresenter;

/**
 * Writes dependencies straight into the activity's package-private fields. Those fields must
 * therefore stay non-private and in this package.
 */
public abstract class BelraRoInjector {

    public static void setWarningsAdapter(BelraRoActivity instance,
                                            BelraRoAdapter warningsAdapter) {
        instance.warningsAdapter = warningsAdapter;
    }

    public static void setPresenter(BelraRoActivity instance,
                                            BelraRoPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setResourceProvider(BelraRoActivity instance,
                                           ResourceHelper resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }
}
