// Stand-in: minified name of com.afollestad.materialdialogs.MaterialDialog (Material Dialogs 0.9) used by the code, built on AppCompat's AlertDialog.
package c1;

import android.content.Context;
import android.content.DialogInterface;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class f_2 extends Dialog {

    /** SingleButtonCallback: called with the dialog and the button pressed. */
    public interface k_2 {
        void a(f_2 dialog, b_2 which);
    }

    protected final d_2 builder;
    private RecyclerView recyclerView;

    protected f_2(d_2 builder) {
        super(builder.context);
        this.builder = builder;
        Context context = builder.context;
        if (builder.title != null) setTitle(builder.title);
        if (builder.content != null) setMessage(builder.content);
        if (builder.adapter != null) {
            recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(builder.layoutManager != null ? builder.layoutManager : new LinearLayoutManager(context));
            recyclerView.setAdapter(builder.adapter);
            setView(recyclerView);
        }
        button(BUTTON_POSITIVE, builder.positiveText, builder.onPositive, b_2.POSITIVE);
        button(BUTTON_NEUTRAL, builder.neutralText, builder.onNeutral, b_2.NEUTRAL);
        button(BUTTON_NEGATIVE, builder.negativeText, builder.onNegative, b_2.NEGATIVE);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
        if (builder.dismissListener != null) setOnDismissListener(builder.dismissListener);
    }

    private void button(int which, CharSequence text, k_2 callback, b_2 action) {
        if (text == null) return;
        setButton(which, text, (dialog, w) -> {
            if (callback != null) callback.a(this, action);
        });
    }

    /** getRecyclerView */
    public RecyclerView j() {
        return recyclerView;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** MaterialDialog.Builder */
    public static class d_2 {
        protected final Context context;
        CharSequence title, content, positiveText, neutralText, negativeText;
        k_2 onPositive, onNeutral, onNegative;
        boolean cancelable = true;
        DialogInterface.OnDismissListener dismissListener;
        RecyclerView.Adapter<?> adapter;
        RecyclerView.LayoutManager layoutManager;

        public d_2(Context context) {
            this.context = context;
        }

        /** title(int) */
        public d_2 y(int titleRes) { title = context.getText(titleRes); return this; }

        /** title(CharSequence) */
        public d_2 z(CharSequence title) { this.title = title; return this; }

        /** content(int) */
        public d_2 h(int contentRes) { content = context.getText(contentRes); return this; }

        /** content(CharSequence) */
        public d_2 j(CharSequence content) { this.content = content; return this; }

        /** positiveText(int) */
        public d_2 v(int textRes) { positiveText = context.getText(textRes); return this; }

        /** positiveText(CharSequence) */
        public d_2 w(CharSequence text) { positiveText = text; return this; }

        /** negativeText(int) */
        public d_2 p(int textRes) { negativeText = context.getText(textRes); return this; }

        /** negativeText(CharSequence) */
        public d_2 q(CharSequence text) { negativeText = text; return this; }

        /** neutralText(int) */
        public d_2 m(int textRes) { neutralText = context.getText(textRes); return this; }

        /** onPositive */
        public d_2 s(k_2 callback) { onPositive = callback; return this; }

        /** onNegative */
        public d_2 r(k_2 callback) { onNegative = callback; return this; }

        /** onNeutral */
        public d_2 t(k_2 callback) { onNeutral = callback; return this; }

        /** cancelable */
        public d_2 f(boolean cancelable) { this.cancelable = cancelable; return this; }

        /** dismissListener */
        public d_2 e(DialogInterface.OnDismissListener listener) { dismissListener = listener; return this; }

        /** adapter(adapter, layoutManager) */
        public d_2 a(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) {
            // Any layout manager is accepted here, unlike Material Dialogs, whose adapter() throws
            // IllegalStateException for one that is neither a LinearLayoutManager nor a
            // GridLayoutManager.
            this.adapter = adapter;
            this.layoutManager = layoutManager;
            return this;
        }

        /** build */
        public f_2 d() { return new f_2(this); }

        /** show */
        public f_2 x() {
            f_2 dialog = d();
            dialog.show();
            return dialog;
        }
    }
}
