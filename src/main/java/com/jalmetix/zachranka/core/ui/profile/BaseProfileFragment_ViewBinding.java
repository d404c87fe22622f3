/*
 * Connects BaseProfileFragment to its layout: it assigns the headline, name and phone text views
 * and sets a debouncing click listener on each of the five profile tiles, which calls the matching
 * handler. unbind nulls the three fields and removes the five listeners, and it throws on a second
 * call.
 */
package com.jalmetix.zachranka.core.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

public class BaseProfileFragment_ViewBinding implements Unbinder {

  private BaseProfileFragment target;

  /**
   * view1 to view5 keep the clicked layouts so unbind can remove their listeners; view1 is the
   * user tile and view5 the temporary info tile.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  public BaseProfileFragment_ViewBinding(BaseProfileFragment target, View source) {
    this.target = target;

    target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_profile_headline, "field 'headlineTextView'", TextView.class);
    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_profile_username, "field 'userNameTextView'", TextView.class);
    target.userPhoneTextView = Utils.findRequiredViewAsType(source, R.id.textview_profile_userphone, "field 'userPhoneTextView'", TextView.class);
    View view;
    // The tiles map as follows: user to onRegisteredUser, personal info to onPersonalInfo, next of
    // kin to onNextOfKinContact, medical info to onHealthInfo and temporary info to
    // onTemporaryInfo. Any missing layout throws here.
    view = Utils.findRequiredView(source, R.id.layout_profile_user, "method 'onRegisteredUser'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisteredUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_profile_personalinfo, "method 'onPersonalInfo'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPersonalInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_profile_nextofkincontact, "method 'onNextOfKinContact'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextOfKinContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_profile_medicalinfo, "method 'onHealthInfo'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHealthInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_profile_temporaryinfo, "method 'onTemporaryInfo'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTemporaryInfo();
      }
    });
  }

  @Override
  public void unbind() {
    BaseProfileFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this the fragment's text fields are null, which the delayed headline accessibility
    // callback checks for.
    target.headlineTextView = null;
    target.userNameTextView = null;
    target.userPhoneTextView = null;

    // Removing the listeners frees the anonymous classes that hold the fragment through the
    // constructor's target parameter.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
