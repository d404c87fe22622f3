/*
 * Binds NotificationAreasActivity's layout with ButterKnife. The constructor checks that the
 * title, empty text, loading indicator, list and search view exist. It then wires root touches to
 * onSearchTouched, the save button to onDoneClicked and the back layout to
 * presenter.onBackPressed. unbind removes those listeners and clears the target, and it may be
 * called only once.
 */
package com.jalmetix.zachranka.core.ui.notificationareas;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * The three views with listeners are kept so unbind can detach the listeners from exactly those
 * views.
 */
public class NotificationAreasActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value is how a repeated unbind is detected.
   */
  private NotificationAreasActivity target;

  private View rootTouchView;

  private View saveButtonView;

  private View backButtonView;

  /**
   * The touch listener never calls performClick, which this lint check flags.
   */
  @SuppressLint("ClickableViewAccessibility")
  public NotificationAreasActivity_ViewBinding(final NotificationAreasActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or of another type, so a mismatched layout fails
    // here in the constructor.
    Utils.findRequiredViewAsType(source, R.id.textview_evnebex_title, "field 'titleTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.textview_evnebex_noitems, "field 'noItemsTextView'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.layout_evnebex_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
    Utils.findRequiredViewAsType(source, R.id.recycler_evnebex, "field 'recycler'", RecyclerView.class);
    Utils.findRequiredViewAsType(source, R.id.searchview_evnebex, "field 'searchView'", SearchView.class);
    // The same root view becomes both the rootLayout field and the touch target.
    view = Utils.findRequiredView(source, R.id.layout_evnebex_root, "field 'rootLayout' and method 'onBackgroundTouch'");
    // Throws if the root is not a RelativeLayout. The listener is set on the uncast view.
    Utils.castView(view, R.id.layout_evnebex_root, "field 'rootLayout'", RelativeLayout.class);
    rootTouchView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // The activity's return value decides whether the root consumes the touch.
        return target.onSearchTouched(touchedView, event);
      }
    });
    // Same lookup and cast as the root view, here for the save button.
    view = Utils.findRequiredView(source, R.id.button_evnebex_save, "field 'saveButton' and method 'onSave'");
    Utils.castView(view, R.id.button_evnebex_save, "field 'saveButton'", AutoBackgroundButton.class);
    saveButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls onDoneClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDoneClicked(clickedView);
      }
    });
    // The back layout has no field, so backButtonView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.layout_evnebex_back, "method 'onBack'");
    backButtonView = view;
    // The back layout uses the same debouncing as save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Reads the presenter field directly, because the activity's onBackClicked is private.
        target.presenter.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    NotificationAreasActivity target = this.target;
    // Unbind works once; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // The anonymous listeners capture target. Removing them stops the views from referencing the
    // activity after unbind.
    rootTouchView.setOnTouchListener(null);
    // Each view reference is dropped after its listener has been removed.
    rootTouchView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
