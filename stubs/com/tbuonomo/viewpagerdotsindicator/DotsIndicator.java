// Stand-in for com.tbuonomo.viewpagerdotsindicator.DotsIndicator (DotsIndicator, not served by any registry): one dot per page.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotsColor = Color.LTGRAY;
    private int selectedDotColor = Color.DKGRAY;
    private ViewPager2 pager;

    public DotsIndicator(Context context) { this(context, null); }

    public DotsIndicator(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    /**
     * The library's XML attributes for dot color and size are not read here; colors come only from
     * the two setters.
     */
    public DotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setDotsColor(int color) { dotsColor = color; invalidate(); }

    public void setSelectedDotColor(int color) { selectedDotColor = color; invalidate(); }

    public void attachTo(ViewPager2 viewPager) {
        pager = viewPager;
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) { invalidate(); }
        });
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter != null) adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() { requestLayout(); invalidate(); }
        });
        requestLayout();
        invalidate();
    }

    protected int count() { return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount(); }

    protected int current() { return pager.getCurrentItem(); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (count() * 16 * d), widthMeasureSpec), resolveSize((int) (16 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float d = getResources().getDisplayMetrics().density, step = 16 * d;
        float x = (getWidth() - n * step) / 2f + step / 2f;
        for (int i = 0; i < n; i++, x += step) {
            // The selected dot only changes color here, whereas the library also widens it.
            paint.setColor(i == current() ? selectedDotColor : dotsColor);
            canvas.drawCircle(x, getHeight() / 2f, 4 * d, paint);
        }
    }
}
