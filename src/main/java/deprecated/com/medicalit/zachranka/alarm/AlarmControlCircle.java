/*
 * Draws one expanding, fading ring around the alarm button; AlarmControl stacks four of these. The
 * phase from 0 to 1 sets the ring's size and transparency. An infinitely repeating animator drives
 * it by reflection until AlarmControl cancels it.
 */
package deprecated.com.medicalit.zachranka.alarm;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jalmetix.zachranka.R;

/**
 * Custom view for alarm
 */
public class AlarmControlCircle extends View {
	private int width;
	private int height;
	
	public static int pulseDuration = 3000;
	public ValueAnimator animator;
	
	float phase = 0;
	
	public int delay = 0;
	
	public AlarmControlCircle(final Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAnimator();
	}
	
	public AlarmControlCircle(final Context context, AttributeSet attrs) {
		super(context, attrs);
		initAnimator();
	}
	
	public AlarmControlCircle(final Context context) {
		super(context);
		initAnimator();
	}
	
	/**
	 * Scales only the alpha channel; for example, an opaque colour (alpha 255) with vi 0.5 becomes
	 * alpha Math.round(127.5) = 128.
	 */
	public int withAlpha(int color, float vi) {
		int a = Color.alpha(color);
		int r = Color.red(color);
		int g = Color.green(color);
		int b = Color.blue(color);
		
		int ai = Math.round(a * vi);
		color = Color.argb(ai, r, g, b);
		return color;		
	}
	
	/**
	 * delay is still 0 when constructors call this, so a staggered start needs a later call to
	 * setDelay.
	 */
	public void initAnimator() {
		animator = ObjectAnimator.ofFloat(this, "animatingPhase", 0.0f, 1.0f);
		animator.setDuration(pulseDuration);
		
		// Turn on infinite repeating
		animator.setStartDelay(delay);
		animator.setRepeatCount(ValueAnimator.INFINITE);
		animator.setRepeatMode(ObjectAnimator.RESTART);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		float density = getResources().getDisplayMetrics().density;
		
		float lineWidth = 2.0f * density;
		
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		// Alpha falls linearly from 0.8 at phase 0 to 0.12 at phase 0.85, then holds at about 0.1
		// until the ring restarts.
		paint.setColor(phase > 0.85 ? withAlpha(getResources().getColor(R.color.text_normal_green), 0.100000024f) : withAlpha(getResources().getColor(R.color.text_normal_green), 0.8f - 0.8f * phase));
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(lineWidth);
		
		int padding = (int)(5.0f * getResources().getDisplayMetrics().density);
		int buttonSize = (int)(70.0f * getResources().getDisplayMetrics().density);
		// For example, width 300 px at density 2 gives padding 10, a 140 px button and radius 70;
		// at phase 1 the ring's left edge reaches 150 - 70 + 4 - 70 = 14, just inside the padding.
		int radius = (width - 2 * padding - buttonSize) / 2;
		int centerX = width / 2;
		int halfButton = buttonSize / 2;
		
		// The ring grows from the button's edge outwards as the phase advances
		canvas.drawOval(new RectF(centerX - halfButton + lineWidth - phase * radius,
								  height / 2 - halfButton + lineWidth - phase * radius,
								  centerX + halfButton - lineWidth + phase * radius,
								  centerX + halfButton - lineWidth + phase * radius), paint);
	}
	
	/**
	 * Called by the animator by reflection through the property name animatingPhase.
	 */
	public void setAnimatingPhase(float newPhase) {
		phase = newPhase;
		invalidate();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int size = MeasureSpec.getSize(widthMeasureSpec);
		setMeasuredDimension(size, size);
		
		super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		width = w;
		height = h;
		
		super.onSizeChanged(w, h, oldw, oldh);
	}

	/**
	 * Updates the animator as well, because initAnimator read delay only once at construction.
	 */
	public void setDelay(int delay) {
		this.delay = delay;
		animator.setStartDelay(delay);
	}
}
