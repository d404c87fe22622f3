/*
 * Draws the round activation control: a tinted centre circle with an icon, circled by five arcs of
 * dots, where a moving pair of arcs is highlighted in turn. A chain of CountDownTimers moves
 * progress from 1 to 4 in 750 ms steps, each setProgress redraws the view, and after a pause the
 * chain restarts from 1. cancelCountdown breaks the chain by clearing running, which
 * startCountdown checks before it starts a timer. A tap inside the square around the centre circle
 * notifies the single ActivationListener. onMeasure caps the view's height at a third of the
 * screen height.
 */
package com.jalmetix.zachranka.core.ui.alarm.activation;

import app.display.ScreenMetrics;
import app.font.FontLoader;
import app.resources2.AttrIds;
import app.resources2.Colors2;
import app.resources2.DimenIds;
import app.resources2.Drawables;
import app.resources2.ResourceIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

public class AlarmActivationControlView
        extends View {
    public interface ActivationListener {
        void onActivated();
    }

    /**
     * Number of dot arcs drawn around the centre circle.
     */
    private static final int NUMBER_OF_MAGIC = 5;
    /**
     * Length of one progress step, and also the pause before the animation restarts.
     */
    private static final long STEP_MS = 750L;

    private ScreenMetrics dimensions;
    private ActivationListener listener;

    private Drawable icon;
    private Paint paint;
    private float density;
    /**
     * Index of the outer arc in the highlighted pair; -1 highlights only arc 0 until start is
     * called.
     */
    private int progress = -1;

    private CountDownTimer countDownTimer;

    private boolean testMode = false;
    private int tintColorRes = Colors2.defaultDotColor;

    /**
     * Allows timers to start only while it is true; cancelCountdown clears it so that any restart
     * still pending is dropped.
     */
    private boolean running = false;
    public AlarmActivationControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    @Keep
    public void setProgress(final int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setTestMode(boolean isInTestMode) {
        this.testMode = isInTestMode;
        invalidate();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // The tint comes from a styled attribute, and the default dot colour stays in place
            // when it is not set; the array is recycled in finally even if the read throws.
            TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.iconAttrs, 0, 0);
            try {
                tintColorRes = a.getResourceId(AttrIds.scaleNone, tintColorRes);
            } finally {
                a.recycle();
            }
        }

        density = getResources().getDisplayMetrics().density;
        dimensions = new ScreenMetrics(context);

        icon = getResources().getDrawable(Drawables.activationIcon, getContext().getTheme());

        paint = new Paint();
        Typeface titleTypeface = FontLoader.loadTypeface(getContext(), ResourceIds.fontName);
        paint.setTypeface(titleTypeface);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), tintColorRes));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int width = getWidth();
        final int height = getHeight();
        // Half of computeRadius; for a 400×300 view that is 90 / 2 = 45 px.
        final float centerIconRadius = computeRadius(width, height) / 2;

        final int iconBackgroundSize = getContext().getResources().getDimensionPixelSize(DimenIds.iconRingSpacing);
        // The inner arc starts one ring spacing beyond the edge of the centre circle.
        double currentRadius = iconBackgroundSize + centerIconRadius;
        double radiusOverlayDifference = (Math.min(width, height)/2) - currentRadius - (density * 0.0F);

        // Leaves room for the dots of the outermost arc, so they stay inside the half of the
        // smaller side.
        double totalRadius = radiusOverlayDifference
                - angleHeight(currentRadius + radiusOverlayDifference, NUMBER_OF_MAGIC - 1);
        double overlayTotalFraction = ((currentRadius + radiusOverlayDifference) / currentRadius) - 1.0;

        double fractionLenSum = 0;
        for (int i = 0; i < NUMBER_OF_MAGIC; i++) {
            // Sums the unit weights of all arcs; dividing totalRadius by this sum gives the length
            // of one unit.
            fractionLenSum += i * baseFraction(overlayTotalFraction) + 1.0;
        }

        double totalRadiusFractionLen = totalRadius / (fractionLenSum);

        for (int i = 0; i < NUMBER_OF_MAGIC; i++) {
            double radius = spaceFractionRatio(i, overlayTotalFraction) * totalRadiusFractionLen + currentRadius;
            double maxAngle = angleHeight(radius, i);

            // Two arcs are highlighted together: with progress 3, arcs 2 and 3 light up.
            boolean active = progress - 1 <= i && i <= progress;
            drawDots(canvas, width, height, radius, maxAngle, active);
        }

        drawCenterIcon(canvas, width, height, centerIconRadius);
    }

    private void drawCenterIcon(final Canvas canvas, final int width, final int height, final float radius) {
        paint.setColor(ContextCompat.getColor(getContext(), testMode ? Colors2.testModeColor : Colors2.normalColor));
        canvas.drawCircle(width / 2, height / 2, radius, paint);

        paint.setColor(Color.WHITE);
        // The icon takes four fifths of the circle's radius, rounded; a radius of 45 px gives a 36
        // px square, centred by translating the canvas.
        final int iconSize = Math.round(radius) * 4 / 5;
        final float dx = width / 2f - (iconSize / 2f);
        final float dy = height / 2f - (iconSize / 2f);

        canvas.translate(dx, dy);
        icon.setBounds(0, 0, iconSize, iconSize);
        icon.draw(canvas);
        // Translates back so the canvas is left as it was found.
        canvas.translate(-dx, -dy);
    }

    private void drawDots(final Canvas canvas, final int width, final int height,
                          final double radius, final double maxAngle, final boolean active) {
        final int totalNumberOfPoints = 36;
        double points[] = new double[totalNumberOfPoints];
        for (int ii = 0; ii < totalNumberOfPoints; ii++) {
            // 10 degrees between neighbouring points
            double angle = (((double) ii) * 0.17453292519943295);
            points[ii] = angle;
        }

        if (active)
        {
            // The shared paint is recoloured for each arc, so each call must set its own colour
            // first.
            paint.setColor(ContextCompat.getColor(getContext(), Colors2.activeDotColor));
        }
        else
        {
            paint.setColor(ContextCompat.getColor(getContext(), tintColorRes));
        }

        for (double rawAngle : points) {
            // only points within a 120 degree arc are drawn
            if (rawAngle > 0.0 && rawAngle < 2.0943951023931953) {
                // rotate 210 degrees, so that the arc is centred above the icon
                double angle = (rawAngle + 3.6651914291880923);
                double sx = (radius * Math.cos(angle));
                double sy = radius * Math.sin(angle);

                final float circleX = (float) (width / 2.0 + sx - maxAngle + maxAngle);
                final float circleY = (float) (height / 2.0 + sy - maxAngle + maxAngle);
                canvas.drawCircle(circleX, circleY, (float) maxAngle, paint);
            }
        }
    }

    private float computeRadius(final int width, final int height) {
        // Takes 30% of the smaller side; the touch check in onTouchEvent uses the same value as
        // the side of its hit square.
        return Math.min(height * 3 / 10f, width * 3 / 10f);
    }

    private double baseFraction(double space) {
        return space / 4.0;
    }

    private double spaceFraction(double space, int index) {
        double indexRatio = baseFraction(space);
        // Adds 0.05 for index 0 and 0 for index 2, and subtracts 0.05 for each index after that.
        return indexRatio + (2.0 - index) * 0.05;
    }

    /**
     * Starts at 1 and adds one weighted term per arc inside index n, so arc 0 lies 1 unit out and
     * each later arc lies further out by a growing step.
     */
    private double spaceFractionRatio(int n, double logRatio) {
        double stepTotal = 1.0;
        for (int index = 0; index < n; index++) {
            stepTotal += spaceFraction(logRatio, index) * (1 + index) + 1.0;
        }
        return stepTotal;
    }

    // dot radius derived from the ring circumference, smaller for rings beyond the third
    private double angleHeight(double radius, int index) {
        // For example, radius 144 at index 4 gives 144·π/72 ≈ 6.28, minus (4 − 2)·0.5 = 1, which
        // is about 5.28 px.
        return radius * 6.283185307179586 / 72.0 / 2.0 - (index > 2 ? index - 2.0 : 0.0) * 0.5;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If the requested height is more than a third of the screen height, it is replaced by an
        // AT_MOST spec of that third.
        if (dimensions != null && MeasureSpec.getSize(heightMeasureSpec) > (dimensions.screenHeight() / 3)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dimensions.screenHeight() / 3, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                final int width = getWidth();
                final int height = getHeight();
                final float centerIconSize = computeRadius(width, height);

                final float dx = (width - centerIconSize) / 2;
                final float dy = (height - centerIconSize) / 2;
                final float x = event.getX();
                final float y = event.getY();

                // The hit square is centred and as wide as the circle's diameter, so taps in its
                // corners also count.
                if (x >= dx && x <= (dx + centerIconSize) && y >= dy && y <= (dy + centerIconSize)) {
                    if (listener != null) {
                        listener.onActivated();
                    }
                }
                break;
            default:
                break;
        }
        // Returns true for every event, so the view keeps the whole gesture even when the tap
        // lands outside the icon.
        return true;
    }

    public void setAlarmActivationControlViewListener(ActivationListener listener) {
        this.listener = listener;
    }

    private class TriggerCountdown extends CountDownTimer {

        private final int end;

        TriggerCountdown(int start, int end) {
            // For start 1 and end 4 the timer runs 3 × 750 = 2250 ms and ticks every 750 ms.
            super((end - start) * STEP_MS, STEP_MS);
            this.end = end;
        }

        @Override
        public void onFinish() {
            setProgress(end);
            // Chains the next cycle, which starts after another 750 ms delay.
            AlarmActivationControlView.this.scheduleRestart(1, 4);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Turns the time left into a step: with about 2250, 1500 and 750 ms left this gives 1,
            // 2 and 3, and onFinish sets 4.
            setProgress(end - Math.round(millisUntilFinished / ((float)STEP_MS)));
        }
    }

    public void start(){
        // Stops any timer already running, so a repeated start does not run two chains at once.
        cancelCountdown();
        setProgress(1);
        running = true;
        startCountdown(1, 4);
    }

    public void cancelCountdown()
    {
        if(countDownTimer != null)
        {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        running = false;
    }

    private void startCountdown(int start, int end)
    {
        if(!running)
            return;

        CountDownTimer timer = new TriggerCountdown(start, end);
        this.countDownTimer = timer;
        timer.start();
    }

    private void scheduleRestart(int start, int end)
    {
        cancelCountdown();
        running = true;

        // Uses the calling thread's looper when it has one, and the main looper otherwise.
        Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        handler.postDelayed(() -> startCountdown(start, end), STEP_MS);
    }
}
