/*
 * Three equivalent factory methods each return a new Builder over s0.f_2.d_2. Each named Builder
 * method calls one inherited short-named setter and returns this Builder, so a chain keeps access
 * to the named methods. Many aliases (title and setTitle, content, message and setMessage, the
 * positive and negative variants) lead to the same setters. build and show end the chain through d
 * and x.
 */
package app.emergency3;

import android.content.Context;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Creates the app's alert dialogs. The builder takes both the library's short member names and
 * the descriptive names the screens use (title, content or message, positive and negative text).
 */
public final class DialogFactory {

    /**
     * The private constructor leaves the static factories as the only entry points.
     */
    private DialogFactory() {
    }

    /**
     * createDialogBuilder, createBuilder and from are interchangeable, and each call returns a
     * fresh Builder.
     */
    public static Builder createDialogBuilder(Context context) {
        return new Builder(context);
    }

    public static Builder createBuilder(Context context) {
        return new Builder(context);
    }

    public static Builder from(Context context) {
        return new Builder(context);
    }

    /**
     * Extending s0.f_2.d_2 keeps the inherited short setters callable as well.
     * PsychosocialSupportGuideFragment chains y, h, v, s, p and x directly.
     */
    public static class Builder extends s0.f_2.d_2 {

        public Builder(Context context) {
            super(context);
        }

        /**
         * Each int overload takes a resource id and each CharSequence overload takes literal text:
         * title uses y or z, content uses h or j, positive text uses v or w, and negative text
         * uses p or q.
         */
        public Builder title(int res) { y(res); return this; }

        public Builder title(CharSequence text) { z(text); return this; }

        public Builder content(int res) { h(res); return this; }

        public Builder content(CharSequence text) { j(text); return this; }

        /**
         * message, setMessage and content are aliases and end in the same h or j call.
         */
        public Builder message(int res) { return content(res); }

        public Builder message(CharSequence text) { return content(text); }

        public Builder positiveText(int res) { v(res); return this; }

        public Builder positiveText(CharSequence text) { w(text); return this; }

        public Builder negativeText(int res) { p(res); return this; }

        public Builder negativeText(CharSequence text) { q(text); return this; }

        /**
         * positiveButton, setPositiveButton and setPositiveText all route to positiveText and so
         * to v.
         */
        public Builder positiveButton(int res) { return positiveText(res); }

        /**
         * Callbacks have the s0.f_2.k_2 type. A method reference taking (f_2, b_2), such as the
         * guide fragment's activateAlarm, fits. The positive callback goes to s and the negative
         * one to r.
         */
        public Builder onPositive(s0.f_2.k_2 callback) { s(callback); return this; }

        public Builder onNegative(s0.f_2.k_2 callback) { r(callback); return this; }

        public Builder cancelable(boolean cancelable) { f(cancelable); return this; }

        public Builder dismissListener(DialogInterface.OnDismissListener listener) { e(listener); return this; }

        /**
         * The recycler adapter and its layout manager are passed together to a single inherited
         * call.
         */
        public Builder adapter(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) { a(adapter, layoutManager); return this; }

        public Builder setTitle(int res) { return title(res); }

        public Builder setTitle(CharSequence text) { return title(text); }

        public Builder setMessage(int res) { return content(res); }

        public Builder setMessage(CharSequence text) { return content(text); }

        public Builder setPositiveButton(int res) { return positiveText(res); }

        public Builder setPositiveText(int res) { return positiveText(res); }

        public Builder setNegativeButton(int res) { return negativeText(res); }

        public Builder setNegativeText(int res) { return negativeText(res); }

        public Builder setPositiveListener(s0.f_2.k_2 callback) { return onPositive(callback); }

        public Builder setNegativeListener(s0.f_2.k_2 callback) { return onNegative(callback); }

        public Builder setPositiveClickListener(s0.f_2.k_2 callback) { return onPositive(callback); }

        public Builder setCancelable(boolean cancelable) { return cancelable(cancelable); }

        /**
         * build returns the dialog from d without showing it, while show returns the dialog that x
         * displays.
         */
        public s0.f_2 build() { return d(); }

        public s0.f_2 show() { return x(); }
    }
}
