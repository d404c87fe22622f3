/*
 * Shows a web chat page in a WebView and relays its camera and location requests to the app.
 * Injection supplies the presenter and resources, onCreate configures the WebView and then
 * attaches to the presenter, which calls back showTitle and, after a short delay, loadUrl. loadUrl
 * records the page URL, which the WebView client uses to show and hide the loading HUD only for
 * that page. The chrome client uses the same URL to grant geolocation and media requests only to
 * the same scheme, host and port. Every back press first asks for confirmation before leaving.
 */
package com.jalmetix.zachranka.core.ui.chat;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import application.App2;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.jalmetix.zachranka.R;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.wang.avi.AVLoadingIndicatorView;

import component.ChatComponent;

import com.jalmetix.zachranka.helpers.dialogs.AlertDialogBuilder;

import app.resources.ResourceHelper;

import modules.ChatModule;

import views.ChatView;

public class ChatActivity extends BaseActivity implements ChatView {

  @BindView(R.id.textview_chat_title) TextView     titleTextView;
  @BindView(R.id.webview_chat) WebView      webView;
  ChatPresenter presenter;
  ResourceHelper resources;

  private String                  url;
  private KProgressHUD    progressHud;
  private RxPermissions           permissions;

  /**
   * FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing ChatActivity in the task; the URL
   * travels under the "chatUrl" extra that injectDependencies reads back.
   */
  public static Intent newIntent(Context context, String chatUrl) {
    Intent intent = new Intent(context, ChatActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("chatUrl", chatUrl);
    return intent;
  }

  /*Methods*/

  private void setUpWebView() {
    // The callback is enabled from the start, so both the system back and the layout's back view
    // open this dialog; on yes, remove() unregisters it before re-dispatching, otherwise the
    // second dispatch would reach this callback again instead of the default finish.
    getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        AlertDialogBuilder.create(ChatActivity.this.getBaseActivity())
            .title(R.string.chat_alertpagedismiss)
            .content(R.string.chat_alertpagedismissmessage)
            .positiveText(R.string.general_alertactionyes)
            .negativeText(R.string.chat_alertactionback)
            .onPositive((dialog, which) -> {
                remove();
                getOnBackPressedDispatcher().onBackPressed();
            })
            .show();
      }
    });

    setUpToolbar();

    // Inflated with no parent because it is handed to the HUD as its custom view.
    AVLoadingIndicatorView indicatorView = (AVLoadingIndicatorView) LayoutInflater.from(this)
        .inflate(R.layout.layout_general_indicatorview, null, false);

    permissions = new RxPermissions(this);

    progressHud = KProgressHUD
        .create(this)
        .setLabel(resources.getString(R.string.chat_activityindicatorinitialloading))
        .setCustomView(indicatorView);

    // Script, DOM storage, autoplay without a tap and geolocation are switched on for the chat
    // page; geolocation being enabled is what makes the chrome client's prompt method get called.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
    webView.getSettings().setGeolocationEnabled(true);
    webView.setWebViewClient(new ChatWebViewClient());
    webView.setWebChromeClient(new PermissionWebChromeClient());
  }

  /**
   * Returns false until loadUrl has set url, so every request before the page is known is refused.
   * Scheme and host compare case-insensitively and ports through portOf: a chat URL with scheme
   * https and no port counts as 443, so an origin stating :443 matches, while an http origin on 80
   * does not.
   */
  private boolean isChatOrigin(Uri origin) {
    if (url == null || origin == null) { return false; }
    Uri chat = Uri.parse(url);
    return chat.getScheme() != null && chat.getScheme().equalsIgnoreCase(origin.getScheme())
        && chat.getHost() != null && chat.getHost().equalsIgnoreCase(origin.getHost())
        && portOf(chat) == portOf(origin);
  }

  private static int portOf(Uri uri) {
    // getPort gives -1 when the URI names no port; then http means 80 and every other scheme is
    // treated as 443.
    if (uri.getPort() != -1) { return uri.getPort(); }
    return "http".equalsIgnoreCase(uri.getScheme()) ? 80 : 443;
  }

  /**
   * Both the OK button and any dismissal of the error dialog end the activity.
   */
  private void finishOnAlertOk(c1.f_2 dialog, c1.b_2 which) {
    finishAfterTransition();
  }

  private void setUpToolbar() {
    // The layout draws its own title and back views, so any window action bar is hidden.
    if (getSupportActionBar() != null) { getSupportActionBar().hide(); }
  }

  private void finishOnAlertDismiss(DialogInterface di) {
    finishAfterTransition();
  }

  private void showLoadingErrorDialog() {
    // Shown after a main-page load error; there is no retry, the user can only leave.
    AlertDialogBuilder.create(this)
        .title(R.string.chat_alertpageloadingerror)
        .content(R.string.chat_alertloadingerrormessage)
        .positiveText(R.string.general_alertactionok)
        .onPositive((dialog, which) -> finishOnAlertOk(dialog, which))
        .dismissListener(di -> finishOnAlertDismiss(di))
        .show();
  }

  /*Interface (BaseActivity)*/

  @Override public int getLayoutResource() { return R.layout.activity_chat; }

  @Override
  public void injectDependencies() {
    // The URL from newIntent goes into ChatModule, from which the injected presenter gets its
    // starting URL.
    String chatUrl = getIntent().getStringExtra("chatUrl");

    ChatComponent component = App2.getInstance().getAppComponent()
        .createChatComponent(new ChatModule(this, chatUrl));

    component.inject(this);
    // Kept in the activity's component field after injecting this instance.
    this.component = component;
  }

  @OnClick(R.id.layout_chat_back)
  public void onBack() {
    // Routed through the dispatcher so the confirmation callback handles it like a system back
    // press.
    getOnBackPressedDispatcher().onBackPressed();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The WebView and its clients must be set up before attaching, since the presenter immediately
    // shows the title and later loads the URL; setUpWebView also reads resources, so injection
    // must have run by then.
    setUpWebView();
    presenter.attachChatView(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Detaching unregisters the presenter from the event bus, so later URL events no longer reach
    // this activity.
    presenter.detachView();
  }

  @Override public BaseActivity getBaseActivity() { return this; }

  @Override
  protected void updateTitleSize(Configuration configuration) {
    super.updateTitleSize(configuration);
    // The size is the smaller of the normal title size and the maximum divided by fontScale: with
    // a 40px maximum at fontScale 2 the cap is 20px, so a 24px normal size becomes 20px, while at
    // fontScale 1 the cap is 40px and 24px stays.
    titleTextView.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        Math.min(
            resources.getDimension(R.dimen.textsize_toolbar_title),
            resources.getDimension(R.dimen.textsize_toolbar_titlemax) / configuration.fontScale));
  }

  /*Interface (ChatView)*/

  @Override
  public void loadUrl(String url) {
    // Stored before loading so the client callbacks, which compare against it, recognise this
    // page.
    this.url = url;
    webView.loadUrl(url);
  }

  @Override
  public void showTitle(String title) {
    // Sets both the window title and the custom title view, since the action bar is hidden.
    this.setTitle(title);
    titleTextView.setText(title);
  }

  /*Sub-Classes*/

  private class ChatWebViewClient extends WebViewClient {

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
          // Returning false keeps every navigation inside this WebView instead of handing it to
          // another app.
          return false;
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
          // Only an exact match with the stored URL counts as the main page, and the HUD is shown
          // only while the activity is resumed and not finishing.
          if (url.equals(ChatActivity.this.url)) {
              if (ChatActivity.this.resumed && !ChatActivity.this.isFinishing()) {
                  progressHud.show();
              }
          }
      }

      @Override
      public void onPageFinished(WebView view, String url) {
          if (url.equals(ChatActivity.this.url)) {
              progressHud.dismiss();
              /*inform screen reader software that page has loaded*/
              new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                      .postDelayed(this::announcePageLoaded, 1000L);
          }
      }

      private void announcePageLoaded() {
          // The field may already be cleared by the time the delayed post runs.
          if (ChatActivity.this.webView != null) {
              ChatActivity.this.webView.sendAccessibilityEvent(
                      AccessibilityEvent.TYPE_VIEW_FOCUSED);
          }
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
          // Errors on other resources of the page are ignored; only a failure of the main URL
          // closes the HUD and, half a second later, shows the error dialog on the UI thread.
          if (request.getUrl().toString().equals(ChatActivity.this.url)) {
              progressHud.dismiss();
              new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                      .postDelayed(
                              () -> ChatActivity.this.runOnUiThread(
                                      ChatActivity.this::showLoadingErrorDialog), 500);
          }
      }
  };

  private class PermissionWebChromeClient extends WebChromeClient {

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
      boolean allowed = origin != null && isChatOrigin(Uri.parse(origin));
      // The last argument false means the decision is not remembered, so each prompt is checked
      // again.
      callback.invoke(origin, allowed, false);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
      // The origin check and the permission request run on the UI thread; a request from any other
      // origin is denied.
      runOnUiThread(() -> {
        if (isChatOrigin(request.getOrigin())) {
          requestMediaPermissions(request);
        } else {
          request.deny();
        }
      });
    }

    private void requestMediaPermissions(PermissionRequest request) {
      // RxPermissions emits true only when camera and both location permissions are all granted;
      // then every resource the page asked for is granted, and a refusal or an error denies the
      // request.
      permissions
        .request(Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        .subscribe(
          value -> {
            if (value) {
              request.grant(request.getResources());
            } else {
              request.deny();
            }
          },
          error -> request.deny()
        );
    }
  }
}
