/*
 * Connects the report-problem screen's layout to its activity. The constructor looks up required
 * views by id in the source view, and ButterKnife's Utils throws if a view is missing or has the
 * wrong type. It then attaches a touch listener to the form layout and debounced click listeners
 * to the send and back views. Those three views are kept in fields so that unbind can detach their
 * listeners. Unbind may run only once, and afterwards the binding holds no reference to the
 * activity.
 */
package com.jalmetix.zachranka.core.ui.reportproblem;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.EditTextLayout;

public class ReportProblemActivity_ViewBinding implements Unbinder {
  private ReportProblemActivity target;

  private View formLayoutView;

  private View sendButtonView;

  private View backView;

  @SuppressLint("ClickableViewAccessibility")
  public ReportProblemActivity_ViewBinding(final ReportProblemActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_reportproblem, "field 'formLayout' and method 'onBackgroundTouch'");
    Utils.castView(view, R.id.layout_reportproblem, "field 'formLayout'", LinearLayout.class);
    formLayoutView = view;
    // Touch events on the form layout go to target.onFieldTouched, and its boolean result decides
    // whether the event is consumed.
    view.setOnTouchListener(new View.OnTouchListener() { @Override public boolean onTouch(View v, MotionEvent p1) { return target.onFieldTouched(v, p1); } });
    // These lookups only check that each view exists with the expected type; a layout without one
    // of them fails here, at bind time.
    Utils.findRequiredViewAsType(source, R.id.edittextlayout_reportproblem_message, "field 'messageEditTextLayout'", EditTextLayout.class);
    Utils.findRequiredViewAsType(source, R.id.textview_reportproblem_appversion, "field 'appVersionTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_reportproblem_databaseupdate, "field 'databaseUpdateTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_reportproblem_userid, "field 'userIdTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_reportproblem_send, "field 'sendButton' and method 'onSend'");
    Utils.castView(view, R.id.button_reportproblem_send, "field 'sendButton'", AutoBackgroundButton.class);
    sendButtonView = view;
    // The debouncing listener drops a second tap that arrives before the next frame, so a quick
    // double tap calls onSubmitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View p0) { target.onSubmitClicked(p0); } });
    Utils.findRequiredViewAsType(source, R.id.textview_reportproblem_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_reportproblem_back, "method 'onBack'");
    backView = view;
    // The back view goes through the activity's OnBackPressedDispatcher, so registered back
    // callbacks run as they would for the system back key.
    view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View p0) { target.getOnBackPressedDispatcher().onBackPressed(); } });
  }

  @Override
  public void unbind() {
    final ReportProblemActivity target = this.target;
    // A second unbind throws rather than acting on views that are already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;


    // Removing the listeners breaks the link from the views to the anonymous classes, which hold
    // the activity.
    formLayoutView.setOnTouchListener(null);
    formLayoutView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
