/*
 * Pushes the fixed title, url and full brightness in attach. detach restores brightness before
 * calling super.detach, while the view can still be reached through getModel.
 */
package app.qrcode;

import android.view.WindowManager;

import presenterbase.BasePresenter;

/**
 * Shows the title and the QR code of the url. The screen runs at full brightness while attached,
 * so the code scans well, and share copies the url.
 */
public class QrCodePresenter extends BasePresenter<QrCodeView> {

    private final String title;
    private final String url;

    public QrCodePresenter(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public void attach(QrCodeView view) {
        super.attach(view);
        view.showQrText(title);
        view.showQrBitmap(url);
        view.setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
    }

    @Override
    public void detach() {
        if (hasModel()) {
            getModel().setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
        }
        super.detach();
    }

    public void share() {
        // A null url makes share do nothing, though attach still passes it to showQrBitmap.
        if (hasModel() && url != null) {
            getModel().copyToClipboard(url);
        }
    }
}
