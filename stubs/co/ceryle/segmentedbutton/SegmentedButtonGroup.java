// Stand-in for co.ceryle.segmentedbutton.SegmentedButtonGroup (SegmentedButton, JitPack only): a row of child buttons, one selected.
package co.ceryle.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class SegmentedButtonGroup extends LinearLayout {
    public interface OnClickedButtonListener {
        void onClickedButton(int position);
    }

    private OnClickedButtonListener listener;
    private int position;

    public SegmentedButtonGroup(Context context) { this(context, null); }

    public SegmentedButtonGroup(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> {
            setPosition(indexOfChild(v));
            if (listener != null) listener.onClickedButton(position);
        });
        child.setSelected(indexOfChild(child) == position);
    }

    public void setOnClickedButtonListener(OnClickedButtonListener listener) { this.listener = listener; }

    public int getPosition() { return position; }

    public void setPosition(int position) { setPosition(position, false); }

    /**
     * The animate flag is ignored here; the library animates its selector to the new button when
     * it is true.
     */
    public void setPosition(int position, boolean animate) {
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == position);
    }
}
