/*
 * Wraps an inherited dialog builder so the app's screens can chain calls. Every alias setter
 * forwards to one inherited call and returns this. On top of that, the class keeps its own state:
 * a key listener, a cancel listener, a plain string list and a row callback. That state is applied
 * only in show, which attaches an adapter for the list, builds the dialog and remembers it, so a
 * tapped row can be reported and the dialog dismissed.
 */
package com.jalmetix.zachranka.helpers.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Alert dialog builder of the app's screens. It takes both the library's short member names and
 * the descriptive names the screens use (title, content or message, positive and negative text).
 */
public class AlertDialogBuilder extends c1.f_2.d_2 {

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    /**
     * create, from and with are interchangeable. Each one returns a new builder for the context.
     */
    public static AlertDialogBuilder create(Context context) {
        return new AlertDialogBuilder(context);
    }

    public static AlertDialogBuilder from(Context context) {
        return new AlertDialogBuilder(context);
    }

    public static AlertDialogBuilder with(Context context) {
        return new AlertDialogBuilder(context);
    }

    public AlertDialogBuilder title(int res) { y(res); return this; }

    public AlertDialogBuilder title(CharSequence text) { z(text); return this; }

    public AlertDialogBuilder content(int res) { h(res); return this; }

    public AlertDialogBuilder content(CharSequence text) { j(text); return this; }

    /**
     * message and the setX variants below only delegate to the descriptive setters, so a setting
     * changed there applies to every alias.
     */
    public AlertDialogBuilder message(int res) { return content(res); }

    public AlertDialogBuilder message(CharSequence text) { return content(text); }

    public AlertDialogBuilder positiveText(int res) { v(res); return this; }

    public AlertDialogBuilder positiveText(CharSequence text) { w(text); return this; }

    public AlertDialogBuilder negativeText(int res) { p(res); return this; }

    public AlertDialogBuilder negativeText(CharSequence text) { q(text); return this; }

    public AlertDialogBuilder positiveButton(int res) { return positiveText(res); }

    public AlertDialogBuilder onPositive(c1.f_2.k_2 callback) { s(callback); return this; }

    public AlertDialogBuilder onNegative(c1.f_2.k_2 callback) { r(callback); return this; }

    public AlertDialogBuilder cancelable(boolean cancelable) { f(cancelable); return this; }

    public AlertDialogBuilder dismissListener(DialogInterface.OnDismissListener listener) { e(listener); return this; }

    public AlertDialogBuilder adapter(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) { a(adapter, layoutManager); return this; }

    public AlertDialogBuilder setTitle(int res) { return title(res); }

    public AlertDialogBuilder setTitle(CharSequence text) { return title(text); }

    public AlertDialogBuilder setMessage(int res) { return content(res); }

    public AlertDialogBuilder setMessage(CharSequence text) { return content(text); }

    public AlertDialogBuilder setPositiveButton(int res) { return positiveText(res); }

    public AlertDialogBuilder setPositiveText(int res) { return positiveText(res); }

    public AlertDialogBuilder setNegativeButton(int res) { return negativeText(res); }

    public AlertDialogBuilder setNegativeText(int res) { return negativeText(res); }

    public AlertDialogBuilder setPositiveListener(c1.f_2.k_2 callback) { return onPositive(callback); }

    public AlertDialogBuilder setNegativeListener(c1.f_2.k_2 callback) { return onNegative(callback); }

    public AlertDialogBuilder setPositiveClickListener(c1.f_2.k_2 callback) { return onPositive(callback); }

    public AlertDialogBuilder setCancelable(boolean cancelable) { return cancelable(cancelable); }

    /**
     * build forwards to the inherited call alone. Unlike show, it attaches neither the item list
     * nor the key and cancel listeners.
     */
    public c1.f_2 build() { return d(); }

    /**
     * This listener is kept here rather than on the inherited builder, and only show puts it on
     * the dialog.
     */
    private DialogInterface.OnKeyListener keyListener;

    public AlertDialogBuilder keyListener(DialogInterface.OnKeyListener listener) { keyListener = listener; return this; }

    private DialogInterface.OnCancelListener cancelListener;

    public AlertDialogBuilder cancelListener(DialogInterface.OnCancelListener listener) { cancelListener = listener; return this; }

    /** ListCallback: a row of the item list was picked; the dialog closes after it. */
    public interface ItemClickListener {
        /**
         * position is the row index in items, and text is that row's label.
         */
        void onItemClick(c1.f_2 dialog, android.view.View itemView, int position, CharSequence text);
    }

    /**
     * Row labels. While this is null, show attaches no list adapter.
     */
    private java.util.List<String> items;
    private ItemClickListener itemClickListener;
    /**
     * The dialog returned by the last show, and null before show runs. Row clicks use it to report
     * the dialog and to dismiss it.
     */
    private c1.f_2 shown;

    public AlertDialogBuilder setItems(java.util.List<String> items) { this.items = items; return this; }

    public AlertDialogBuilder setItemClickListener(ItemClickListener listener) { itemClickListener = listener; return this; }

    /**
     * A new adapter over items, created only by show and only when items is set.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> itemsAdapter() {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
                // Each row inflates the platform one-line list layout, whose text view has the id
                // android.R.id.text1 that onBindViewHolder fills.
                return new RecyclerView.ViewHolder(android.view.LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_1, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((android.widget.TextView) holder.itemView.findViewById(android.R.id.text1)).setText(items.get(position));
                holder.itemView.setOnClickListener(v -> {
                    // The position is read when the tap happens, not when the row was bound.
                    // RecyclerView reports NO_POSITION (-1) for a holder that is no longer bound,
                    // and the at >= 0 check skips the listener in that case.
                    int at = holder.getBindingAdapterPosition();
                    if (itemClickListener != null && at >= 0) itemClickListener.onItemClick(shown, v, at, items.get(at));
                    // The dialog closes after every row tap, even when no listener is set or the
                    // position is invalid.
                    if (shown != null) shown.dismiss();
                });
            }

            @Override
            public int getItemCount() {
                // Reads the items field on each call, so the count follows the list that is
                // current at that moment.
                return items.size();
            }
        };
    }

    public c1.f_2 show() {
        // The list adapter is attached only when setItems ran before show. The null layout manager
        // is passed on unchanged.
        if (items != null) a(itemsAdapter(), null);
        c1.f_2 dialog = x();
        // Must be set before any row can be tapped, because the click handler both reports and
        // dismisses this dialog.
        shown = dialog;
        // The key and cancel listeners go onto the built dialog after it is created, so a builder
        // without them leaves the dialog's own listeners untouched.
        if (keyListener != null) dialog.setOnKeyListener(keyListener);
        if (cancelListener != null) dialog.setOnCancelListener(cancelListener);
        return dialog;
    }
}
