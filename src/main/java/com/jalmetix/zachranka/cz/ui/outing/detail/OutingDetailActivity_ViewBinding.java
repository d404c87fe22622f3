/*
 * Butter Knife binding for OutingDetailActivity. The constructor looks up each required view by
 * id, casts it, assigns it to the matching activity field and attaches debouncing click listeners
 * that call onUpdate, onConfirm, onDelete and onBack. The clickable views are kept in their own
 * fields so unbind can later detach their listeners. unbind nulls the activity's view fields and
 * the listeners, and may be called only once.
 */
package com.jalmetix.zachranka.cz.ui.outing.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.wang.avi.AVLoadingIndicatorView;

public class OutingDetailActivity_ViewBinding implements Unbinder {
  private OutingDetailActivity target;

  private View updateButtonView;

  private View confirmButtonView;

  private View deleteButtonView;

  private View backView;

  public OutingDetailActivity_ViewBinding(final OutingDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // string names the field in that error message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_outingdetail, "field 'recycler'", RecyclerView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingdetail_title, "field 'titleTextView'", TextView.class);
    target.areaTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingdetail_area, "field 'areaTextView'", TextView.class);
    target.activityTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingdetail_activity, "field 'activityTextView'", TextView.class);
    target.activityImageView = Utils.findRequiredViewAsType(source, R.id.imageview_outingdetail_activity, "field 'activityImageView'", ImageView.class);
    // One lookup serves both the field and the click method, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.button_outingdetail_update, "field 'updateButton' and method 'onUpdate'");
    target.updateButton = Utils.castView(view, R.id.button_outingdetail_update, "field 'updateButton'", AutoBackgroundButton.class);
    updateButtonView = view;
    // Butter Knife's debouncer ignores further clicks on debounced views until its re-enable post
    // runs on the main thread, so a quick double tap calls onUpdate only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_outingdetail_confirm, "field 'confirmButton' and method 'onConfirm'");
    target.confirmButton = Utils.castView(view, R.id.button_outingdetail_confirm, "field 'confirmButton'", AutoBackgroundButton.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_outingdetail_delete, "field 'deleteButton' and method 'onDelete'");
    target.deleteButton = Utils.castView(view, R.id.button_outingdetail_delete, "field 'deleteButton'", AutoBackgroundButton.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDelete();
      }
    });
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_outingdetail_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
    // The back view gets a click listener but no field, so only backView holds it.
    view = Utils.findRequiredView(source, R.id.layout_outingdetail_back, "method 'onBack'");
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
    OutingDetailActivity target = this.target;
    // A second unbind fails here instead of hitting the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.recycler = null;
    target.titleTextView = null;
    target.areaTextView = null;
    target.activityTextView = null;
    target.activityImageView = null;
    target.updateButton = null;
    target.confirmButton = null;
    target.deleteButton = null;
    target.loadingIndicator = null;

    // Removing the listeners stops these views from holding a reference back to the activity
    // through the anonymous classes.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
