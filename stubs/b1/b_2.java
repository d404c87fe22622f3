// Stand-in: minified name of butterknife.internal.DebouncingOnClickListener (ButterKnife 10) used by the first commit.
package b1;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public abstract class b_2 extends DebouncingOnClickListener {
    /** doClick. */
    public abstract void b(View v);

    @Override
    public void doClick(View v) {
        b(v);
    }
}
