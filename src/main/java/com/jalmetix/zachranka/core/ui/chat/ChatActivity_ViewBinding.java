/*
 * Binds the chat layout's WebView and title view into ChatActivity fields and sends clicks on the
 * back view to onBack. unbind clears both fields and the listener, and throws if called a second
 * time.
 */
package com.jalmetix.zachranka.core.ui.chat;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  private View backView;

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_chat, "field 'webView'", WebView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_chat_title, "field 'titleTextView'", TextView.class);
    // The back view gets only a click handler; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.layout_chat_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // The target is cleared before the fields so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleTextView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
