// Stand-in: minified name of butterknife.internal.DebouncingOnClickListener (ButterKnife 8/9) used by the first commit.
package butterknife.a;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public abstract class a_2 extends DebouncingOnClickListener {
    /** doClick. */
    public abstract void a(View v);

    @Override
    public void doClick(View v) {
        a(v);
    }
}
