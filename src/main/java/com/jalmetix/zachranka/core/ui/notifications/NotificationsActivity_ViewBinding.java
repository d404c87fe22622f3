/*
 * Wires the notifications screen's views for its activity and undoes that wiring on unbind. The
 * constructor checks that four required views exist and have the right types, and it attaches
 * debounced click listeners to the back and areas buttons. It keeps only the activity and the two
 * clicked views, because unbind must later detach exactly those listeners. unbind may run only
 * once.
 */
package com.jalmetix.zachranka.core.ui.notifications;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.jalmetix.zachranka.R;
import com.wang.avi.AVLoadingIndicatorView;

public class NotificationsActivity_ViewBinding implements Unbinder {

    private NotificationsActivity target;

    private View backView;

    private View areasView;

    public NotificationsActivity_ViewBinding(final NotificationsActivity target, View source) {
        this.target = target;

        View view;
        // The results of these four lookups are not stored. Each call only makes binding fail at
        // once if the view is missing or has another type.
        Utils.findRequiredViewAsType(source, R.id.textview_notifications_title, "field 'titleTextView'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.textview_notifications_noitems, "field 'noItemsTextView'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.recycler_notifications, "field 'notificationsRecycler'", RecyclerView.class);
        Utils.findRequiredViewAsType(source, R.id.layout_notifications_loadingindicator, "field 'loadingIndicator'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.layout_notifications_back, "method 'onBack'");
        backView = view;
        // DebouncingOnClickListener drops clicks that come quickly after a handled one, so a
        // double tap cannot pop two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Back is sent through the activity's back-pressed dispatcher, not to an onBack
                // method, so any registered back callbacks still run.
                target.getOnBackPressedDispatcher().onBackPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.button_notifications_areas, "method 'onAreas'");
        areasView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAreasClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is cleared first, so a second call to unbind fails at this check before it
        // reaches the now-null view fields.
        NotificationsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Removing the listeners stops the views from keeping the anonymous listeners alive, and
        // with them the activity.
        backView.setOnClickListener(null);
        backView = null;
        areasView.setOnClickListener(null);
        areasView = null;
    }
}
