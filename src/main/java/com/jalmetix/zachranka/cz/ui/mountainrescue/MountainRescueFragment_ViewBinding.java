/*
 * Connects a MountainRescueFragment to the views of its inflated layout. The constructor looks
 * each view up by id, stores typed references in the fragment's fields, and installs click
 * listeners, plus one touch listener, that call the fragment's handler methods. The binding keeps
 * its own reference to every view that has a listener, because unbind still needs those views
 * after the fragment's fields are cleared. Construction comes first and unbind may run only once.
 * After unbind the fragment holds no view references, and no view keeps a listener pointing at the
 * fragment.
 */
package com.jalmetix.zachranka.cz.ui.mountainrescue;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ClickListener;
import binding.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * One instance serves one fragment and one view tree, and its fields are all that unbind works
 * from.
 */
public class MountainRescueFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the binding as already released.
   */
  private MountainRescueFragment target;

  /**
   * Each of these six view fields is kept only so that unbind can reach the view again and remove
   * its listeners.
   */
  private View activateBackgroundView;

  private View cantTalkView;

  private View outingBookView;

  private View otherInformationView;

  private View warningsView;

  private View avalancheInformationView;

  /**
   * Setting an OnTouchListener on a clickable view triggers this lint warning.
   */
  @SuppressLint("ClickableViewAccessibility")
  public MountainRescueFragment_ViewBinding(final MountainRescueFragment target, View source) {
    // The listeners below capture the final constructor parameter, not this field, so clearing the
    // field in unbind does not detach them; only removing the listeners does.
    this.target = target;

    // Reused for each view that needs both a field and a listener, or only a listener.
    View view;
    target.infoLabel = ViewFinder.findRequiredViewAsType(source, R.id.textview_zalrelio_info, "field 'infoLabel'", TextView.class);
    target.infoRegionLabel = ViewFinder.findRequiredViewAsType(source, R.id.textview_zalrelio_inforegion, "field 'infoRegionLabel'", TextView.class);
    target.regionLoading = ViewFinder.findRequiredViewAsType(source, R.id.layout_zalrelio_regionloadingindicator, "field 'regionLoading'", AVLoadingIndicatorView.class);
    target.activateButton = ViewFinder.findRequiredViewAsType(source, R.id.button_zalrelio_activate, "field 'activateButton'", AutoImageView.class);
    // This one view is bound as a field, a click handler and a touch handler. The touch listener
    // runs before the click listener sees the event.
    view = ViewFinder.findRequiredView(source, R.id.button_zalrelio_activatebackground, "field 'activateBackgroundButton', method 'onActivate', and method 'onActivateTouch'");
    target.activateBackgroundButton = ViewFinder.castView(view, R.id.button_zalrelio_activatebackground, "field 'activateBackgroundButton'", AutoImageView.class);
    activateBackgroundView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is ignored, since onActivate takes no arguments.
        target.onActivate();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // Returning true consumes the event, and then the view's own touch handling, which
        // produces the click, does not run, so a touch that onActivateTouch consumes does not
        // reach onActivate.
        return target.onActivateTouch(touchedView, event);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.button_zalrelio_canttalk, "field 'cantTalkButton' and method 'onDeafOptions'");
    target.cantTalkButton = ViewFinder.castView(view, R.id.button_zalrelio_canttalk, "field 'cantTalkButton'", MaterialButton.class);
    cantTalkView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDeafOptions();
      }
    });
    target.headlineTextView = ViewFinder.findRequiredViewAsType(source, R.id.textview_zalrelio_headline, "field 'headlineTextView'", TextView.class);
    // Other information is the only tile bound both as a field and as a click target; the other
    // three tiles get listeners only.
    view = ViewFinder.findRequiredView(source, R.id.layout_zalrelio_otherinformation, "field 'otherInformationGridTileLayout' and method 'onOtherInformation'");
    target.otherInformationGridTileLayout = ViewFinder.castView(view, R.id.layout_zalrelio_otherinformation, "field 'otherInformationGridTileLayout'", LinearLayout.class);
    otherInformationView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOtherInformation();
      }
    });
    // The outing book, warnings and avalanche tiles have click handlers but no fields, so only
    // their View references are kept, for unbind.
    view = ViewFinder.findRequiredView(source, R.id.layout_zalrelio_outingbook, "method 'onOutingBook'");
    outingBookView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOutingBook();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.layout_zalrelio_warnings, "method 'onWarnings'");
    warningsView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWarnings();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.layout_zalrelio_avalancheinformation, "method 'onAvalancheInformation'");
    avalancheInformationView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAvalancheInformation();
      }
    });
    // The list order, outing book and warnings first, then avalanche and other information, is the
    // order applyConfiguration walks.
    target.gridTileLayouts = ViewFinder.listOf(
        ViewFinder.findRequiredViewAsType(source, R.id.layout_zalrelio_outingbookwarnings, "field 'gridTileLayouts'", LinearLayout.class),
        ViewFinder.findRequiredViewAsType(source, R.id.layout_zalrelio_avalancheinformationotherinformation, "field 'gridTileLayouts'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    // A local copy lets the field be cleared at once while the fragment's fields are still reset
    // below.
    MountainRescueFragment target = this.target;
    // A repeated unbind throws, because the target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the fragment's hold on the view tree, so views are not reached through
    // the fragment after unbind.
    target.infoLabel = null;
    target.infoRegionLabel = null;
    target.regionLoading = null;
    target.activateButton = null;
    target.activateBackgroundButton = null;
    target.cantTalkButton = null;
    target.headlineTextView = null;
    target.otherInformationGridTileLayout = null;
    target.gridTileLayouts = null;

    // Both the touch and click listeners capture the fragment, so each must be removed for the
    // views to stop referencing it.
    activateBackgroundView.setOnClickListener(null);
    activateBackgroundView.setOnTouchListener(null);
    activateBackgroundView = null;
    cantTalkView.setOnClickListener(null);
    cantTalkView = null;
    otherInformationView.setOnClickListener(null);
    otherInformationView = null;
    outingBookView.setOnClickListener(null);
    outingBookView = null;
    warningsView.setOnClickListener(null);
    warningsView = null;
    avalancheInformationView.setOnClickListener(null);
    // After this every retained view field is null, matching the cleared target.
    avalancheInformationView = null;
  }
}
