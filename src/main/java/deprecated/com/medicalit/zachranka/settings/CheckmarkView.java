/*
 * Draws a stroked circle and, once started, an animated checkmark inside it made of two straight
 * legs. The two-argument constructor reads leg lengths, stroke width, color and duration from XML,
 * and init then scales the stroke by density and builds the shared Paint. start zeroes both legs
 * and runs the first-leg animator, which drives the lengths through the reflective setters. When
 * the first leg reaches its scaled maximum, its setter starts the second animator. Each setter
 * invalidates, so draw rebuilds the path from the current lengths on every frame.
 */
package deprecated.com.medicalit.zachranka.settings;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.jalmetix.zachranka.R;
import com.jalmetix.zachranka.AppResources;

import deprecated.com.medicalit.zachranka.common.AppConstants;

public class CheckmarkView extends View {
    private static final Float zeroLength = 0.0F;
    /**
     * The legs split the total duration 35/65; a duration of 1000 ms gives 350 ms for the first
     * leg and 650 ms for the second.
     */
    private static final Double firstLegFraction = 0.35;
    private static final Double secondLegFraction = 0.65;
    protected float firstLegLength = 12.0F;
    protected float secondLegLength = 22.0F;
    protected int strokeWidth = 4;
    protected int animationDuration = AppConstants.DEFAULT_ANIMATION_DURATION;
    protected int strokeColor = getResources().getColor(R.color.text_header);
    /**
     * Unscaled targets; the animators end at these times display density, e.g. 12 at density 2.0
     * ends at 24 px.
     */
    protected float firstLegMax = 12.0F;
    protected float secondLegMax = 22.0F;
    protected Paint paint;
    protected ObjectAnimator firstLegAnimator;
    protected ObjectAnimator secondLegAnimator;
    protected DisplayMetrics displayMetrics = new DisplayMetrics();
    /**
     * draw paints the legs only while this is true. Only startAnimation sets it, and it is never
     * cleared, so the finished mark stays visible.
     */
    private boolean animating = false;
    private boolean secondLegStarted = false;

    public CheckmarkView(Context context) {
        super(context);
        init(context);
    }

    public CheckmarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indices 0 to 4 are read by position from the styleable, each falling back to the field's
        // current value. The leg lengths also set the animation maxima.
        TypedArray styledAttrs = context.obtainStyledAttributes(attrs, AppResources.Styleables.CheckmarkView);
        Float firstLegLengthAttr = styledAttrs.getFloat(0, firstLegLength);
        Float secondLegLengthAttr = styledAttrs.getFloat(1, secondLegLength);
        Integer animationDurationAttr = styledAttrs.getInt(4, animationDuration);
        Integer strokeWidthAttr = styledAttrs.getInt(3, strokeWidth);
        Integer strokeColorAttr = styledAttrs.getColor(2, strokeColor);
        if (firstLegLengthAttr != null) {
            this.firstLegLength = firstLegLengthAttr;
            this.firstLegMax = firstLegLengthAttr;
        }
        if (secondLegLengthAttr != null) {
            this.secondLegLength = secondLegLengthAttr;
            this.secondLegMax = secondLegLengthAttr;
        }
        if (strokeWidthAttr != null) {
            this.strokeWidth = strokeWidthAttr;
        }
        if (strokeColorAttr != null) {
            this.strokeColor = strokeColorAttr;
        }
        if (animationDurationAttr != null) {
            this.animationDuration = animationDurationAttr;
        }
        styledAttrs.recycle();
        init(context);
    }

    public CheckmarkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Must run after the attributes are read because it multiplies strokeWidth by density; 4 at
     * density 2.0 gives 8 px, truncated to int.
     */
    private void init(Context context) {
        ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getMetrics(this.displayMetrics);
        this.strokeWidth = (int)((float)this.strokeWidth * this.displayMetrics.density);
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth((float)this.strokeWidth);
        this.paint.setColor(this.strokeColor);
    }

    private void startAnimation() {
        this.firstLegLength = zeroLength;
        this.secondLegLength = zeroLength;
        this.animating = true;
        this.secondLegStarted = false;
        // The names resolve by reflection to setSecond_leg_length and setFirst_leg_length, so
        // renaming those setters stops the animation. The second animator is only prepared here;
        // setFirst_leg_length starts it.
        this.secondLegAnimator = ObjectAnimator.ofFloat(this, "second_leg_length", new float[]{zeroLength, this.secondLegMax * this.displayMetrics.density});
        this.secondLegAnimator.setDuration((long)((double)this.animationDuration * secondLegFraction));
        this.secondLegAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.firstLegAnimator = ObjectAnimator.ofFloat(this, "first_leg_length", new float[]{zeroLength, this.firstLegMax * this.displayMetrics.density});
        this.firstLegAnimator.setDuration((long)((double)this.animationDuration * firstLegFraction));
        this.firstLegAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.firstLegAnimator.start();
    }

    public void start(){
        startAnimation();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if(this.animating){
            // Integer division happens before conversion: an 8 px stroke gives a shift of 2, not
            // 2.67.
            float shift = this.strokeWidth / 3;
            Path path = new Path();

            // The first leg starts 20 dp from the left, a third of the unscaled first-leg maximum
            // below the vertical center. It runs down-right at 45 degrees because x and y grow by
            // the same length.
            float x = displayMetrics.density * 20;
            float y = this.getResources().getDimension(R.dimen.checkmark_size)/2 + this.firstLegMax / 3;

            path.moveTo(x, y);
            path.lineTo(x + this.firstLegLength, y + this.firstLegLength);

            if(this.secondLegStarted) {
                // The second leg starts at the first leg's end, raised by 2.1 times the shift so
                // the strokes meet at the corner, and runs up-right at 45 degrees.
                path.moveTo(this.firstLegLength + x, y + this.firstLegLength - shift * 2.1F);
                path.lineTo(x + this.firstLegLength + this.secondLegLength, y + this.firstLegLength - this.secondLegLength - shift * 2.1F);
            }
            canvas.drawPath(path, this.paint);
        }

        //Outer circle
        canvas.drawCircle(getResources().getDimension(R.dimen.checkmark_size)/2, getResources().getDimension(R.dimen.checkmark_size)/2,(getResources().getDimension(R.dimen.checkmark_size) - 20)/2,paint);
    }

    public float getFirst_leg_length() {
        return firstLegLength;
    }

    public float getSecond_leg_length() {
        return secondLegLength;
    }

    public void setFirst_leg_length(float newLegLength) {
        this.firstLegLength = newLegLength;
        // The animator hits this exact end value on its last frame, and only then does the second
        // leg start. Before start has run, secondLegAnimator is null and only the flag is set.
        if(newLegLength == this.firstLegMax * this.displayMetrics.density) {
            if (this.secondLegAnimator != null) {
                this.secondLegAnimator.start();
            }

            this.secondLegStarted = true;
        }

        this.invalidate();
    }


    public void setSecond_leg_length(float newLegLength) {
        this.secondLegLength = newLegLength;
        this.invalidate();
    }


}
