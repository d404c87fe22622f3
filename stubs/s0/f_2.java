// Stand-in: minified name of com.afollestad.materialdialogs.MaterialDialog (Material Dialogs 0.9) used by the code, built on AppCompat's AlertDialog.
package s0;

import android.content.Context;
import android.content.DialogInterface;
import androidx.recyclerview.widget.RecyclerView;

public class f_2 extends c1.f_2 {

    /** SingleButtonCallback: called with the dialog and the button pressed. */
    public interface k_2 extends c1.f_2.k_2 {
        void a(f_2 dialog, b_2 which);

        @Override
        default void a(c1.f_2 dialog, c1.b_2 which) {
            // Maps the button by ordinal, so c1.b_2 must declare its constants in the order
            // POSITIVE, NEUTRAL, NEGATIVE to match b_2.
            a((f_2) dialog, b_2.values()[which.ordinal()]);
        }
    }

    protected f_2(d_2 builder) {
        super(builder);
    }

    /** MaterialDialog.Builder */
    public static class d_2 extends c1.f_2.d_2 {
        public d_2(Context context) {
            super(context);
        }

        @Override public d_2 y(int titleRes) { super.y(titleRes); return this; }
        @Override public d_2 z(CharSequence title) { super.z(title); return this; }
        @Override public d_2 h(int contentRes) { super.h(contentRes); return this; }
        @Override public d_2 j(CharSequence content) { super.j(content); return this; }
        @Override public d_2 v(int textRes) { super.v(textRes); return this; }
        @Override public d_2 w(CharSequence text) { super.w(text); return this; }
        @Override public d_2 p(int textRes) { super.p(textRes); return this; }
        @Override public d_2 q(CharSequence text) { super.q(text); return this; }
        @Override public d_2 m(int textRes) { super.m(textRes); return this; }
        @Override public d_2 f(boolean cancelable) { super.f(cancelable); return this; }
        @Override public d_2 e(DialogInterface.OnDismissListener listener) { super.e(listener); return this; }
        @Override public d_2 a(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager layoutManager) { super.a(adapter, layoutManager); return this; }

        /** onPositive */
        public d_2 s(k_2 callback) { super.s(callback); return this; }

        /** onNegative */
        public d_2 r(k_2 callback) { super.r(callback); return this; }

        /** onNeutral */
        public d_2 t(k_2 callback) { super.t(callback); return this; }

        /** build */
        @Override public f_2 d() { return new f_2(this); }

        /** show */
        @Override public f_2 x() { return (f_2) super.x(); }
    }
}
