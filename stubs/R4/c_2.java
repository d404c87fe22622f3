// Stand-in: minified name of com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent (RxBinding) used by the code.
package R4;

import android.widget.TextView;

/**
 * Compares by identity, lacking the field-wise equals of RxBinding's data class.
 */
public final class c_2 {
    private final TextView view;
    private final CharSequence text;
    private final int start, before, count;

    public c_2(TextView view, CharSequence text, int start, int before, int count) {
        this.view = view;
        this.text = text;
        this.start = start;
        this.before = before;
        this.count = count;
    }

    public TextView getView() { return view; }
    public CharSequence getText() { return text; }
    public int getStart() { return start; }
    public int getBefore() { return before; }
    public int getCount() { return count; }
}
