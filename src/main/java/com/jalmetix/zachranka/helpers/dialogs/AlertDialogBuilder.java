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

    public c1.f_2 build() { return d(); }

    private DialogInterface.OnKeyListener keyListener;

    public AlertDialogBuilder keyListener(DialogInterface.OnKeyListener listener) { keyListener = listener; return this; }

    public c1.f_2 show() {
        c1.f_2 dialog = x();
        if (keyListener != null) dialog.setOnKeyListener(keyListener);
        return dialog;
    }
}
