/*
 * Connects the development-partners screen's layout to its activity: the constructor verifies the
 * title exists and wires a back row plus four partner rows, each forwarding its clicks to an
 * activity open method with the tapped view. The row views are kept so that unbind can detach
 * their listeners and drop the activity reference. unbind throws if it is called a second time.
 */
package com.jalmetix.zachranka.cz.ui.partners.development;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.jalmetix.zachranka.R;

public class PartnersDevelopmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null here is what makes a repeated unbind throw.
   */
  private PartnersDevelopmentActivity target;

  private View backView;

  private View developerView;

  private View xProductionView;

  private View performanceView;

  private View neogeniaView;

  public PartnersDevelopmentActivity_ViewBinding(final PartnersDevelopmentActivity target,
      View source) {
    this.target = target;

    View view;
    // The title lookup only fails fast when the layout lacks this id or it is not a TextView;
    // nothing keeps the view.
    Utils.findRequiredViewAsType(source, R.id.textview_partnersdevelopment_title, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_partnersdevelopment_back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Runs registered back callbacks before the activity's default back action.
        target.getOnBackPressedDispatcher().onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_partnersdevelopment_jalmetix, "method 'onJalmetix'");
    // The field name and the handler differ here (developerView, onJalmetix). Look this row up by
    // its layout id when changing it.
    developerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openDeveloper(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_partnersdevelopment_xproduction, "method 'onXProduction'");
    xProductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openStudioOne(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_partnersdevelopment_performance, "method 'onPerformance'");
    performanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openStudioTwo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_partnersdevelopment_neogenia, "method 'onNeogenia'");
    neogeniaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openStudioThree(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies then clears the target first, so the already-cleared check and the clearing happen
    // before any listener is touched.
    PartnersDevelopmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Clearing each listener breaks the reference from the view to the activity that the anonymous
    // handlers capture.
    backView.setOnClickListener(null);
    backView = null;
    developerView.setOnClickListener(null);
    developerView = null;
    xProductionView.setOnClickListener(null);
    xProductionView = null;
    performanceView.setOnClickListener(null);
    performanceView = null;
    neogeniaView.setOnClickListener(null);
    neogeniaView = null;
  }
}
