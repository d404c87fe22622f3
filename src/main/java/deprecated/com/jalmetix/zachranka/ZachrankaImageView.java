/*
 * A custom ImageView holding a list of drawable ids and an index into it. setImages replaces the
 * list, showImages and refresh draw the entry at the index, and startImageAnimation runs a
 * main-thread loop in which nextFrame advances the index, redraws and posts itself again.
 * setImages, startImageAnimation and detaching all cancel the pending frame, so at most one loop
 * runs.
 */
package deprecated.com.jalmetix.zachranka;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the steps of a first-aid picture series: one image, or all of them in turn when animated.
 * Below high resolution the images are decoded at half size to spare memory.
 */
public class ZachrankaImageView extends ImageView {

    /** Time each image of an animation stays on screen. */
    private static final long FRAME_MILLIS = 1500L;

    /**
     * null acts like FALSE, since only Boolean.TRUE.equals selects the full-size path.
     */
    public Boolean highResolution = Boolean.FALSE;

    private final List<Integer> images = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can find and cancel what postDelayed queued.
     */
    private final Runnable nextFrame = this::showNextImage;
    private int index;

    public ZachrankaImageView(Context context) {
        super(context);
    }

    public ZachrankaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the drawable resource ids to show; a null list shows nothing. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setImages(List imageIds) {
        handler.removeCallbacks(nextFrame);
        images.clear();
        if (imageIds != null) images.addAll(imageIds);
        // Resetting the index keeps it inside a shorter new list.
        index = 0;
    }

    /** Shows the first image. */
    public void showImages() {
        index = 0;
        refresh();
    }

    /** Draws the current image again. */
    public void refresh() {
        if (images.isEmpty()) {
            setImageDrawable(null);
            return;
        }
        int resId = images.get(index);
        if (Boolean.TRUE.equals(highResolution)) {
            setImageResource(resId);
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Halves each side, leaving a quarter of the pixels: an 800x600 image decodes at
            // 400x300.
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId, options);
            // A vector or shape drawable does not decode to a bitmap; it is drawn as it is.
            if (bitmap != null) setImageBitmap(bitmap); else setImageResource(resId);
        }
    }

    /** Shows the images one after another, over and over, until the view is detached. */
    public void startImageAnimation() {
        handler.removeCallbacks(nextFrame);
        showImages();
        // With one image or none, nothing is scheduled.
        if (images.size() > 1) handler.postDelayed(nextFrame, FRAME_MILLIS);
    }

    private void showNextImage() {
        if (images.isEmpty()) return;
        // For 3 images the index goes 0, 1, 2, 0.
        index = (index + 1) % images.size();
        refresh();
        handler.postDelayed(nextFrame, FRAME_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A reattached view stays on its current image until startImageAnimation is called again.
        handler.removeCallbacks(nextFrame);
        super.onDetachedFromWindow();
    }
}
