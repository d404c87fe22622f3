/*
 * Text view the V1 layouts name in their XML. It only forwards its constructors, and its font
 * comes from the theme.
 */
package deprecated.com.medicalit.zachranka;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The V1 text view. Its font comes from the theme (Calligraphy wraps the activities' context), so
 * it adds nothing but the name the old layouts and screens use.
 */
public class ZachrankaCustomTextView extends TextView {

    public ZachrankaCustomTextView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor, so XML attributes reach TextView through it.
     */
    public ZachrankaCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZachrankaCustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
