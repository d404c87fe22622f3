// Stand-in for io.github.rupinderjeet.kprogresshud.KProgressHUD (KProgressHUD fork, not served by any registry).
package io.github.rupinderjeet.kprogresshud;

import android.content.Context;
import android.view.View;

public class KProgressHUD extends com.kaopiz.kprogresshud.KProgressHUD {
    protected KProgressHUD(Context context) { super(context); }

    public static KProgressHUD create(Context context) { return new KProgressHUD(context); }

    @Override
    public KProgressHUD setLabel(String label) { super.setLabel(label); return this; }

    @Override
    public KProgressHUD setCustomView(View view) { super.setCustomView(view); return this; }

    @Override
    public KProgressHUD show() { super.show(); return this; }
}
