/*
 * Connects the share-app screen's views to its activity. The constructor looks up the required
 * views in the given root view and attaches debounced click listeners: a tap on the back layout
 * goes to the activity's back-press dispatcher, and a tap on the send-link button calls shareApp
 * with the tapped view. unbind removes both listeners and may run only once.
 */
package com.jalmetix.zachranka.core.ui.shareapp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;

public class ShareAppActivity_ViewBinding implements Unbinder {
  private ShareAppActivity target;

  private View backView;

  private View sendLinkView;

  public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
    this.target = target;

    View view;
    // This lookup only confirms that the title view exists and is a TextView;
    // Utils.findRequiredViewAsType throws, naming the field, if either check fails.
    Utils.findRequiredViewAsType(source, R.id.textview_shareapp_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_shareapp_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_shareapp_sendlink, "method 'onSendLink'");
    sendLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareApp(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareAppActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    backView.setOnClickListener(null);
    backView = null;
    sendLinkView.setOnClickListener(null);
    sendLinkView = null;
  }
}
