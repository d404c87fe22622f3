/*
 * Wires the tab bar views of a TabBarActivity layout after the base class binding has run. Each
 * tab container, label, badge and icon is looked up by id, which fails at bind time if the layout
 * lacks one or it has the wrong type. Only the zalrelio tab gets a click handler, and that handler
 * forwards to the activity's presenter. unbind may run only once, and it clears that handler
 * before the base binding's own unbind.
 */
package com.jalmetix.zachranka.core.ui.tabbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.BadgeView;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class TabBarActivity_ViewBinding extends BaseTabBarActivity_ViewBinding {
  /**
   * Held so unbind can detect a second call. The first call sets it to null.
   */
  private TabBarActivity target;

  /**
   * Kept so unbind can detach the click listener. The anonymous listener captures target, so
   * without that step the view would keep the activity reachable.
   */
  private View mountainRescueView;

  public TabBarActivity_ViewBinding(final TabBarActivity target, View source) {
    // The base binding runs first, so its views are resolved before this subclass does its own
    // lookups.
    super(target, source);

    this.target = target;

    Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_main, "field 'tabBar'", LinearLayout.class);
    View view;
    // One lookup serves as both the zalreLio field and the click target for
    // onTabZalreLio.
    view = Utils.findRequiredView(source, R.id.linearlayout_tabbar_zalrelio, "field 'zalreLio' and method 'onTabZalreLio'");
    Utils.castView(view, R.id.linearlayout_tabbar_zalrelio, "field 'zalreLio'", LinearLayout.class);
    mountainRescueView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap triggers one tab switch rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.presenter.switchToMountainRescue();
      }
    });
    Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_locator, "field 'locator'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_alarm, "field 'alarm'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_info, "field 'info'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_profile, "field 'profile'", LinearLayout.class);
    Utils.findRequiredViewAsType(source, R.id.textview_tabbar_zalrelio, "field 'zalreLioLabel'", AppCompatTextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_tabbar_locator, "field 'locatorLabel'", AppCompatTextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_tabbar_alarm, "field 'alarmLabel'", AppCompatTextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_tabbar_info, "field 'infoLabel'", AppCompatTextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_tabbar_profile, "field 'profileLabel'", AppCompatTextView.class);
    Utils.findRequiredViewAsType(source, R.id.badgeview_tabbar_zalrelio, "field 'zalreLioBadge'", BadgeView.class);
    Utils.findRequiredViewAsType(source, R.id.imageview_tabbar_profile, "field 'profileImageView'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.imageview_tabbar_locator, "field 'locatorImageView'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.imageview_tabbar_alarm, "field 'alarmImageView'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.imageview_tabbar_info, "field 'infoImageView'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.imageview_tabbar_zalrelio, "field 'zalreLioImageView'", ImageView.class);
    // The five tab containers are looked up again as one list in bar order: zalrelio, locator,
    // alarm, info, profile.
    Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_zalrelio, "field 'tabs'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_locator, "field 'tabs'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_alarm, "field 'tabs'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_info, "field 'tabs'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, R.id.linearlayout_tabbar_profile, "field 'tabs'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    TabBarActivity target = this.target;
    // On a second unbind, target is already null, so the call throws instead of quietly doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;


    // Removing the listener drops the view's last reference to the captured activity.
    mountainRescueView.setOnClickListener(null);
    mountainRescueView = null;

    // This class cleans up before the base class does, which reverses the order used in the
    // constructor.
    super.unbind();
  }
}
