/*
 * Supplies the QR screen's URL from the module. get delegates to the static provideUrl, which
 * passes the value through Dagger's checkNotNullFromProvides. A missing "url" extra therefore
 * fails with a NullPointerException when the value is requested.
 */
package com.jalmetix.zachranka.core.ui.qrcode;

import dagger.internal.Preconditions;

public final class QrCodeUrlProvider
        implements i9.c_2
{
    private final QrCodeComponent.QrCodeModule module;

    public QrCodeUrlProvider(
            final QrCodeComponent.QrCodeModule module)
    {
        this.module = module;
    }

    public static QrCodeUrlProvider create(
            final QrCodeComponent.QrCodeModule module)
    {
        return new QrCodeUrlProvider(
                module);
    }

    /**
     * Static so it can be called without an instance. It throws instead of returning null.
     */
    public static String provideUrl(
            final QrCodeComponent.QrCodeModule instance)
    {
        return Preconditions.checkNotNullFromProvides(
                instance.getUrl());
    }

    @Override
    public String get()
    {
        return provideUrl(
                module);
    }
}
