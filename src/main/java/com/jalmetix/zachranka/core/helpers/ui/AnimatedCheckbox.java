/*
 * Draws a round checkbox as a filled circle with a border ring, and draws a two-stroke check mark
 * inside it. The constructor reads colors, sizes and duration from XML attributes and builds the
 * three paints from them. onSizeChanged computes the mark's three vertices into points. onDraw
 * draws the circle plus as much of the mark as progress allows, from 0 (no mark) to 2 (full mark).
 * setChecked either jumps progress to its end value or starts a ValueAnimator whose updates set
 * progress and redraw.
 */
package com.jalmetix.zachranka.core.helpers.ui;

import app.resources2.AttrIds;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class AnimatedCheckbox extends View {
    /**
     * Three x/y pairs of the check mark: start, corner and end. They are filled only by
     * onSizeChanged, so drawing before the first size change uses zeros.
     */
    private final float[] points = new float[6];

    private Paint checkPaint;
    private Paint borderPaint;
    private Paint fillPaint;

    private boolean checked = false;
    private boolean animating = false;
    /**
     * Range 0 to 2: 0 to 1 draws the first stroke and 1 to 2 the second. For example, 1.5 draws
     * the first stroke fully and half of the second.
     */
    private float progress;

    private int animationDuration = 350;
    private int checkColor = 0xFFFFFFFF;
    /**
     * Border and fill default to transparent, so with no attributes only the white check mark
     * shows.
     */
    private int borderColor = 0x00000000;
    private int fillColor = 0x00000000;
    private int strokeWidth = 2;
    private int inset = 3;


    public AnimatedCheckbox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatedCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Density turns the dp defaults into pixels; at density 3 the stroke defaults to 6 px and
        // the inset to 9 px. With null attrs, the field values 2 and 3 stay raw pixels.
        final float density = getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, AttrIds.AnimatedCheckbox, defStyleAttr, 0);
            try {
                checkColor = ta.getColor(AttrIds.AnimatedCheckbox_checkColor, 0xFFFFFFFF);
                borderColor = ta.getColor(AttrIds.AnimatedCheckbox_borderColor, 0x00000000);
                fillColor = ta.getColor(AttrIds.AnimatedCheckbox_fillColor, 0x00000000);

                strokeWidth = ta.getDimensionPixelSize(AttrIds.AnimatedCheckbox_strokeWidth, (int) (2 * density));
                inset = ta.getDimensionPixelSize(AttrIds.AnimatedCheckbox_inset, (int) (3 * density));
                animationDuration = ta.getInteger(AttrIds.AnimatedCheckbox_animationDuration, 350);
            }finally{
                ta.recycle();
            }
        }

        // The paints copy the color and width fields, so they must be built after the attributes
        // have been read.
        initPaints();
    }

    private void initPaints(){
        checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        checkPaint.setColor(checkColor);
        checkPaint.setStrokeWidth(strokeWidth);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);

        //border will be drawn on top of the background fill, to only be visible in the stroke area
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(strokeWidth);
    }

    private void animateCheck(final boolean checked){
        // While an animation runs, a new request starts no second animator. setChecked still
        // records the new checked value.
        if(animating){
            return;
        }
        animating = true;

        // Runs linearly from 0 to 2, the same range progress uses, so animated values map onto
        // progress one to one.
        ValueAnimator anim = ValueAnimator.ofFloat(0, 2).setDuration(animationDuration);
        anim.setInterpolator(new LinearInterpolator());
        anim.start();
        anim.addUpdateListener(value -> updateAnimation(checked, value));
    }

    private void updateAnimation(boolean checked, ValueAnimator value) {
        float progress = (Float) value.getAnimatedValue();
        if (checked) {
            this.progress = progress;
            // animating is cleared only when the animator reaches its end, which lets the next
            // animateCheck call through.
            if (progress >= 2) {
                animating = false;
            }
        } else {
            // Unchecking plays the same animator in reverse; an animated value of 0.5 gives
            // progress 1.5, which shrinks the mark from its end.
            this.progress = 2 - progress;
            if (progress >= 2) {
                animating = false;
            }
        }
        invalidate();
    }

    public void setChecked(boolean checked, boolean animate) {
        // No change means no redraw and no animation.
        if (this.checked == checked) {
            return;
        }

        if (!animate) {
            this.checked = checked;
            this.progress = checked ? 2 : 0;
            invalidate();
            return;
        }

        animateCheck(checked);
        this.checked = checked;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroke width is taken off both sides so the ring stays inside the view. For example, a
        // 48x40 view with stroke 6 gives w=36, h=28, radius 14 and centre (24,20).
        final int w = getWidth() - strokeWidth * 2;
        final int h = getHeight() - strokeWidth * 2;
        final int radius = Math.min(w, h) / 2;
        canvas.drawCircle(w / 2 + strokeWidth, h / 2 + strokeWidth, radius, fillPaint);
        canvas.drawCircle(w / 2 + strokeWidth, h / 2 + strokeWidth, radius, borderPaint);

        if (progress > 0) {
            // Both strokes are drawn from progress alone. At progress 0.4 the first stroke is 40%
            // long and the second has length 0. At 2 both are full.
            float firstLineProgress = Math.min(progress, 1);
            canvas.drawLine(
                    points[0],
                    points[1],
                    points[0] + (points[2] + strokeWidth / 2f - points[0]) * firstLineProgress,
                    points[1] + (points[3] - points[1]) * firstLineProgress,
                    checkPaint);

            float secondLineProgress = Math.max(progress - 1, 0);
            canvas.drawLine(
                    points[2],
                    points[3],
                    points[2] + (points[4] - points[2]) * secondLineProgress,
                    points[3] + (points[5] - points[3]) * secondLineProgress,
                    checkPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // size is half the smaller inner side. For a 48x48 view with inset 9: size is 15, and the
        // vertices are (16.5,24), (21.5,29) and (31.5,19).
        float size = Math.min(w - inset * 2, h - inset * 2) / 2f;
        points[0] = size / 2 + inset;
        points[1] = size + inset;
        points[2] = 5 * size / 6 + inset;
        points[3] = size / 3 + size + inset;
        points[4] = 3 * size / 2 + inset;
        points[5] = size - size / 3 + inset;
    }

    /**
     * Updates the field and the paint but does not invalidate, so the color shows on the next
     * redraw.
     */
    public void setBorderColor(int color){
        borderColor = color;
        borderPaint.setColor(color);
    }
}
