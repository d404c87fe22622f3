/*
 * Supplies the chat screen with its title and URL and reloads when a URL change event arrives.
 * attachChatView shows a title chosen from demo mode or the URL path, registers for EventBus
 * events, and loads the URL 300 ms later. Each non-null UrlChangeEvent replaces the URL and loads
 * it at once. detachView must be called to unregister from EventBus before the view goes away.
 */
package com.jalmetix.zachranka.core.ui.chat;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.jalmetix.zachranka.R;

import config.DemoMode;

import events.UrlChangeEvent;

import app.resources.ResourceHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import mvp.BasePresenter;

import views.ChatView;

public class ChatPresenter extends BasePresenter<ChatView> {
  /**
   * The current page URL; each non-null UrlChangeEvent replaces it.
   */
  String chatUrl;

  ResourceHelper resources;

  @Override
  public void detachView() {
    EventBus.getDefault().unregister(this);
    super.detachView();
  }

  public void attachChatView(ChatView view) {
    super.attachView(view);
    EventBus.getDefault().register(this);
    view.showTitle(resolveTitle());

    // The delayed load checks isViewAttached, so a view detached within the 300 ms is not touched.
    new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
        .postDelayed(this::pushUrlToView, 300);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  @Keep
  public void onMessageEvent(UrlChangeEvent event) {
    // Events with no URL, or arriving while no view is attached, leave the current URL unchanged.
    if (event.url != null && isViewAttached()) {
      chatUrl = event.url;
      getView().loadUrl(chatUrl);
    }
  }

  private String resolveTitle() {
    // Demo mode takes precedence; otherwise a path such as "/video-chat/room" selects the video
    // title and any other path the plain chat title.
    if (DemoMode.isEnabled()) {
      return resources.getString(R.string.chat_titledemo);
    } else if (Uri.parse(chatUrl).getPath() != null && Uri.parse(chatUrl).getPath().startsWith("/video-chat")) {
      return resources.getString(R.string.chat_titlevideo);
    } else {
      return resources.getString(R.string.chat_title);
    }

  }

  private void pushUrlToView() {
    if (isViewAttached()) { getView().loadUrl(chatUrl); }
  }
}

/*End of File*/
