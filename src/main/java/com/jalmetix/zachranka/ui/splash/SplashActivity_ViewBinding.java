/*
 * Binds SplashActivity's seven views by resource ID after the base binding runs, and clears them
 * on unbind. Each lookup throws if its ID is missing or the view has another type, and the quoted
 * text names the field in the error. unbind throws on a second call, nulls every field, then hands
 * off to the base unbind last.
 */
package com.jalmetix.zachranka.ui.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.helpers.architecture.BaseActivity_ViewBinding;
import com.wang.avi.AVLoadingIndicatorView;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {

  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    target.headlineLabel = Utils.findRequiredViewAsType(source, R.id.textview_splash_headline, "field 'headlineLabel'", TextView.class);
    target.topLoading = Utils.findRequiredViewAsType(source, R.id.layout_splash_loadingindicatortop, "field 'topLoading'", AVLoadingIndicatorView.class);
    target.bottomLoading = Utils.findRequiredViewAsType(source, R.id.layout_splash_loadingindicatorbottom, "field 'bottomLoading'", AVLoadingIndicatorView.class);
    target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.layout_splash_userinfo, "field 'userInfoLayout'", RelativeLayout.class);
    target.userInfoNameLabel = Utils.findRequiredViewAsType(source, R.id.textview_splash_userinfoname, "field 'userInfoNameLabel'", TextView.class);
    target.userInfoPhoneLabel = Utils.findRequiredViewAsType(source, R.id.textview_splash_userinfophone, "field 'userInfoPhoneLabel'", TextView.class);
    target.appIconImage = Utils.findRequiredViewAsType(source, R.id.imageview_splash_appicon, "field 'appIconImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call throw.
    this.target = null;

    target.headlineLabel = null;
    target.topLoading = null;
    target.bottomLoading = null;
    target.userInfoLayout = null;
    target.userInfoNameLabel = null;
    target.userInfoPhoneLabel = null;
    target.appIconImage = null;

    // Runs after the fields are cleared, the reverse of the constructor, where the base binding
    // runs first.
    super.unbind();
  }
}
