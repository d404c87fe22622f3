/*
 * Draws a dimmed full-size overlay with a rounded transparent hole and a white rounded border
 * around the area described by the current TourMaskInfo. setMaskInfo keeps the old info and, when
 * there was one, restarts a 300 ms animator that drives moveProgress from 0 to 1. While that
 * animator runs, onDraw blends every rectangle, inset and radius value between the old and new
 * info by that fraction. maskInfo must be set before the first draw, since onDraw reads it
 * unconditionally.
 */
package com.jalmetix.zachranka.core.ui.tour;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.jalmetix.zachranka.core.data.model.ui.tour.TourMaskInfo;

import app.resources2.Colors2;

public class TourMaskView extends View {

    private Paint paint;
    private TourMaskInfo maskInfo;
    /**
     * Start point of the running transition; null until setMaskInfo has been called twice.
     */
    private TourMaskInfo previousMaskInfo;

    private ObjectAnimator moveAnimator;
    /**
     * Fraction 0..1 of the way from previousMaskInfo to maskInfo; read only while moveAnimator is
     * running.
     */
    private float moveProgress = 0;

    private PorterDuffXfermode clearXfermode;

    public TourMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The stroke width affects only the border, which is the only shape drawn in STROKE style.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density); // 2dp
        paint.setColor(ContextCompat.getColor(getContext(), Colors2.maskColor));

        // CLEAR sets pixels to transparent, which is how the hole is cut out of the filled mask.
        clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

        // Setup the animator for smooth movement
        moveAnimator = ObjectAnimator.ofFloat(this, "moveProgress", 0, 1);
        moveAnimator.setDuration(300); // Duration of animation
        moveAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        moveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // This final redraw shows the target without blending, since isRunning is false by
                // then.
                invalidate();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int screenWidth = getWidth();
        int screenHeight = getHeight();

        int rectX = maskInfo.rectX();
        int rectY = maskInfo.rectY();
        int rectWidth = maskInfo.rectWidth();
        int rectHeight = maskInfo.rectHeight();
        int padding = maskInfo.maskInset();
        int padding2 = maskInfo.borderInset();
        int cornerRadius = maskInfo.maskCornerRadius();
        int borderCornerRadius = maskInfo.borderCornerRadius();

        // Linear blend: going from rectX 100 to 300 at progress 0.25 gives 300*0.25 + 100*0.75 =
        // 150. Values are truncated to int.
        if (moveAnimator.isRunning() && previousMaskInfo != null) {
            // Interpolate the position, size, corner radius, and padding based on moveProgress
            rectX = (int) (rectX * moveProgress + previousMaskInfo.rectX() * (1 - moveProgress));
            rectY = (int) (rectY * moveProgress + previousMaskInfo.rectY() * (1 - moveProgress));
            rectWidth = (int) (rectWidth * moveProgress + previousMaskInfo.rectWidth() * (1 - moveProgress));
            rectHeight = (int) (rectHeight * moveProgress + previousMaskInfo.rectHeight() * (1 - moveProgress));
            padding = (int) (padding * moveProgress + previousMaskInfo.maskInset() * (1 - moveProgress));
            padding2 = (int) (padding2 * moveProgress + previousMaskInfo.borderInset() * (1 - moveProgress));
            cornerRadius = (int) (cornerRadius * moveProgress + previousMaskInfo.maskCornerRadius() * (1 - moveProgress));
            borderCornerRadius = (int) (borderCornerRadius * moveProgress + previousMaskInfo.borderCornerRadius() * (1 - moveProgress));
        }

        // Style and color are reset on every draw because the border pass at the end leaves the
        // paint white and in STROKE mode.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), Colors2.maskColor));
        canvas.drawRect(new RectF(0, 0, screenWidth, screenHeight), paint);

        // Create a rounded rectangle with padding
        RectF roundedRect = new RectF(rectX, rectY, rectX + rectWidth, rectY + rectHeight);
        // inset shrinks each side by padding, so a 100px-wide rect with padding 8 becomes 84px; a
        // negative value grows it.
        roundedRect.inset(padding, padding);

        RectF roundedRect2 = new RectF(rectX, rectY, rectX + rectWidth, rectY + rectHeight);
        roundedRect2.inset(padding2, padding2);

        // Clear the rounded rectangle area with padding
        paint.setXfermode(clearXfermode);
        canvas.drawRoundRect(roundedRect, cornerRadius, cornerRadius, paint);
        // Reset so the border that follows is painted, not cleared.
        paint.setXfermode(null);

        // Draw border around the rounded rectangle with padding
        paint.setColor(ContextCompat.getColor(getContext(), android.R.color.white));
        paint.setStyle(Paint.Style.STROKE);

        canvas.drawRoundRect(roundedRect2, borderCornerRadius, borderCornerRadius, paint);
    }

    public void setMaskInfo(TourMaskInfo maskInfo) {
        // The outgoing info becomes the start of the transition; on the first call it is null, so
        // the view just redraws.
        previousMaskInfo = this.maskInfo;
        this.maskInfo = maskInfo;

        if (previousMaskInfo != null) {
            // A running transition is cancelled and restarted from 0, so the blend starts from the
            // info that was current when this call arrived.
            if (moveAnimator.isRunning())
                moveAnimator.cancel();

            moveAnimator.start();
        } else {
            invalidate();
        }
    }

    @Keep
    public void setMoveProgress(float moveProgress) {
        this.moveProgress = moveProgress;
        invalidate();
    }
}
