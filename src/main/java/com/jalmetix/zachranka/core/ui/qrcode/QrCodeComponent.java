/*
 * A DI component that injects its view through ViewConsumer, with a nested module holding the QR
 * activity, its title and its URL. QrCodeTitleProvider and QrCodeUrlProvider read those values.
 */
package com.jalmetix.zachranka.core.ui.qrcode;

import app.callback.ViewConsumer;
import di.providers.AppModuleBase;

public interface QrCodeComponent
        extends ViewConsumer
{
    class QrCodeModule
            extends AppModuleBase<QrCodeActivity>
    {
        private final String title;
        private final String url;

        /**
         * Package-private, so only code in this package, such as QrCodeActivity.initViews, can
         * build the module.
         */
        QrCodeModule(
                final QrCodeActivity view,
                final String title,
                final String url)
        {
            super(
                    view);
            this.title = title;
            this.url = url;
        }

        /**
         * Read by QrCodeTitleProvider. It may return null if the intent had no "title" extra.
         */
        String getTitle()
        {
            return title;
        }

        String getUrl()
        {
            return url;
        }
    }
}
