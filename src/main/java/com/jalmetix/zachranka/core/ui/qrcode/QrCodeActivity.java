/*
 * Displays a QR code for a URL passed in through intent extras, together with a title and a share
 * button. createIntent packs the title and URL into the intent, and initViews reads them back.
 * initViews then builds a DI component from them and injects this activity, which fills the
 * presenter and resourceProvider fields. onCreate attaches the presenter, so injection must have
 * happened before that call. The QrCodeView methods here draw the text and bitmap, change window
 * brightness and copy text to the clipboard. onDestroy detaches the presenter again.
 */
package com.jalmetix.zachranka.core.ui.qrcode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;

import application.App2;
import app.base2.BaseTransitionActivity;
import app.callback.ViewConsumer;
import app.qrcode.QrCodePresenter;
import app.qrcode.QrCodeView;
import app.resources.ResourceHelper;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import app.ui.binding.DetailScreenBinding;

public class QrCodeActivity
        extends BaseTransitionActivity<DetailScreenBinding>
        implements QrCodeView
{

    /**
     * Package-private so QrCodeFieldInjector can assign it during injection. It is null until
     * then.
     */
    ResourceHelper resourceProvider;

    /**
     * Set by QrCodeFieldInjector. It is attached in onCreate and detached in onDestroy.
     */
    QrCodePresenter presenter;


    /**
     * The "title" and "url" extra keys must match the keys that initViews reads, or the providers
     * will receive null.
     */
    public static Intent createIntent(
            final Context context,
            final String title,
            final String url)
    {
        final Intent intent = new Intent(
                context, QrCodeActivity.class);
        intent.putExtra(
                "title", title);
        intent.putExtra(
                "url", url);
        return intent;
    }

    private void onBackClicked(
            final View view)
    {
        // Routes through the back dispatcher, so a tap behaves the same as the system back
        // gesture.
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onShareClicked(
            final View view)
    {
        presenter.share();
    }

    /**
     * A focus event on the title makes accessibility services move to it and read the current
     * text.
     */
    private void announceCopied()
    {
        binding.title.sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }


    @Override
    public void initViews()
    {
        final String title = getIntent().getStringExtra(
                "title");
        final String url = getIntent().getStringExtra(
                "url");
        // The module carries this activity plus the title and URL. The module's providers reject a
        // null title or URL, so both extras must be present.
        final ViewConsumer viewConsumer = App2.getInstance()
                .getAppComponent()
                .plusQrCodeComponent(
                        new QrCodeComponent.QrCodeModule(
                                this, title, url));

        // Injects the fields of this activity. The consumer is kept in the base class field.
        viewConsumer.accept(
                this);
        consumer = viewConsumer;
    }

    @Override
    protected DetailScreenBinding inflateBinding(
            final LayoutInflater inflater)
    {
        return DetailScreenBinding.inflate(
                inflater);
    }

    @Override
    public void copyToClipboard(
            final String text)
    {

        final ClipboardManager clipboard = (ClipboardManager) getSystemService(
                Context.CLIPBOARD_SERVICE);
        // getSystemService may return null. In that case nothing is copied and no toast is shown.
        if (clipboard != null)
        {
            clipboard.setPrimaryClip(ClipData.newPlainText(
                    resourceProvider.getString(
                            ResourceIds.clipLabel),
                    text));
            Toast.makeText(
                            this,
                            ResourceIds.copiedMessage,
                            Toast.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    public void showQrText(
            final String text)
    {
        binding.title.setText(
                text);

        // Posts on the current thread's looper, or on the main looper if this thread has none. The
        // 750 ms delay lets the new text be laid out before the focus event is sent.
        new Handler(Looper.myLooper() != null
                ? Looper.myLooper()
                : Looper.getMainLooper())
                .postDelayed(
                        this::announceCopied, 750L);
    }

    @Override
    public BaseTransitionActivity getBaseActivity()
    {
        return this;
    }

    @Override
    public void setScreenBrightness(
            final float brightness)
    {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Sets the window brightness override from the given value. Per
        // WindowManager.LayoutParams, 0 to 1 is a fixed level and a negative value means the
        // system default.
        lp.screenBrightness = brightness;
        getWindow().setAttributes(
                lp);
    }

    @Override
    public void showQrBitmap(
            final String data)
    {
        try
        {
            // Encodes a 1000x1000 bitmap. The crop starts at (50, 50) and keeps 900x900, removing
            // a 50 px band on each side (50 + 900 + 50 = 1000). Any exception from encoding or
            // cropping closes the screen.
            T4.b_2 encoder = new T4.b_2();
            Bitmap encoded = encoder.c(
                    data, BarcodeFormat.QR_CODE,
                    1000, 1000);

            // Crop the quiet zone around the code
            final Bitmap bitmap = Bitmap.createBitmap(
                    encoded,
                    50, 50, 900, 900);
            binding.icon.setImageBitmap(
                    bitmap);
        }
        catch (Exception ex)
        {
            finish();
        }
    }

    @Override
    protected void onCreate(
            final Bundle savedInstanceState)
    {
        super.onCreate(
                savedInstanceState);
        // presenter was injected through initViews, so it must be set before this call.
        presenter.attach(
                this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    protected void onConfigChanged(
            final Configuration newConfig)
    {
        super.onConfigChanged(
                newConfig);
        // Scales the title in raw pixels as min(maxTitleSize, titleSize / fontScale). For example,
        // titleSize 60 with fontScale 1.5 gives 40. With fontScale 0.8 it gives 75, which is then
        // capped by maxTitleSize.
        binding.title.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                Math.min(
                        resourceProvider.getDimensionPixelSize2(
                                DimenIds.maxTitleSize),
                        resourceProvider.getDimensionPixelSize2(
                                DimenIds.titleSize) / newConfig.fontScale));
    }

    @Override
    protected void initData()
    {
        super.initData();

        // A tap on the content area goes back, and the button starts a share through the
        // presenter.
        binding.content.setOnClickListener(
                this::onBackClicked);
        binding.button.setOnClickListener(
                this::onShareClicked);
    }
}
