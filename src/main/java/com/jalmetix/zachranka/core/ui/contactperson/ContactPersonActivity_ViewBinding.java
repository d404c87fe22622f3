/*
 * Connects ContactPersonActivity to its layout. The constructor looks up each required view in
 * source, assigns it to the activity's field, and attaches touch or click listeners that call the
 * matching activity methods. unbind reverses this by clearing the fields and listeners, and it may
 * run only once: a second call throws because target is already null.
 */
package com.jalmetix.zachranka.core.ui.contactperson;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the target and every view that got a listener, so unbind can detach exactly those
 * listeners.
 */
public class ContactPersonActivity_ViewBinding implements Unbinder {
  private ContactPersonActivity target;

  private View formLayoutView;

  private View saveButtonView;

  private View deleteButtonView;

  private View chooseAddressBookButtonView;

  private View pickerButtonView;

  private View backView;

  /**
   * Needed because a touch listener is set on the form layout without a matching click handling.
   */
  @SuppressLint("ClickableViewAccessibility")
  public ContactPersonActivity_ViewBinding(final ContactPersonActivity target, View source) {
    // The description strings only name the field or method in the error raised when a required
    // view is missing or has the wrong type.
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_contactperson_title, "field 'titleTextView'", TextView.class);
    // The form layout is looked up once and used both as the formLayout field and as the target of
    // the background-touch listener.
    view = Utils.findRequiredView(source, R.id.layout_contactperson, "field 'formLayout' and method 'onBackgroundTouch'");
    target.formLayout = Utils.castView(view, R.id.layout_contactperson, "field 'formLayout'", LinearLayout.class);
    formLayoutView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // The activity's return value is passed through, so onBackgroundTouch decides whether the
        // touch is consumed.
        return target.onBackgroundTouch(touchedView, event);
      }
    });
    target.nameEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_contactperson_name, "field 'nameEditTextLayout'", EditTextLayout.class);
    target.phoneEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_contactperson_phone, "field 'phoneEditTextLayout'", EditTextLayout.class);
    target.emailEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edittextlayout_contactperson_email, "field 'emailEditTextLayout'", EditTextLayout.class);
    view = Utils.findRequiredView(source, R.id.button_contactperson_save, "field 'saveButton' and method 'onSave'");
    target.saveButton = Utils.castView(view, R.id.button_contactperson_save, "field 'saveButton'", AutoBackgroundButton.class);
    saveButtonView = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a quick double tap
    // does not call onSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_contactperson_delete, "field 'deleteButton' and method 'onDelete'");
    target.deleteButton = Utils.castView(view, R.id.button_contactperson_delete, "field 'deleteButton'", AutoBackgroundButton.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_contactperson_chooseaddressbook, "field 'chooseAddressBookButton' and method 'onAddressBookChoose'");
    target.chooseAddressBookButton = Utils.castView(view, R.id.button_contactperson_chooseaddressbook, "field 'chooseAddressBookButton'", AutoBackgroundButton.class);
    chooseAddressBookButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddressBookChoose();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_contactperson_nokpicker, "field 'pickerButton' and method 'onNextOfKinContactPicker'");
    target.pickerButton = Utils.castView(view, R.id.button_contactperson_nokpicker, "field 'pickerButton'", AutoBackgroundButton.class);
    pickerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextOfKinContactPicker();
      }
    });
    // The back view is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.layout_contactperson_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target before clearing it; a null target means unbind already ran, which is an error.
    ContactPersonActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this, the activity's view fields are null; announceTitle's null check depends on that
    // for titleTextView.
    target.titleTextView = null;
    target.formLayout = null;
    target.nameEditTextLayout = null;
    target.phoneEditTextLayout = null;
    target.emailEditTextLayout = null;
    target.saveButton = null;
    target.deleteButton = null;
    target.chooseAddressBookButton = null;
    target.pickerButton = null;

    // Detaches listeners from the views kept in the constructor, so they no longer call into the
    // activity.
    formLayoutView.setOnTouchListener(null);
    formLayoutView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    chooseAddressBookButtonView.setOnClickListener(null);
    chooseAddressBookButtonView = null;
    pickerButtonView.setOnClickListener(null);
    pickerButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
