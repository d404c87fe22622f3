/*
 * Connects EmergencyNumbersActivity to its layout. The constructor looks up required views by id,
 * writes the title view and the list of tile layouts onto the activity, and attaches click
 * listeners that forward to the activity's handler methods. It keeps each clickable view so unbind
 * can detach its listener later. unbind clears every reference and may be called only once.
 */
package com.jalmetix.zachranka.cz.ui.emergencynumbers;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

public class EmergencyNumbersActivity_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind, which uses it to detect a second call.
   */
  private EmergencyNumbersActivity target;

  private View backView;

  private View policeView;

  private View firefightersView;

  private View mountainRescueView;

  private View emergencyLineView;

  public EmergencyNumbersActivity_ViewBinding(final EmergencyNumbersActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes the lookup throw, with the quoted
    // description naming the field or method in the message.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_emergencynumbers_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_emergencynumbers_back, "method 'onBack'");
    backView = view;
    // The debouncing listener drops a repeated click until it re-enables, so a fast double tap
    // does not trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_emergencynumbers_police, "method 'onPolice'");
    policeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPolice();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_emergencynumbers_firefighters, "method 'onFirefighters'");
    firefightersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFirefighters();
      }
    });
    // The tile with the zalrelio id is wired to onMountainRescue.
    view = Utils.findRequiredView(source, R.id.layout_emergencynumbers_zalrelio, "method 'onMountainRescue'");
    mountainRescueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMountainRescue();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_emergencynumbers_emergencyline, "method 'onEmergencyLine'");
    emergencyLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmergencyLine();
      }
    });
    // Both layouts are required, so the null filter keeps both. The list order,
    // police/firefighters then mountain rescue/emergency line, is the order adjustForFontScale
    // walks.
    target.gridTileLayouts = Utils.listFilteringNull(new LinearLayout[]{Utils.findRequiredViewAsType(source, R.id.layout_emergencynumbers_policefirefighters, "field 'gridTileLayouts'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.layout_emergencynumbers_mountainrescueemergencyline, "field 'gridTileLayouts'", LinearLayout.class)});
  }

  @Override
  public void unbind() {
    EmergencyNumbersActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so even a partly failed unbind counts as done.
    this.target = null;

    target.titleTextView = null;
    target.gridTileLayouts = null;

    // Each anonymous listener captures the activity, so removing the listeners stops the views
    // from keeping it reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;
    policeView.setOnClickListener(null);
    policeView = null;
    firefightersView.setOnClickListener(null);
    firefightersView = null;
    mountainRescueView.setOnClickListener(null);
    mountainRescueView = null;
    emergencyLineView.setOnClickListener(null);
    emergencyLineView = null;
  }
}
