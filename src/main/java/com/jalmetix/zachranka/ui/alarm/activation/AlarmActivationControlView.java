/*
 * Draws five concentric rings of dots, each an arc above a round cancel button, and lights the
 * rings that the current progress value selects. An ObjectAnimator drives the "progress" property
 * through setProgress, which stores the value and redraws. restart lights step 1 and then animates
 * 2 to 4, and every time an animation ends a new run from 1 to 4 starts. A touch inside the
 * button's bounding square calls the cancel listener.
 */
package com.jalmetix.zachranka.ui.alarm.activation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.Keep;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.jalmetix.zachranka.R;

public class AlarmActivationControlView  extends View {

	private ObjectAnimator animator;
	private CancelListener cancelListener;
	private VectorDrawableCompat crossDrawable;
	/**
	 * Ring i is lit when progress - 1 <= i <= progress. With -1 no ring is lit, 1 lights rings 0
	 * and 1, and 4 lights rings 3 and 4.
	 */
	private int progress = -1;
	private boolean testMode = false;
	private Paint paint;
	private float density;

	public AlarmActivationControlView(Context context) {
		super(context);
		initPaint();
	}
	public AlarmActivationControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}
	public AlarmActivationControlView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPaint();
	}

	/**
	 * Called from every constructor. It caches the density, sizes the cross drawable to a square
	 * of the cross dimension and sets up the shared paint.
	 */
	private void initPaint() {
		density = getResources().getDisplayMetrics().density;
		crossDrawable = VectorDrawableCompat.create(getResources(), R.drawable.general_cross, null);
        crossDrawable.setBounds(0,0,getContext().getResources().getDimensionPixelSize(R.dimen.size_alarmactivation_imagecross) ,getContext().getResources().getDimensionPixelSize(R.dimen.size_alarmactivation_imagecross));
		paint = new Paint();
		Typeface tf = Typeface.createFromAsset(getContext().getAssets(), getContext().getString(R.string.font_proximanovabolditalic));
		paint.setTypeface(tf);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(ContextCompat.getColor(getContext(), R.color.zachranka_lightgreen));
	}

	public void restart(){
		cancelAnimation();
		// Rings 0 and 1 light up at once. After a 750 ms delay, progress runs from 2 to 4 over
		// 1500 ms.
		setProgress(1);
		animateProgress(2, 4);
	}

	public void cancelAnimation(){
		if(animator != null){
			animator.cancel();
			animator = null;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		int height = getHeight();
        
        // Center circle radius (space for cancel button)
        double innerRadius = getContext().getResources().getDimensionPixelSize(R.dimen.margin_alarmactivation_controlinnerradius);
        
        // Determine radius of the whole available area
		double outerRadius = (double)(Math.min(width, height) / 2) - innerRadius - 0.0F * density;
		double totalRadius = innerRadius + outerRadius;
		
		// Number of rings
		int rings = 5;
		
        // Determine angle (dot width) of the outermost ring
		double angleOffset = getAngleOffset(totalRadius, rings - 1);
        
        // Determine radius of a ring
		double availableDrawSize = outerRadius - angleOffset;
		// This equals outerRadius / innerRadius. For example, with inner 100 and outer 200 the
		// scale is 2, each i adds i * 0.5 + 1, and ringWidthSum comes to 10.
		double scale = totalRadius / innerRadius - 1.0;
		double ringWidthSum = 0;
		for(int i = 0; i < rings; i++){
			ringWidthSum += i * scaleForArc(scale) + 1.0;
		}
		double ringWidth = availableDrawSize / ringWidthSum;

		// Draw concentric circles
		for(int i = 0; i < rings; i++){
			// sumRingWidths(0) is 1, so even the innermost ring sits one ring width outside the
			// inner radius.
			double radius = innerRadius + sumRingWidths(i, scale) * ringWidth;
			drawDots(canvas, width, height, radius, getAngleOffset(radius, i), progress - 1 <= i && i <= progress);
		}

		// Draw cancel button after the circles
		drawCancelButton(canvas, width, height);
	}

	public void setTestMode(boolean testMode){
		this.testMode = testMode;
		invalidate();
	}

	private void drawCancelButton(Canvas canvas, int width, int height){
		paint.setColor(ContextCompat.getColor(getContext(), testMode ? R.color.zachranka_orange : R.color.zachranka_red));
		canvas.drawCircle(width / 2, height / 2, getContext().getResources().getDimensionPixelSize(R.dimen.size_alarmactivation_buttoncancelradius), paint);
		paint.setColor(Color.WHITE);
        // Moves the origin so the cross drawable, whose bounds start at 0,0, is centred. The
        // second translate restores the canvas.
        canvas.translate(width / 2 - getContext().getResources().getDimensionPixelSize(R.dimen.size_alarmactivation_imagecross) / 2, height / 2 - getContext().getResources().getDimensionPixelSize(R.dimen.size_alarmactivation_imagecross) / 2);
		crossDrawable.draw(canvas);
        canvas.translate(-(width / 2 - getContext().getResources().getDimensionPixelSize(R.dimen.size_alarmactivation_imagecross) / 2), -(height / 2 - getContext().getResources().getDimensionPixelSize(R.dimen.size_alarmactivation_imagecross) / 2));
	}

	private double getAngleOffset(double radius, int index){
		// Returns radius * PI / 72, which is half the arc length of one 72nd of the circle. Rings
		// above index 2 shrink by 0.7 px per step, so ring 4 loses 1.4.
		return radius * 2 * Math.PI / 72 / 2 - (index > 2 ? index - 2 : 0) * 0.7;
	}

    private double scaleForArc(double scale) {
		return scale / 4.0;
	}

    private double getSpacing(int ringIndex, double scale) {
		// The inner rings get wider gaps: ring 0 gets 0.16 extra, ring 2 gets none, and ring 3
		// gets 0.08 less.
		return 0.08 * (2.0 - ringIndex) + scaleForArc(scale);
	}

    private double sumRingWidths(int index, double scale) {
		// Starts at 1 and adds (i + 1) * spacing + 1 for each ring inside the given index.
		double sum = 1;
		for(int i = 0; i <= index - 1; i++){
			sum += ((i + 1) * getSpacing(i, scale)) + 1;
		}
		return sum;
	}

	/**
	 * Draws progress circles
	 * 
	 * @param active	whether the dots on that circle should be lighted
	 */
	private void drawDots(Canvas canvas, int width, int height, double radius, double angleOffset, boolean active){
		// 36 angles spaced 10 degrees (PI / 18) apart.
		int cups = 36;
        double[] cupAngles = new double[cups];
		for(int i = 0; i < cups; i++){
			cupAngles[i] = i * (Math.PI / 18.0);
		}
		if(active){
			paint.setColor(ContextCompat.getColor(getContext(), R.color.zachranka_puregreen));
		} else {
			paint.setColor(ContextCompat.getColor(getContext(), R.color.zachranka_lightgreen));
		}

		for(int i = 0; i < cups; i++){
			double a = cupAngles[i];
			// Only the angles strictly between 0 and 90 degrees are drawn, which is eight dots.
			// Rotated by 225 degrees they span 235 to 305 degrees, an arc above the centre.
			if(a > 0 && a < Math.PI / 2){
				canvas.drawCircle((float)(width / 2 + Math.cos(a + 5 * Math.PI / 4) * radius - angleOffset + angleOffset), (float)(height / 2 + Math.sin(a + 5 * Math.PI / 4) * radius - angleOffset + angleOffset), (float)angleOffset, paint);
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Force square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(event.getAction() == MotionEvent.ACTION_DOWN){
			int w = getWidth();
            // The hit area is the square around the cancel circle. Width alone places it, because
            // the view is square.
            float diameter = 2.0f * getContext().getResources().getDimensionPixelSize(R.dimen.size_alarmactivation_buttoncancelradius);
			float x1 = (w - diameter) / 2.0f;
			float x2 = x1 + diameter;
			float y1 = x1;
			float y2 = x2;
			float tx = event.getX();
			float ty = event.getY();
			if(tx >= x1 && tx <= x2 && ty >= y1 && ty <= y2){
				if(cancelListener != null){
					cancelListener.onCancel();
				}
			}
		}
		// Every event is consumed, even outside the button.
		return true;
	}

	private void animateProgress(int from, int to){
		cancelAnimation();
		// The animator calls setProgress by its property name, which is why that setter is kept.
		animator = ObjectAnimator.ofInt(this, "progress", new int[] { from, to });
		// 750 ms per step after a 750 ms delay, so a run from 1 to 4 lasts 2250 ms.
		animator.setDuration(750l * (to - from));
		animator.setStartDelay(750l);
		animator.setInterpolator(new LinearInterpolator());
		animator.addListener(progressListener);
		animator.start();
	}

	private AnimatorListenerAdapter progressListener = new AnimatorListenerAdapter() {
		@Override
		public void onAnimationCancel(Animator animation) {
			super.onAnimationCancel(animation);
			setProgress(-1);
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			super.onAnimationEnd(animation);
			// Every end starts a new run from 1 to 4, so the lit pair of rings keeps sweeping
			// outward.
			animateProgress(1, 4);
		}

		@Override
		public void onAnimationStart(Animator animation) {
			super.onAnimationStart(animation);
		}
	};

	@Keep
	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	/**
	 * Holds a single listener; a new call replaces the previous one.
	 */
	public void setAlarmActivationControlViewListener(CancelListener cancelListener){
		this.cancelListener = cancelListener;
	}

	public interface CancelListener{
		void onCancel();
	}
}
