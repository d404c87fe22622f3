/*
 * Connects a BaseImportantInfoActivity to its layout. The constructor looks up the title view and
 * three clickable views under source and wires each click to the matching activity handler, and
 * unbind reverses every assignment. Every click goes through ButterKnife's
 * DebouncingOnClickListener, which drops repeated taps. The binding can be unbound only once: a
 * second unbind call throws.
 */
package com.jalmetix.zachranka.core.ui.importantinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;

public class BaseImportantInfoActivity_ViewBinding
    implements Unbinder {

    private BaseImportantInfoActivity target;
    private View backView;
    private View termsAndConditionsView;
    private View registeredInfoView;

    public BaseImportantInfoActivity_ViewBinding(final BaseImportantInfoActivity activity, View source) {
        target = activity;
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
        // is missing or the view has another type, so a layout without this view fails at bind
        // time.
        activity.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_importantinfo_title, "field 'titleTextView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.layout_importantinfo_back, "method 'onBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view1) {
                activity.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_importantinfo_termsandconditions, "method 'onTermsAndConditions'");
        termsAndConditionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view1) {
                activity.onTermsAndConditions();
            }
        });
        // source is reused for this last lookup, so a lookup added after it would search inside
        // the registered-info button rather than the root.
        source = Utils.findRequiredView(source, R.id.button_importantinfo_registeredinfo, "method 'onRegisteredInfo'");
        registeredInfoView = source;
        source.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view1) {
                activity.onRegisteredInfo();
            }
        });
    }

    @Override
    public void unbind() {
        // target doubles as the already-unbound flag. It is nulled first, and the listeners are
        // detached so the views stop calling into the activity.
        BaseImportantInfoActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        activity.titleTextView = null;
        backView.setOnClickListener(null);
        backView = null;
        termsAndConditionsView.setOnClickListener(null);
        termsAndConditionsView = null;
        registeredInfoView.setOnClickListener(null);
        registeredInfoView = null;
    }
}
