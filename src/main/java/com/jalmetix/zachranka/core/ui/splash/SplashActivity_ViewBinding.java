/*
 * Extends the base splash binding with SplashActivity's general-partner layout field, which is
 * bound after the base views and cleared before the base unbind runs.
 */
package com.jalmetix.zachranka.core.ui.splash;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;

public class SplashActivity_ViewBinding extends BaseSplashActivity_ViewBinding {
  /**
   * The base target field is private, so this subclass keeps its own reference, which becomes null
   * after unbind.
   */
  private SplashActivity splashTarget;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.splashTarget = target;

    target.generalPartnerImageLayout = Utils.findRequiredViewAsType(source, R.id.layout_splash_generalpartner, "field 'generalPartnerImageLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.splashTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.splashTarget = null;

    target.generalPartnerImageLayout = null;

    super.unbind();
  }
}
