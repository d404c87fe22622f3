/*
 * Binds the avalanche forecast activity's views to its fields and routes clicks and touches into
 * it. The screen holds a paged area carousel, a searchable list and a PDF document view. Every
 * lookup runs once in the constructor and fails fast, so the activity's layout must contain every
 * id used here with the matching view type. Only the four views that receive listeners are also
 * kept in this object, because unbind still needs them after the activity's fields are gone.
 * unbind must come after construction and at most once; it nulls the fields and detaches the four
 * listeners.
 */
package com.jalmetix.zachranka.cz.ui.mountainrescueavalanches;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Looks up the activity's views by id, assigns its fields and wires its click and touch handlers.
 * unbind reverses all of this.
 */
public class MountainRescueAvalanchesActivity_ViewBinding implements Unbinder {
  /**
   * This also acts as the once-only flag: it is non-null from the constructor until the first
   * unbind.
   */
  private MountainRescueAvalanchesActivity target;

  private View appRegionPickerView;

  private View rootView;

  private View backView;

  private View dataSourceView;

  /**
   * The lint check is suppressed because the root's touch listener never calls performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  public MountainRescueAvalanchesActivity_ViewBinding(final MountainRescueAvalanchesActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view there is not of the given class. The quoted string only names the field in that
    // message.
    target.areasPager = Utils.findRequiredViewAsType(source, R.id.viewpager_mountainrescueavalanches_areas, "field 'areasPager'", ViewPager2.class);
    target.areasPageIndicator = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescueavalanches_areasindicator, "field 'areasPageIndicator'", DotsIndicator.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_mountainrescueavalanches_title, "field 'titleTextView'", TextView.class);
    target.areasLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescueavalanches_areasloadingindicator, "field 'areasLoadingIndicator'", AVLoadingIndicatorView.class);
    target.updateTextView = Utils.findRequiredViewAsType(source, R.id.textview_mountainrescueavalanches_update, "field 'updateTextView'", TextView.class);
    target.updateLayout = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescueavalanches_update, "field 'updateLayout'", RelativeLayout.class);
    // This view is both a field and a click target. It is kept in appRegionPickerView so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.button_mountainrescueavalanches_appregionpicker, "field 'appRegionPickerButton' and method 'onAppRegionPicker'");
    target.appRegionPickerButton = Utils.castView(view, R.id.button_mountainrescueavalanches_appregionpicker, "field 'appRegionPickerButton'", AutoImageView.class);
    appRegionPickerView = view;
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled, so a quick double tap calls onAppRegionPicker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppRegionPicker();
      }
    });
    target.listRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_mountainrescueavalanches, "field 'listRecycler'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchview_mountainrescueavalanches, "field 'searchView'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.layout_mountainrescueavalanches_root, "field 'rootLayout' and method 'onBackgroundTouch'");
    target.rootLayout = Utils.castView(view, R.id.layout_mountainrescueavalanches_root, "field 'rootLayout'", RelativeLayout.class);
    rootView = view;
    // The activity's return value decides whether the touch is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onBackgroundTouch(v, event);
      }
    });
    target.carouselLayout = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescueavalanches_carousel, "field 'carouselLayout'", RelativeLayout.class);
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescueavalanches_list, "field 'listLayout'", RelativeLayout.class);
    target.documentView = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescueavalanches_documentview, "field 'documentView'", PDFView.class);
    // The back and data-source views have no field in the activity. They are kept here only so
    // their listeners can be cleared.
    view = Utils.findRequiredView(source, R.id.layout_mountainrescueavalanches_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_mountainrescueavalanches_datasource, "method 'onDataSource'");
    dataSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDataSource();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local first, so the activity's fields can still be cleared after
    // this.target is set to null.
    MountainRescueAvalanchesActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the bound views, so the activity must not
    // use them after unbind.
    target.areasPager = null;
    target.areasPageIndicator = null;
    target.titleTextView = null;
    target.areasLoadingIndicator = null;
    target.updateTextView = null;
    target.updateLayout = null;
    target.appRegionPickerButton = null;
    target.listRecycler = null;
    target.searchView = null;
    target.rootLayout = null;
    target.carouselLayout = null;
    target.listLayout = null;
    target.documentView = null;

    // The listeners are removed because the anonymous handlers hold the activity through the
    // captured target.
    appRegionPickerView.setOnClickListener(null);
    appRegionPickerView = null;
    // The root has a touch listener rather than a click listener, so it is cleared through
    // setOnTouchListener.
    rootView.setOnTouchListener(null);
    rootView = null;
    backView.setOnClickListener(null);
    backView = null;
    dataSourceView.setOnClickListener(null);
    dataSourceView = null;
  }
}
