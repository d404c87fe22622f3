/*
 * Operations QrCodePresenter calls on the screen, plus getBaseActivity for the host.
 * setScreenBrightness receives WindowManager brightness constants, as the presenter passes full
 * override and none.
 */
package app.qrcode;

import app.base2.BaseTransitionActivity;

import presenterbase.PresenterModel;

/**
 * The QR code screen: a caption, the code of a link, and the link copied on request.
 */
public interface QrCodeView extends PresenterModel {

    BaseTransitionActivity getBaseActivity();

    void showQrText(String text);

    void showQrBitmap(String data);

    void copyToClipboard(String text);

    /**
     * 0 to 1 overrides the window brightness; a negative value goes back to the user's setting.
     */
    void setScreenBrightness(float brightness);
}
