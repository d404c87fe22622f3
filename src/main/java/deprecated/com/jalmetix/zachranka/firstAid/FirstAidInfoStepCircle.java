/*
 * Custom view that draws a stroked circle in the theme's step-circle color, with an optional
 * centered number inside. onMeasure takes the full sizes from the measure specs and derives the
 * radius that onDraw uses, so any draw before measuring uses radius 0.
 */
package deprecated.com.jalmetix.zachranka.firstAid;

import app.resources2.Colors;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.theme.ThemeAttributes;

public class FirstAidInfoStepCircle extends View
{
	Paint paint;
	/**
	 * Serves as both the stroke width and the circle's inset from the view's top-left edge.
	 */
	private final int strokePadding = 4;
	private float radius;
	private final Rect textBounds = new Rect(); 
	public int number;
	public boolean showNumber = true;
	public FirstAidInfoStepCircle(Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet);
		number = 0;
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	protected void onDraw(Canvas canvas) 
	{
		// draw background circle
		paint.setColor(ThemeAttributes.resolveAttribute2(getContext(), Colors.stepCircle));
		paint.setStyle(Paint.Style.STROKE);
		paint.setAlpha(0xff);
		paint.setStrokeWidth(strokePadding);
		canvas.drawCircle(strokePadding + radius, strokePadding + radius, radius, paint);

		if (showNumber) {
			paint.setStyle(Paint.Style.FILL);
			// The text size is half the view height, so a 40 px high view gives 20 px text. The
			// baseline moves down by half the text bounds height so the digits sit centered on the
			// circle's center.
			paint.setTextSize((float) (this.getHeight() / 2));

			String number_text = Integer.toString(number);
			paint.getTextBounds(number_text, 0, number_text.length(), textBounds);
			canvas.drawText(number_text, strokePadding + radius, strokePadding + radius + textBounds.height() / 2, paint);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) 
	{
		int desiredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
		int desiredHeight = View.MeasureSpec.getSize(heightMeasureSpec);
		// The radius fits the smaller side minus the padding, in integer math. A 48 by 40 spec
		// gives min(24 - 4, 20 - 4) = 16, which puts the center at 4 + 16 = 20.
		radius = Math.min((desiredWidth / 2 - strokePadding), (desiredHeight / 2 - strokePadding));
		setMeasuredDimension(desiredWidth, desiredHeight);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
