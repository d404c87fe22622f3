/*
 * Binds OutingBookActivity's five view fields to its layout and routes the back and add controls
 * to onBack and onAdd through debouncing click listeners. unbind clears the fields and listeners
 * and may only run once.
 */
package com.jalmetix.zachranka.cz.ui.outing.book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.wang.avi.AVLoadingIndicatorView;

public class OutingBookActivity_ViewBinding implements Unbinder {

    private OutingBookActivity target;
    /**
     * The back and add views have no field in the activity, so these references are the only way
     * unbind can reach them to drop their listeners.
     */
    private View backButtonView;
    private View addButtonView;

    public OutingBookActivity_ViewBinding(final OutingBookActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if its id is missing from the layout or holds a
        // view of another type.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_outingbook, "field 'recycler'", RecyclerView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingbook_title, "field 'titleTextView'", TextView.class);
        target.noItemsTextView = Utils.findRequiredViewAsType(source, R.id.textview_outingbook_noitems, "field 'noItemsTextView'", TextView.class);
        target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.layout_outingbook_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
        target.headerLayout = Utils.findRequiredViewAsType(source, R.id.layout_outingbook_header, "field 'headerLayout'", LinearLayout.class);
        // The quoted text appears in the error if layout_outingbook_back is missing. This view may
        // be of any View type, since only a click listener is set on it.
        this.backButtonView = Utils.findRequiredView(source, R.id.layout_outingbook_back, "method 'onBack'");
        this.backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBack();
            }
        });
        this.addButtonView = Utils.findRequiredView(source, R.id.button_outingbook_add, "method 'onAdd'");
        // The debouncing listener collapses rapid repeated taps, so one double tap does not clear
        // the outing manager and start OutingActivity twice.
        this.addButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAdd();
            }
        });
    }

    @Override
    public void unbind() {
        OutingBookActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recycler = null;
            target.titleTextView = null;
            target.noItemsTextView = null;
            target.loadingIndicator = null;
            target.headerLayout = null;
            this.backButtonView.setOnClickListener(null);
            this.backButtonView = null;
            this.addButtonView.setOnClickListener(null);
            this.addButtonView = null;
        }
    }
}
