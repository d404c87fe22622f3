// Stand-in for com.viewpagerindicator.CirclePageIndicator (ViewPagerIndicator, not served by any registry): one dot per page.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import com.rd.PageIndicatorView;

public class CirclePageIndicator extends PageIndicatorView {
    public CirclePageIndicator(Context context) { this(context, null); }

    /**
     * None of the library's XML style attributes, such as fill color or radius, are read.
     */
    public CirclePageIndicator(Context context, AttributeSet attrs) { super(context, attrs); }
}
