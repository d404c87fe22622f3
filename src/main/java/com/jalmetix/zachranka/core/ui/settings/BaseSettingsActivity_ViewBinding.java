/*
 * Binds BaseSettingsActivity's annotated fields to views found by id in the source view and wires
 * the back view's debounced click to onBack. The fields are package-private, so this class in the
 * same package assigns them directly. Unbind nulls those fields, removes the listener, and refuses
 * to run a second time.
 */
package com.jalmetix.zachranka.core.ui.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalmetix.zachranka.R;

public class BaseSettingsActivity_ViewBinding implements Unbinder {
  private BaseSettingsActivity target;

  private View backView;

  public BaseSettingsActivity_ViewBinding(final BaseSettingsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type, so while bound none of these
    // fields is null.
    target.appVersionTextView = Utils.findRequiredViewAsType(source, R.id.textview_settings_appversion, "field 'appVersionTextView'", TextView.class);
    target.databaseUpdateTextView = Utils.findRequiredViewAsType(source, R.id.textview_settings_databaseupdate, "field 'databaseUpdateTextView'", TextView.class);
    target.userIdTextView = Utils.findRequiredViewAsType(source, R.id.textview_settings_userid, "field 'userIdTextView'", TextView.class);
    target.languagesRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_settings_languages, "field 'languagesRecycler'", RecyclerView.class);
    target.permissionsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_settings_permissions, "field 'permissionsRecycler'", RecyclerView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_settings_title, "field 'titleTextView'", TextView.class);
    target.permissionsRecyclerWrapper = Utils.findRequiredViewAsType(source, R.id.layout_settings_permissions, "field 'permissionsRecyclerWrapper'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_settings_back, "method 'onBack'");
    backView = view;
    // The debouncing listener drops extra taps that arrive before the next frame, so onBack runs
    // once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View p0) { target.onBack(); } });
  }

  @Override
  public void unbind() {
    final BaseSettingsActivity target = this.target;
    // A repeated unbind throws, including when it arrives through a subclass's super.unbind call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this point, delayed callbacks that touch these fields see null, which is why
    // focusTitle checks titleTextView.
    target.appVersionTextView = null;
    target.databaseUpdateTextView = null;
    target.userIdTextView = null;
    target.languagesRecycler = null;
    target.permissionsRecycler = null;
    target.titleTextView = null;
    target.permissionsRecyclerWrapper = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
