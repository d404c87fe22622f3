// Stand-in: minified name of net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent (not served); e is setEventListener.
package Ta;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class b_2 {
    public interface Listener {
        void onVisibilityChanged(boolean isOpen);
    }

    protected b_2() {}

    /** Reports when the soft keyboard covers more than 15% of the activity's root view, and when it goes away. */
    public static void e(Activity activity, Listener listener) {
        final View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getRootView();
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect frame = new Rect();
            private boolean wasOpen;

            @Override
            public void onGlobalLayout() {
                root.getWindowVisibleDisplayFrame(frame);
                int height = root.getRootView().getHeight();
                boolean open = height > 0 && height - frame.height() > height * 0.15;
                if (open != wasOpen) {
                    wasOpen = open;
                    listener.onVisibilityChanged(open);
                }
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
}
