/*
 * Connects OutingAreaWarningFragment's annotated fields and click methods to the views of an
 * inflated layout. The constructor looks up each view by id, casts it to the field's type and sets
 * debouncing click listeners on the save and avalanche buttons. unbind reverses all of it. The
 * listeners call the fragment's onSave and onAvalanche, which forward to the presenter.
 */
package com.jalmetix.zachranka.cz.ui.outing.areawarning;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.wang.avi.AVLoadingIndicatorView;

public class OutingAreaWarningFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private OutingAreaWarningFragment target;
    /**
     * Kept so unbind can remove the listeners; the fragment's own fields hold the cast views.
     */
    private View saveButtonView;
    private View avalancheButtonView;

    public OutingAreaWarningFragment_ViewBinding(final OutingAreaWarningFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // has another type, and the quoted text names the field in that message.
        target.headlineTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingareawarning_headline, "field 'headlineTextView'", TextView.class);
        target.warningsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_outingareawarning_warnings, "field 'warningsRecycler'", RecyclerView.class);
        // The button is looked up as a plain View first so the same object can be cast into the
        // field and also carry the click listener.
        this.saveButtonView = Utils.findRequiredView(source, R.id.button_outingareawarning_save, "field 'saveButton' and method 'onSave'");
        target.saveButton = Utils.castView(this.saveButtonView, R.id.button_outingareawarning_save, "field 'saveButton'", AutoBackgroundButton.class);
        // DebouncingOnClickListener ignores clicks that follow in quick succession, so a fast
        // double tap calls onSave once.
        this.saveButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSave();
            }
        });
        target.warningLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_outingareawarning_warningloadingindicator, "field 'warningLoadingIndicator'", AVLoadingIndicatorView.class);
        target.saveLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_outingareawarning_saveloadingindicator, "field 'saveLoadingIndicator'", AVLoadingIndicatorView.class);
        this.avalancheButtonView = Utils.findRequiredView(source, R.id.button_outingareawarning_avalanche, "field 'avalancheButton' and method 'onAvalanche'");
        target.avalancheButton = Utils.castView(this.avalancheButtonView, R.id.button_outingareawarning_avalanche, "field 'avalancheButton'", MaterialButton.class);
        this.avalancheButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAvalanche();
            }
        });
        target.noAreaWarningTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingareawarning_noareawarning, "field 'noAreaWarningTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        OutingAreaWarningFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.headlineTextView = null;
            target.warningsRecycler = null;
            target.saveButton = null;
            target.warningLoadingIndicator = null;
            target.saveLoadingIndicator = null;
            target.avalancheButton = null;
            target.noAreaWarningTextView = null;
            // Removing the listeners stops the views from keeping the fragment reachable through
            // the anonymous listener classes.
            this.saveButtonView.setOnClickListener(null);
            this.saveButtonView = null;
            this.avalancheButtonView.setOnClickListener(null);
            this.avalancheButtonView = null;
        }
    }
}
