/*
 * Wraps the views of the alarm activation layout so callers reach them as typed fields instead of
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * looks up ten child views by ID in a fixed order and stops at the first one it cannot find. The
 * resulting object never changes: each field is set once in the private constructor, and getRoot
 * returns the inflated LinearLayout, which the caller adds to the screen when it did not ask
 * inflate to attach it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources2.LayoutIds;
import app.resources2.ResourceIdsPrimary;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.ui.alarm.activation.AlarmActivationControlView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlarmActivationBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final AlarmActivationControlView activationControl;

  public final LinearLayout content;

  public final AutoBackgroundButton primaryButton;

  public final AutoBackgroundButton secondaryButton;

  public final TextView statusText;

  public final LinearLayout actionPanel;

  public final TextView timeText;

  public final TextView dateText;

  public final ImageView alarmIcon;

  public final TextView helpText;

  private AlarmActivationBinding(LinearLayout rootLayout,
      AlarmActivationControlView activationControl, LinearLayout content,
      AutoBackgroundButton primaryButton, AutoBackgroundButton secondaryButton,
      TextView statusText, LinearLayout actionPanel, TextView timeText, TextView dateText,
      ImageView alarmIcon, TextView helpText) {
    this.rootLayout = rootLayout;
    this.activationControl = activationControl;
    this.content = content;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.statusText = statusText;
    this.actionPanel = actionPanel;
    this.timeText = timeText;
    this.dateText = dateText;
    this.alarmIcon = alarmIcon;
    this.helpText = helpText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout parameters from a
   * container until a caller adds it somewhere.
   */
  public static AlarmActivationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlarmActivationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with the attach flag fixed to false, so a given parent only supplies layout
    // parameters. Attaching happens separately just below, which keeps the returned root the
    // inflated view rather than the parent.
    View root = inflater.inflate(LayoutIds.alarm_activation, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlarmActivationBinding bind(View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this labelled block leaves id
    // holding the ID of the first view that was not found. Only a pass in which all ten lookups
    // succeed reaches the return.
    missingId: {
      id = ResourceIdsPrimary.alarm_activation_control;
      AlarmActivationControlView activationControl = ViewBindings.findChildViewById(rootView, id);
      if (activationControl == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.alarm_activation_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.primary_button;
      AutoBackgroundButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.secondary_button;
      AutoBackgroundButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.action_panel;
      LinearLayout actionPanel = ViewBindings.findChildViewById(rootView, id);
      if (actionPanel == null) {
        break missingId;
      }

      // The view stored as timeText is found under headline_text, the same ID that
      // EditFormBinding2 reads into its title field.
      id = ResourceIdsPrimary.headline_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.alarm_icon;
      ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = ResourceIdsPrimary.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new AlarmActivationBinding((LinearLayout) rootView, activationControl, content,
          primaryButton, secondaryButton, statusText, actionPanel, timeText, dateText, alarmIcon,
          helpText);
    }
    // Turns the numeric ID into its resource name, in the package:id/name form, so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception instead of a binding with null fields, so every public
    // field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
