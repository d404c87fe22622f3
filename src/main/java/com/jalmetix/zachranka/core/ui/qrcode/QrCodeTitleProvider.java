/*
 * Supplies the QR screen's title from the module. get delegates to the static provideTitle, which
 * passes the value through Dagger's checkNotNullFromProvides. A null title therefore fails with a
 * NullPointerException when the value is requested, instead of reaching the activity.
 */
package com.jalmetix.zachranka.core.ui.qrcode;

import dagger.internal.Preconditions;

public final class QrCodeTitleProvider
        implements i9.c_2
{
    private final QrCodeComponent.QrCodeModule module;

    public QrCodeTitleProvider(
            final QrCodeComponent.QrCodeModule module)
    {
        this.module = module;
    }

    public static QrCodeTitleProvider create(
            final QrCodeComponent.QrCodeModule module)
    {
        return new QrCodeTitleProvider(
                module);
    }

    /**
     * Static so that generated component code can call it without a provider instance. It rejects
     * a null title.
     */
    public static String provideTitle(
            final QrCodeComponent.QrCodeModule instance)
    {
        return Preconditions.checkNotNullFromProvides(
                instance.getTitle());
    }

    @Override
    public String get()
    {
        return provideTitle(
                module);
    }
}
