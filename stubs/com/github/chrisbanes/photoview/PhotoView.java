// Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView, JitPack only): an image view that keeps its zoom bounds.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private float minimumScale = 1f, mediumScale = 1.75f, maximumScale = 3f;

    public PhotoView(Context context) { this(context, null); }

    public PhotoView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public float getMinimumScale() { return minimumScale; }

    public float getMaximumScale() { return maximumScale; }

    /**
     * Unchecked here; PhotoView throws IllegalArgumentException unless minimum < medium < maximum.
     * Nothing in this view zooms.
     */
    public void setMinimumScale(float scale) { minimumScale = scale; }

    public void setMediumScale(float scale) { mediumScale = scale; }

    public void setMaximumScale(float scale) { maximumScale = scale; }
}
