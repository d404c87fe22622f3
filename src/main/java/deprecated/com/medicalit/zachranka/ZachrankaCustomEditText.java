package deprecated.com.medicalit.zachranka;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * Subclass of EditText that filters keyboard events
 * <p/>
 * [The back key removes focus before the IME handles it]
 */
public class ZachrankaCustomEditText extends EditText {


    public ZachrankaCustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ZachrankaCustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZachrankaCustomEditText(Context context) {
        super(context);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Back clears focus before the IME sees it. Returning false lets the event continue to the
        // IME as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.clearFocus();
            return false;
        }

        return super.onKeyPreIme(keyCode, event);
    }

}
