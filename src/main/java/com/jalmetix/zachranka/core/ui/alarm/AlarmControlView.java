/*
 * Draws a circular hold control: a filled centre disc with the phone number and an optional phone
 * icon, surrounded by four rings of 36 dots each. The leading share of each ring is recoloured
 * according to progress. Touches go to a Listener: a press sets progress to full and calls
 * onPress, and a release or cancelled gesture, when the listener allows it, reports the held time
 * through onCancel and zeroes progress. Progress set through setProgress is reported as
 * milliseconds on a 3000 ms scale. Measurement caps the view to a share of the screen, and XML
 * attributes can set the dot colour and whether text and icon show.
 */
package com.jalmetix.zachranka.core.ui.alarm;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import app.config.ConfigurativeDefaults;
import app.display.ScreenMetrics;
import app.font.FontLoader;
import app.resources2.AttrIds;
import app.resources2.Colors2;
import app.resources2.DimenIds;
import app.resources2.Drawables;
import app.resources2.ResourceIds;

public class AlarmControlView extends View {

    /**
     * Starts from the current configuration's default and is replaced through setPhoneNumber; its
     * length picks the text size and how far the text is lifted for the icon.
     */
    private String phoneNumber = ConfigurativeDefaults.defaultConfigurative.current().emergencyNumber();
    private float density;
    private ScreenMetrics screenSize;
    private Drawable icon;
    /**
     * Multiplied by 3000 to give the millisecond values reported to the listener, so 0.5 reports
     * 1500.
     */
    private float progress = 0f; //0.0 - 1.0
    private CountDownTimer holdTimer;
    private Paint paint;
    /**
     * Holds a colour resource id, not a colour value; it is resolved through ContextCompat each
     * time dots are painted.
     */
    private int dotColor = Colors2.dotColorDefault;
    /**
     * Switches the filled dots and the centre disc from the neutral colour to the accent colour.
     */
    private boolean testMode = false;
    private boolean showsText = true;
    private boolean showsPhoneIcon = true;
    private Listener listener;

    public AlarmControlView(Context context) {
        super(context);
        initView(context, null);
    }

    public AlarmControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * canRelease lets the owner veto a release: when it returns false, lifting the finger leaves
     * progress and the filled dots as they are.
     */
    public interface Listener {

        void onPress();

        void onProgress(int millis);

        void onCancel(int millis);

        boolean canRelease();
    }

    /**
     * Reports the elapsed time before zeroing progress, so the listener sees the value at release.
     * For example, progress 0.4 reports 1200 ms, while a press that only went through onTouchEvent
     * leaves progress at 1 and reports 3000.
     */
    private void resetHold() {
        cancelTimer();

        if (listener != null) {
            listener.onCancel((int) (progress * 3000.0F));
        }

        progress = 0f;

        invalidate();
    }

    // Half of the angular step of a row, reduced for the outer rows
    private double dotAngle(double radius, int index) {
        // For radius 100 and row 0 this is 2π·100/72/2 ≈ 4.36. Row 3 subtracts (3 − 1.5)·0.5 =
        // 0.75. Rows 0 and 1 get no reduction because index > 1.5 fails for them.
        return 2 * Math.PI * radius / 72 / 2 - (index > 1.5 ? index - 1.5 : 0) * 0.5;
    }

    /**
     * One third of the first argument plus a per-row term that drops by 0.05 per row: index 0 adds
     * 0.075 and index 2 subtracts 0.025.
     */
    private double dotSpacing(int index, double radius) {
        return this.divideByThree(radius) + (1.5 - index) * 0.05;
    }

    /**
     * Accumulates a row's offset from the innermost ring, starting at 1 and adding
     * (index+1)·spacing+1 for each earlier row. maxIndex 0 returns 1, so even the first ring sits
     * one leastSpacing beyond minRadius.
     */
    private double sumSpacing(int maxIndex, double radius) {
        double arcLength = 1.0;

        for (int index = 0; index < maxIndex; index += 1) {
            arcLength += (index + 1) * this.dotSpacing(index, radius) + 1;
        }

        return arcLength;
    }

    private double divideByThree(double radius) {
        return radius / 3;
    }

    private void cancelTimer() {
        if (holdTimer != null) {
            holdTimer.cancel();
            holdTimer = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int innerRows = 4;
        int rowScale = 1;

        // The division is on ints before widening, so a 301-pixel side gives 150.0.
        double outerRadius = (Math.min(width, height)) / 2;

        // The centre disc takes two fifths of the smaller side, for example 120 px across in a
        // 300×400 view.
        float centerDiameter = Math.min((2 * height) / 5f, (2 * width) / 5f);
        float centerRadius = centerDiameter / 2;
        double minRadius = centerRadius + getContext().getResources().getDimensionPixelSize(DimenIds.padding);
        // Dots fill the band between the disc plus padding and the outer edge less 2 dp.
        double dotRadius = outerRadius - minRadius - 2 * density;
        double maxRadius = minRadius + dotRadius;
        // The outermost ring's dot radius is taken off the band so the last dots stay inside the
        // view.
        double availableSpace = dotRadius - dotAngle(maxRadius, innerRows - 1);
        // This is a ratio, the band's outer to inner radius minus one, and it is passed to
        // dotSpacing and sumSpacing in place of a radius.
        double maxDotSpacing = maxRadius / minRadius - 1;

        double decode = 0.0;
        // Sums maxDotSpacing/3·i + 1 over the four rows, which equals 4 + 2·maxDotSpacing; the
        // free band divided by it gives the unit step that sumSpacing scales.
        for (int i = 0; i < innerRows; i++) {
            decode += this.divideByThree(maxDotSpacing) * i + 1;
        }
        double leastSpacing = availableSpace / decode;

        // With rowScale 1, row n sums the spacing of its n predecessors, and each ring draws dots
        // sized by its own dotAngle.
        for (int row = 0; row < innerRows; row++) {
            double radius = minRadius + leastSpacing * this.sumSpacing(row * rowScale, maxDotSpacing);
            drawDots(canvas, width, height, radius, dotAngle(radius, row));
        }

        // The centre is painted after the rings, so it lies on top of them.
        drawCenter(canvas, width, height, centerRadius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // screenSize is set in initView, which both constructors call, so the caps apply to every
        // instance.
        if (screenSize != null) {
            // On a 1080×2400 screen this caps the view at 594 px wide and 800 px tall, both passed
            // on as AT_MOST specs.
            int maxHeight = screenSize.screenHeight() / 3;
            int maxWidth = screenSize.screenWidth() * 55 / 100;

            int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
            int measureWidth = MeasureSpec.getSize(widthMeasureSpec);

            if (measureWidth > maxWidth) {
                int safeWidth = maxWidth;
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(safeWidth, MeasureSpec.AT_MOST);
            }

            if (measureHeight > maxHeight) {
                int safeHeight = maxHeight;
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(safeHeight, MeasureSpec.AT_MOST);
            } else {
                // height follows the width spec
                heightMeasureSpec = widthMeasureSpec;
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns a dimension resource id, not a size. Numbers longer than 5 characters get small, 4
     * or 5 characters get medium, and up to 3 get large; null also gets medium.
     */
    private int getTextSize() {
        int smallFontSize = 5;
        int mediumFontSize = 3;

        if (phoneNumber == null) return DimenIds.textSizeMedium;

        int length = phoneNumber.length();

        if (length > smallFontSize) {
            return DimenIds.textSizeSmall;
        } else if (length > mediumFontSize) {
            return DimenIds.textSizeMedium;
        } else {
            return DimenIds.textSizeLarge;
        }
    }

    private void drawDots(Canvas canvas, int width, int height, double radius, double dotRadius) {
        // 36 dots at 10° steps; the −π/2 offset starts them at the top and, with y pointing down,
        // they run clockwise.
        int dots = 36;
        double arc = 2 * Math.PI / dots;
        double[] angles = new double[dots];

        for (int i = 0; i < angles.length; i++) {
            angles[i] = i * arc;
        }

        paint.setColor(ContextCompat.getColor(getContext(), dotColor));

        for (int i = 0; i < angles.length; i++) {
            double offset = Math.PI / 2;

            double angle = angles[i] - offset;

            double angleX = (width / 2.0) + radius * Math.cos(angle) - dotRadius;
            double angleY = (height / 2.0) + radius * Math.sin(angle) - dotRadius;

            // Dot i is filled when i/36 is below progress: progress 0.5 fills dots 0 to 17, and 1
            // fills all 36.
            if ((double) i / angles.length < progress) {
                paint.setColor(ContextCompat.getColor(getContext(), testMode ? Colors2.dotColorAccent : Colors2.dotColorNeutral));
            } else {
                paint.setColor(ContextCompat.getColor(getContext(), dotColor));
            }

            // The dotRadius taken off when computing angleX and angleY is added back here, so each
            // circle is centred on the ring itself.
            canvas.drawCircle((float) (angleX + dotRadius), (float) (angleY + dotRadius), (float) dotRadius, paint);
        }
    }

    private void drawCenter(Canvas canvas, int width, int height, float centerRadius) {
        int textSize = getContext().getResources().getDimensionPixelSize(getTextSize());
        // The text size is the resource size capped at a third of the disc diameter.
        paint.setTextSize(Math.min((centerRadius * 2) / 3, textSize));
        paint.setColor(ContextCompat.getColor(getContext(), testMode ? Colors2.dotColorAccent : Colors2.dotColorNeutral));
        canvas.drawCircle(width / 2, height / 2, centerRadius, paint);

        if (showsText) {
            int textOffset;

            if (showsPhoneIcon) {
                int longNumberLength = 5;

                // With the icon shown, the text is lifted 2 dp, or 4 dp for numbers longer than 5
                // characters, leaving room for the icon below.
                textOffset = phoneNumber.length() > longNumberLength ? 4 : 2;
            } else {
                textOffset = 0;
            }

            Rect textRect = new Rect();
            paint.setColor(Color.WHITE);
            // Bounds are measured on the same upper-cased string that is drawn, so the horizontal
            // centring matches the drawn text.
            paint.getTextBounds(phoneNumber.toUpperCase(), 0, phoneNumber.length(), textRect);
            float centerOffset = width / 2f - textRect.width() / 2f;

            // The baseline sits half the text height below the centre, so the glyphs are roughly
            // centred before the icon lift is subtracted.
            float verticalOffset = textRect.height() / 2f + height / 2f - textOffset * density;

            canvas.drawText(phoneNumber.toUpperCase(), centerOffset, verticalOffset, paint);

            if (showsPhoneIcon) {
                // The icon bounds start at 0,0 (set in initView), so translating the canvas places
                // its top-left corner horizontally centred, just below the text.
                canvas.translate(width / 2f - getContext().getResources().getDimensionPixelSize(DimenIds.iconSize) / 2f, textRect.height() - 2 * density + height / 2f);
                icon.draw(canvas);
                canvas.translate(-(width / 2f - getContext().getResources().getDimensionPixelSize(DimenIds.iconSize) / 2f), -(height / 2f - (textRect.height() - 2 * density)));
            }
        }
    }

    /**
     * Reads three optional XML attributes, using the current field values as defaults. It then
     * caches the density, the screen metrics, the icon sized to the icon dimension, and one Paint
     * that every draw reuses.
     */
    private void initView(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.toolbarAttrs, 0, 0);
            try {
                dotColor = a.getResourceId(AttrIds.colorNone, dotColor);
                showsText = a.getBoolean(AttrIds.colorAccent, showsText);
                showsPhoneIcon = a.getBoolean(AttrIds.colorSecondary, showsPhoneIcon);
            } finally {
                // Recycling in finally releases the TypedArray even when reading an attribute
                // throws.
                a.recycle();
            }
        }

        // Density converts dp to pixels for the 2 dp gaps and offsets used while drawing.
        density = getResources().getDisplayMetrics().density;
        screenSize = new ScreenMetrics(context);


        icon = getResources().getDrawable(Drawables.phoneIcon, getContext().getTheme());
        icon.setBounds(0, 0, getContext().getResources().getDimensionPixelSize(DimenIds.iconSize), getContext().getResources().getDimensionPixelSize(DimenIds.iconSize));

        paint = new Paint();
        paint.setTextSize(getContext().getResources().getDimensionPixelSize(DimenIds.textSizeLarge));
        paint.setTypeface(FontLoader.loadTypeface(getContext(), ResourceIds.alarmFont));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), dotColor));
    }

    public void setAlarmControlViewListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true, so the view keeps receiving the rest of the gesture after
        // ACTION_DOWN. Without a listener a press does nothing, though a release still resets.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    // Progress jumps straight to 1, filling every dot, before onPress is called.
                    progress = 1;

                    invalidate();

                    listener.onPress();
                }

                break;

            case MotionEvent.ACTION_UP:
                // A missing listener counts as allowing the release.
                if (listener == null || listener.canRelease()) resetHold();
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture ends the hold as a release does.
                if (listener == null || listener.canRelease()) resetHold();
                break;
        }

        return true;
    }

    @Keep
    public void setProgress(float progress) {
        this.progress = progress;

        if (listener != null) {
            listener.onProgress((int) (progress * 3000.0F));
        }

        invalidate();
    }

    public void setShowsPhoneIcon(boolean show) {
        showsPhoneIcon = show;

        invalidate();
    }

    /**
     * Expects a colour resource id, since drawDots resolves it with ContextCompat.getColor.
     */
    public void setDotColor(int colorResId) {
        this.dotColor = colorResId;
        invalidate();
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
        invalidate();
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        invalidate();
    }
}
