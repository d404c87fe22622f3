/*
 * Binds the shared parts of a verification screen. The ViewPager2 is required, while the toolbar
 * and title are optional. The back row's click calls closeScreen on the activity.
 */
package com.jalmetix.zachranka.core.ui.verification;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.jalmetix.zachranka.R;

public class BaseVerificationActivity_ViewBinding implements Unbinder {
  private BaseVerificationActivity target;

  private View backView;

  public BaseVerificationActivity_ViewBinding(final BaseVerificationActivity target, View source) {
    this.target = target;

    Utils.findRequiredViewAsType(source, R.id.viewpager_verification, "field 'pager'", ViewPager2.class);
    // The optional lookup returns null instead of failing on a missing id. This lets layouts
    // without a toolbar or title still bind.
    Utils.findOptionalViewAsType(source, R.id.layout_verification_toolbar, "field 'toolbar'", Toolbar.class);
    Utils.findOptionalViewAsType(source, R.id.textview_verification_title, "field 'titleTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_verification_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeScreen();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws. The first call detaches the back listener, so the view no longer
    // holds the captured activity.
    BaseVerificationActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;


    backView.setOnClickListener(null);
    backView = null;
  }
}
