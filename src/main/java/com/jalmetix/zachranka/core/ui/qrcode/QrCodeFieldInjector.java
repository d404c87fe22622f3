/*
 * Static setters that write the presenter and resource helper into QrCodeActivity's
 * package-private fields. They must run before the activity uses either field.
 */
package com.jalmetix.zachranka.core.ui.qrcode;

import app.qrcode.QrCodePresenter;
import app.resources.ResourceHelper;

public abstract class QrCodeFieldInjector
{
    public static void injectPresenter(
            final QrCodeActivity instance,
            final QrCodePresenter presenter)
    {
        instance.presenter =
                presenter;
    }

    public static void injectResourceProvider(
            final QrCodeActivity instance,
            final ResourceHelper resourceProvider)
    {
        instance.resourceProvider =
                resourceProvider;
    }
}
