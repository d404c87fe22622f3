// Stand-in for com.rd.PageIndicatorView (PageIndicatorView, not served by any registry): one dot per page.
package com.rd;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class PageIndicatorView extends DotsIndicator {
    private ViewPager pager;

    public PageIndicatorView(Context context) { this(context, null); }

    public PageIndicatorView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * The dot count comes only from the pager's adapter here, whereas the library can also take it
     * from setCount.
     */
    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) { invalidate(); }
        });
        requestLayout();
        invalidate();
    }

    @Override
    protected int count() { return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount(); }

    @Override
    protected int current() { return pager.getCurrentItem(); }
}
