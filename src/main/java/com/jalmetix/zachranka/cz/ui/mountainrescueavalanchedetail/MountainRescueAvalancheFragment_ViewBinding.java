/*
 * Connects MountainRescueAvalancheFragment to its inflated layout. The constructor looks up each
 * view by id inside source, stores it in the fragment's fields, and routes clicks on the data
 * source button and the description language layout to onDataSource and onDescriptionLanguage.
 * unbind undoes this by clearing the fragment's fields and the two listeners, and it may be called
 * only once per binding. The constructor must receive the inflated view, since every id is looked
 * up in source.
 */
package com.jalmetix.zachranka.cz.ui.mountainrescueavalanchedetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;

/**
 * Binds the fragment's view fields and click handlers by resource id and releases them in unbind.
 */
public class MountainRescueAvalancheFragment_ViewBinding implements Unbinder {
  private MountainRescueAvalancheFragment target;

  /**
   * These keep the two clickable views apart from the fragment's fields, so unbind can still reach
   * them after those fields are nulled.
   */
  private View datasourceView;
  private View descriptionLanguageView;

  /**
   * The quoted field names appear only in error messages raised when a view is missing or of the
   * wrong type.
   */
  public MountainRescueAvalancheFragment_ViewBinding(final MountainRescueAvalancheFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws instead of returning null when the id is missing or the view has another
    // type, so after the constructor returns every bound field is non-null.
    target.dangersLayout = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescueavalanche_dangers, "field 'dangersLayout'", RelativeLayout.class);
    target.dangersRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_mountainrescueavalanche_dangers, "field 'dangersRecyclerView'", RecyclerView.class);
    target.tendencyLayout = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescueavalanche_tendency, "field 'tendencyLayout'", RelativeLayout.class);
    target.tendencyDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_mountainrescueavalanche_tendencydescription, "field 'tendencyDescriptionTextView'", TextView.class);
    target.tendencyImageView = Utils.findRequiredViewAsType(source, R.id.imageview_mountainrescueavalanche_tendency, "field 'tendencyImageView'", ImageView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_mountainrescueavalanche_description, "field 'descriptionTextView'", TextView.class);
    // The clickable views are kept in fields so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.button_mountainrescueavalanche_datasource, "field 'datasourceButton' and method 'onDataSource'");
    // castView checks the type of the view found above. That same View object then gets the
    // listener and is kept in datasourceView.
    target.datasourceButton = Utils.castView(view, R.id.button_mountainrescueavalanche_datasource, "field 'datasourceButton'", AutoBackgroundButton.class);
    datasourceView = view;
    // Clicks are forwarded to the fragment's handler methods.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // DebouncingOnClickListener ignores further clicks until its reset runs on the main
        // thread, so a quick double tap reaches onDataSource once.
        target.onDataSource();
      }
    });
    target.descriptionHeadlineLayout = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescueavalanche_headlinedescription, "field 'descriptionHeadlineLayout'", RelativeLayout.class);
    // This layout is both a bound field and a click target, so its error message names both the
    // field and onDescriptionLanguage.
    view = Utils.findRequiredView(source, R.id.layout_mountainrescueavalanche_descriptionlanguage, "field 'descriptionLanguageLayout' and method 'onDescriptionLanguage'");
    target.descriptionLanguageLayout = Utils.castView(view, R.id.layout_mountainrescueavalanche_descriptionlanguage, "field 'descriptionLanguageLayout'", RelativeLayout.class);
    descriptionLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDescriptionLanguage();
      }
    });
    // The remaining views are plain fields with no listeners.
    target.descriptionLanguageTextView = Utils.findRequiredViewAsType(source, R.id.textview_mountainrescueavalanche_descriptionlanguage, "field 'descriptionLanguageTextView'", TextView.class);
    target.problemsLayout = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescueavalanche_problems, "field 'problemsLayout'", RelativeLayout.class);
    target.problemsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_mountainrescueavalanche_problems, "field 'problemsRecycler'", RecyclerView.class);
    target.dayPeriodLayout = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescueavalanche_dayperiod, "field 'dayPeriodLayout'", RelativeLayout.class);
    target.dayPeriodButtonGroup = Utils.findRequiredViewAsType(source, R.id.layout_mountainrescueavalanche_dayperiodbuttongroup, "field 'dayPeriodButtonGroup'", SegmentedButtonGroup.class);
    target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_mountainrescueavalanche_content, "field 'contentScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared through it after this.target is nulled.
    MountainRescueAvalancheFragment target = this.target;
    // Calling unbind a second time throws IllegalStateException instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so this binding cannot reach the fragment again even
    // if a later step fails.
    this.target = null;

    // Nulling the fields leaves the fragment holding no references to these views after unbind.
    target.dangersLayout = null;
    target.dangersRecyclerView = null;
    target.tendencyLayout = null;
    target.tendencyDescriptionTextView = null;
    target.tendencyImageView = null;
    target.descriptionTextView = null;
    target.datasourceButton = null;
    target.descriptionHeadlineLayout = null;
    target.descriptionLanguageLayout = null;
    target.descriptionLanguageTextView = null;
    target.problemsLayout = null;
    target.problemsRecycler = null;
    target.dayPeriodLayout = null;
    target.dayPeriodButtonGroup = null;
    target.contentScrollView = null;

    // Removing the listeners drops the views' references to the fragment's handlers.
    datasourceView.setOnClickListener(null);
    // The binding drops its own references too, so a released binding keeps no views alive.
    datasourceView = null;
    descriptionLanguageView.setOnClickListener(null);
    descriptionLanguageView = null;
  }
}
