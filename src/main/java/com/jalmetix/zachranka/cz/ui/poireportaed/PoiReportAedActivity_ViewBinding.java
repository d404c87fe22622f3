/*
 * Connects the AED report form to its activity: the constructor verifies that the title, eleven
 * input layouts, two loading indicators and the image view exist with the expected types, then
 * attaches a touch handler to the form container and click handlers to the send, address, image
 * and back controls. Each handler forwards to an activity method, passing the view and, for
 * touches, the event. Those five views are stored so that unbind can remove exactly those
 * listeners and release the activity, and unbind throws when it is called again.
 */
package com.jalmetix.zachranka.cz.ui.poireportaed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class PoiReportAedActivity_ViewBinding implements Unbinder {
  private PoiReportAedActivity target;

  private View formLayoutView;

  private View sendButtonView;

  private View addressButtonView;

  private View imageButtonView;

  private View backView;

  /**
   * Lint flags a touch listener on a view that does not also call performClick, and the
   * suppression covers the container's touch handler below.
   */
  @SuppressLint("ClickableViewAccessibility")
  public PoiReportAedActivity_ViewBinding(final PoiReportAedActivity target, View source) {
    this.target = target;

    View view;
    // These lookups keep nothing; they only make construction fail early, naming the field, if any
    // form view is absent or of another class.
    Utils.findRequiredViewAsType(source, R.id.textview_poireportaed_title, "field 'titleTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.edittextlayout_poireportaed_title, "field 'titleEditTextLayout'", EditTextLayout.class);
    Utils.findRequiredViewAsType(source, R.id.edittextlayout_poireportaed_description, "field 'descriptionEditTextLayout'", EditTextLayout.class);
    Utils.findRequiredViewAsType(source, R.id.edittextlayout_poireportaed_address, "field 'addressEditTextLayout'", EditTextLayout.class);
    Utils.findRequiredViewAsType(source, R.id.edittextlayout_poireportaed_type, "field 'typeEditTextLayout'", EditTextLayout.class);
    Utils.findRequiredViewAsType(source, R.id.edittextlayout_poireportaed_availability, "field 'availabilityEditTextLayout'", EditTextLayout.class);
    Utils.findRequiredViewAsType(source, R.id.edittextlayout_poireportaed_emsvehicle, "field 'emsVehicleEditTextLayout'", EditTextLayout.class);
    Utils.findRequiredViewAsType(source, R.id.edittextlayout_poireportaed_publiclyavailable, "field 'publiclyAvailableEditTextLayout'", EditTextLayout.class);
    Utils.findRequiredViewAsType(source, R.id.edittextlayout_poireportaed_region, "field 'regionEditTextLayout'", EditTextLayout.class);
    Utils.findRequiredViewAsType(source, R.id.edittextlayout_poireportaed_responsiblepersonphone, "field 'responsiblePersonPhoneEditTextLayout'", EditTextLayout.class);
    Utils.findRequiredViewAsType(source, R.id.edittextlayout_poireportaed_opencode, "field 'openCodeEditTextLayout'", EditTextLayout.class);
    Utils.findRequiredViewAsType(source, R.id.edittextlayout_poireportaed_responsiblepersonemail, "field 'responsiblePersonEmailEditTextLayout'", EditTextLayout.class);
    // The view carries both a field role and a handler, so it is fetched once and then
    // type-checked separately against LinearLayout.
    view = Utils.findRequiredView(source, R.id.layout_poireportaed, "field 'formLayout' and method 'onBackgroundTouch'");
    Utils.castView(view, R.id.layout_poireportaed, "field 'formLayout'", LinearLayout.class);
    formLayoutView = view;
    // A plain touch listener, not debounced: every touch event on the container reaches the
    // activity.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // The boolean from the activity decides whether the event is consumed; true stops it from
        // travelling on through the container.
        return target.onContainerTouch(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_poireportaed_send, "field 'sendButton' and method 'onSend'");
    // castView fails when the view is not an AutoBackgroundButton, but the returned cast is
    // discarded, and only the untyped view is stored.
    Utils.castView(view, R.id.button_poireportaed_send, "field 'sendButton'", AutoBackgroundButton.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_poireportaed_address, "field 'addressButton' and method 'onAddress'");
    Utils.castView(view, R.id.button_poireportaed_address, "field 'addressButton'", AutoBackgroundButton.class);
    addressButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The address button's clicks go to onCloseClicked, not to an address-named method, so
        // follow this call when tracing that button.
        target.onCloseClicked(v);
      }
    });
    // Both loading indicators are only checked for presence and type here; no listener is attached
    // to them.
    Utils.findRequiredViewAsType(source, R.id.layout_poireportaed_loadingindicatorsend, "field 'sendLoadingIndicator'", AVLoadingIndicatorView.class);
    Utils.findRequiredViewAsType(source, R.id.layout_poireportaed_loadingindicatoraddress, "field 'addressLoadingIndicator'", AVLoadingIndicatorView.class);
    Utils.findRequiredViewAsType(source, R.id.imageview_poireportaed_image, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_poireportaed_image, "field 'imageButton' and method 'onImage'");
    Utils.castView(view, R.id.button_poireportaed_image, "field 'imageButton'", AutoBackgroundButton.class);
    imageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddPhotoClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_poireportaed_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    PoiReportAedActivity target = this.target;
    // A second unbind throws because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // The container gets its touch listener removed, not a click listener, to match how it was
    // wired.
    formLayoutView.setOnTouchListener(null);
    formLayoutView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    addressButtonView.setOnClickListener(null);
    addressButtonView = null;
    imageButtonView.setOnClickListener(null);
    imageButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
