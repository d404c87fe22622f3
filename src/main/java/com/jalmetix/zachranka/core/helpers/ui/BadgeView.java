/*
 * Inflates TextItemBinding into itself and shows title in its text view. Attributes may replace
 * the typeface, the text size resource and the default title. updateBadge applies all of them. A
 * one-character title gets a circular background, a square size and the original side padding. Any
 * other title gets a rounded background, a fixed height, wrap-content width and badgePadding on
 * both sides. updateBadge runs on onFinishInflate and on each setTitle.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import app.resources2.AttrIds;
import app.resources2.DimenIds;
import app.resources2.Drawables;
import app.resources2.ResourceIds;
import app.resources.ResourceHelper;
import app.font.FontLoader;
import app.ui.binding.TextItemBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

// Small badge showing a short title, round for a single character and stretched otherwise
public class BadgeView extends LinearLayout {
    private TextItemBinding binding;

    /**
     * Shown when no title attribute is given.
     */
    private String title = "1";
    private int typefaceResId = ResourceIds.badgeTypeface;
    private int textSizeRes = DimenIds.badgeTextSize;
    /**
     * Captured right after inflation, so circle mode can restore the side padding that rounded
     * mode overwrote.
     */
    private int initialPaddingLeft;
    private int initialPaddingRight;

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    private void initFromAttributes(Context context, AttributeSet attrs) {
        // Inflate the binding
        binding = TextItemBinding.inflate(LayoutInflater.from(context), this, true);
        initialPaddingLeft = binding.textView.getPaddingLeft();
        initialPaddingRight = binding.textView.getPaddingRight();

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, AttrIds.BadgeView, 0, 0);
            try {
                typefaceResId = ta.getResourceId(AttrIds.BadgeView_typeface, typefaceResId);
                textSizeRes = ta.getResourceId(AttrIds.BadgeView_textSize, textSizeRes);
                String textTitle = ta.getString(AttrIds.BadgeView_title);
                if (textTitle != null)
                    title = textTitle;
            } finally {
                ta.recycle();
            }
        }
    }

    public void updateBadge() {
        ResourceHelper h = new ResourceHelper(getContext());

        float ps = h.getDimensionPixelSize2(textSizeRes);
        float fs = h.getResources().getConfiguration().fontScale;
        // Pixel size divided by font scale, rounded; for example 30 px at scale 1.5 gives 20 px.
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.round(ps / fs));
        binding.textView.setText(title);
        binding.textView.setTypeface(FontLoader.loadTypeface(getContext(), typefaceResId));
        // Exactly one character picks the circle. An empty title takes the rounded branch, and
        // title must not be null.
        if (title.length()== 1) {
            binding.content.setBackground(h.getDrawable(Drawables.badgeBackgroundCircle));
            binding.textView.setPadding(initialPaddingLeft, binding.textView.getPaddingTop(),
                    initialPaddingRight, binding.textView.getPaddingBottom());
            LayoutParams lp = (LayoutParams) binding.content.getLayoutParams();
            // Width and height both come from badgeSize divided by density; for example, a value
            // of 72 at density 3 gives 24.
            lp.width = (int)(h.getDimension2(DimenIds.badgeSize) / h.getDensity());
            lp.height = (int)(h.getDimension2(DimenIds.badgeSize) / h.getDensity());
            binding.content.setLayoutParams(lp);
        } else {
            binding.content.setBackground(h.getDrawable(Drawables.badgeBackgroundRounded));
            int padding = (int)(h.getDimension2(DimenIds.badgePadding) / h.getDensity());
            // Vertical padding is zeroed here. The circle branch keeps whatever top and bottom
            // padding the view has.
            binding.textView.setPadding(padding, 0, padding, 0);
            LayoutParams lp = (LayoutParams) binding.content.getLayoutParams();
            lp.height = (int)(h.getDimension2(DimenIds.badgeSize) / h.getDensity());
            lp.width = LayoutParams.WRAP_CONTENT;
            binding.content.setLayoutParams(lp);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        updateBadge();
    }

    /**
     * Redraws at once; title must be non-null because updateBadge reads its length.
     */
    public void setTitle(String title) {
        this.title = title;
        updateBadge();
    }

}
