/*
 * Draws a round press-and-hold alarm control and reports to an AlarmControlListener. Pressing
 * starts a 3000 ms linear animation of "progress" from 0 to 1; setProgress stores it, reports
 * elapsed milliseconds and redraws. onDraw lays out NUM_RINGS rings of NUM_TICKS dots, filling the
 * dots that progress has passed red, or orange in test mode, then draws the centre disc, label and
 * icon. Releasing early cancels the run and resets progress; finishing calls onComplete.
 */
package com.jalmetix.zachranka.ui.alarm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.Keep;
import android.support.b.a.i;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.data.constants.AppDefaults;
import com.jalmetix.zachranka.helpers.intent.IntentFactory;

public class AlarmControlView extends View {

    /**
     * onProgress and onCancelled receive progress times 3000 as milliseconds. canStart gates both
     * starting and cancelling a run. onReset is called when a press cannot start one.
     */
    public interface AlarmControlListener {
        void onProgress(int millis);
        void onCancelled(int elapsedMillis);
        void onStart();
        void onComplete();
        boolean canStart();
        void onReset();
    };

    private float density;

    private float progress = 0f;

    private Paint paint;
    private i icon;
    private ObjectAnimator animator;

    private AlarmControlListener listener;
    private boolean testMode = false;
    private String country = AppDefaults.Regions.getDefaultCountry();

    public AlarmControlView(Context context) {
        super(context);
        initView();
    }

    public AlarmControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlarmControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private double ringSpacing(double radius) {
        return radius / 4;
    }

    private static final double ANGLE_DECREASE = 0.7;

    private static final double RADIUS_INCREASE = 0.08;
    private static final int NUM_RINGS = 5;
    private static final int NUM_TICKS = 36;

    // Radius of the tick dots on a ring; rings after the third get smaller dots.
    private double ringAngle(double radius, int index) {
        // The base is pi * radius / 72, e.g. radius 144 gives about 6.28. Index 4 subtracts 2 *
        // 0.7 for about 4.88, while indexes 0 to 2 keep the base.
        double a = Math.PI * 2 * radius / (NUM_TICKS * 2) / 2;

        double fromTwo = index > 2 ? index - 2 : 0;

        return a - (fromTwo * ANGLE_DECREASE);
    }


    private double ringOffset(int index, double innerRadius) {

        double ringSpacing = ringSpacing(innerRadius);

        // The offset shrinks by 0.08 per index: index 0 adds 0.16, index 2 adds nothing and index
        // 4 subtracts 0.16.
        return ringSpacing + RADIUS_INCREASE * (2 - index);
    }


    private void initView() {
        density = getResources().getDisplayMetrics().density;

        icon = i.a(getResources(), R.drawable.alarm_phone, null);
        icon.setBounds(0, 0,
                getContext().getResources().getDimensionPixelSize(R.dimen.size_alarm_imagephone),
                getContext().getResources().getDimensionPixelSize(R.dimen.size_alarm_imagephone));
        paint = new Paint();

        paint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.textsize_alarm_emergencynumber));
        paint.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.font_proximanovabolditalic)));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(android.support.v4.b.a_2.c(getContext(), R.color.zachranka_lightgreen));

        animator = ObjectAnimator.ofFloat(this, "progress", 0, 1.0f);
        animator.setDuration(3000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {

            // Set on cancel and cleared at each start. onAnimationEnd also follows a cancel, so
            // this flag lets onComplete fire only when a run finishes on its own.
            private boolean cancelled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
                if (listener != null) {
                    // The elapsed time is rebuilt from progress, e.g. progress 0.5 reports 1500
                    // ms.
                    listener.onCancelled((int) (progress * 3000));
                }
                // The field is reset directly rather than through setProgress, so no onProgress(0)
                // is sent.
                progress = 0;
                invalidate();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (!cancelled && listener != null) {
                    listener.onComplete();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                cancelled = false;
                if (listener != null) {
                    listener.onStart();
                }
            }
        });

    }


    private void drawCenterIcon(Canvas canvas, int w, int h) {
        String countryLabel = IntentFactory.countryLabel(getContext(), country, null, false, false, false);

        paint.setColor(android.support.v4.b.a_2.c(getContext(), testMode ? R.color.zachranka_orange : R.color.zachranka_red));
        canvas.drawCircle(w/2, h/2, getContext().getResources().getDimensionPixelSize(R.dimen.size_alarm_activationcontrolcenterradius), paint);

        paint.setColor(Color.WHITE);

        Rect textRect = new Rect();
        // The label is centred using its text bounds: half its width to the left, and half its
        // height below the middle, raised by one density unit.
        paint.getTextBounds(countryLabel, 0, countryLabel.length(), textRect);

        canvas.drawText(IntentFactory.countryLabel(getContext(), country, null, false, false, false),
                w / 2 - textRect.width() / 2,
                h/2 + textRect.height() / 2 - 1 * density, paint);

        // The icon's bounds start at the origin, so the canvas is moved to draw it horizontally
        // centred just below the label.
        canvas.translate(w/2 - getContext().getResources().getDimensionPixelSize(R.dimen.size_alarm_imagephone) / 2,
                textRect.height() - 3 * density + h/2);

        icon.draw(canvas);
        canvas.translate(-(w/2 - getContext().getResources().getDimensionPixelSize(R.dimen.size_alarm_imagephone) / 2),
                -(h/2 - (   textRect.height() - 3 * density)));

    }

    private void drawTickRing(Canvas canvas, int w, int h, double radius, double tickRadius) {
        double [] angles = new double[NUM_TICKS];

        for (int i=0; i < NUM_TICKS; i++) {
            angles[i] = 2 * Math.PI / NUM_TICKS * i;
        }
        paint.setColor(android.support.v4.b.a_2.c(getContext(), R.color.zachranka_lightgreen));

        for (int i=0; i < angles.length; i++) {
            // Subtracting pi/2 puts tick 0 at the top; screen y grows downward, so rising angles
            // run clockwise.
            double angle = angles[i] - Math.PI / 2;

            double x = w / 2 + Math.cos(angle) * radius - tickRadius;
            double y = h / 2 + Math.sin(angle) * radius - tickRadius;

            // Tick i is filled once i/36 is below progress, e.g. progress 0.5 fills ticks 0 to 17.
            if (((double) i) / NUM_TICKS < progress) {
                paint.setColor(android.support.v4.b.a_2.c(getContext(), testMode ? R.color.zachranka_orange : R.color.zachranka_red));
            }
            else {
                paint.setColor(android.support.v4.b.a_2.c(getContext(), R.color.zachranka_lightgreen));
            }
            canvas.drawCircle((float) (x + tickRadius), (float) (y + tickRadius), (float) tickRadius, paint);

        }
    }

    /**
     * Position of ring count in radius units. It starts at 1 and adds ringOffset(i) * (i + 1) + 1
     * for each earlier ring, so count 0 gives 1 and count 1 gives 2.16 plus a quarter of
     * innerRadius.
     */
    private double sumRingWidths(int count, double innerRadius) {

        double s = 1;
        for (int i = 0; i < count; i++) {
            s += ringOffset(i, innerRadius) * (i + 1) + 1;
        }
        return s;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();

        double m = (double) (Math.min(w, h) / 2) - getContext().getResources().getDimensionPixelSize(R.dimen.margin_alarm_activationcontrolinnerradius) - 0 * density;

        double outerRadius = getContext().getResources().getDimensionPixelSize(R.dimen.margin_alarm_activationcontrolinnerradius) + m;

        // space left for the rings once the outermost dots fit inside the view
        double innerRadius = m - ringAngle(outerRadius, NUM_RINGS - 1);

        double innerRatio = outerRadius / getContext().getResources().getDimensionPixelSize(R.dimen.margin_alarm_activationcontrolinnerradius) - 1;

        double nRadiusUnits = 0;
        for (int i = 0; i < NUM_RINGS; i++) {
            nRadiusUnits += 1 + (i) * ringSpacing(innerRatio);
        }
        // Example: a 400 px square with a 100 px inner margin gives m 100, outerRadius 200,
        // innerRadius about 92.7, innerRatio 1, nRadiusUnits 7.5 and dRadiusUnit about 12.36.
        double dRadiusUnit = innerRadius / nRadiusUnits;

        for (int i = 0; i < NUM_RINGS; i++) {

            // Rings start from the inner margin. In the example, ring 0 sits at about 112.4 px and
            // ring 1 at 100 + 2.41 * 12.36, about 129.8 px.
            double radius = getContext().getResources().getDimensionPixelSize(R.dimen.margin_alarm_activationcontrolinnerradius) + sumRingWidths(i, innerRatio) * dRadiusUnit;

            drawTickRing(canvas, w, h, radius, ringAngle(radius, i));
        }

        drawCenterIcon(canvas, w, h);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions are measured from the width spec, so the height follows the width and
        // the round control gets a square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press starts a run only when it is allowed and none is running; otherwise the
                // listener is asked to reset.
                if ((listener == null || listener.canStart()) && !animator.isStarted()) {
                    animator.start();
                } else {
                    if (listener != null) {
                        listener.onReset();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release cancels only while canStart allows it; cancelling reports onCancelled
                // and clears the filled ticks.
                if (listener == null || listener.canStart()) {
                    animator.cancel();
                }
                break;
        }
        return true;
    }

    public void setAlarmControlViewListener(AlarmControlListener listener) {
        this.listener = listener;
    }

    public void setCountry(String country) {
        this.country = country;
        invalidate();
    }

    @Keep
    public void setProgress(float progress) {
        this.progress = progress;
        if (listener != null) {
            listener.onProgress((int) (this.progress * 3000));
        }
        invalidate();
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
        invalidate();
    }
}
