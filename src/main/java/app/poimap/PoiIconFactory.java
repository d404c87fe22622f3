/*
 * Draws round marker bitmaps for single points and for clusters, then puts them on MarkerOptions
 * or on an existing marker. The fill colour depends on whether the category's AlertConfig is
 * enabled. Both drawing routines stack the same three layers: a filled disc, a white ring inset by
 * the shadow width, and a translucent black ring at the full radius. The package-private resources
 * and context fields are assigned from outside by PoiIconFactoryInjector and must be set before
 * any apply method runs. Each call creates a new bitmap.
 */
package app.poimap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import app.font.FontLoader;
import app.location.LatLngMapper;
import app.model2.AlertConfig;
import app.poi.Category;
import app.poi.PointOfInterest;
import app.resources.ResourceHelper;
import app.resources2.Colors2;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;

import com.google.android.gms.maps.model.MarkerOptions;
import com.jalmetix.common.location.LatLng;

import g4.a_2;

import n2.b_2;
import n2.c_2;
import n2.d_2;

public class PoiIconFactory {

    /**
     * Every size, colour and drawable comes through this helper, so it must be set before drawing.
     */
    ResourceHelper resources;
    /**
     * Used only to load the typeface for the cluster label.
     */
    Context context;

    private b_2 drawPoiIcon(Category category) {
        AlertConfig icon = category.getIcon();

        int size = (int) resources.getDimension2(DimenIds.poi_icon_size);
        int iconSize = (int) resources.getDimension2(DimenIds.poi_icon_image_size);
        int strokeWidth = (int) resources.getDimension2(DimenIds.marker_stroke_width);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Stroke width is taken off both sides so the rings stay inside the bitmap; for example,
        // size 48 with stroke 2 gives radius 22 and center 24.
        float radius = (size - (strokeWidth * 2)) / 2f;
        float center = radius + strokeWidth;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        // A null AlertConfig is drawn in the disabled colour.
        paint.setColor(resources.getColor((icon != null && icon.isEnabled()) ? Colors2.marker_enabled : Colors2.marker_disabled));
        canvas.drawCircle(center, center, radius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(resources.getDimension2(DimenIds.marker_stroke_width));
        paint.setColor(resources.getColor(android.R.color.white));
        // Insetting by the shadow width keeps the white ring inside the dark ring drawn next at
        // the full radius.
        canvas.drawCircle(center, center, radius - resources.getDimension2(DimenIds.marker_shadow_width), paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(resources.getDimension2(DimenIds.marker_shadow_width));
        // An alpha of 64 out of 255 makes the black ring about a quarter opaque, so it reads as a
        // soft shadow.
        paint.setColor(androidx.core.graphics.ColorUtils.setAlphaComponent(resources.getColor(android.R.color.black), 64));
        canvas.drawCircle(center, center, radius, paint);

        if (icon != null && icon.getSnoozeMinutes() != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(resources.getColor(android.R.color.white));
            Drawable iconDrawable = resources.getDrawable(icon.getSnoozeMinutes());
            // scale the longer side to the icon size and keep the aspect ratio
            int iconWidth = iconSize;
            int iconHeight;
            // Example: iconSize 24 with a 10x20 drawable gives width 12 and height 24; a square
            // drawable takes the else branch and stays 24x24.
            if (iconDrawable.getIntrinsicHeight() > iconDrawable.getIntrinsicWidth()) {
                iconWidth = (int) (iconSize * (((float) iconDrawable.getIntrinsicWidth()) / iconDrawable.getIntrinsicHeight()));
                iconHeight = iconSize;
            } else {
                iconHeight = (int) (iconSize * (((float) iconDrawable.getIntrinsicHeight()) / iconDrawable.getIntrinsicWidth()));
            }
            // The padding centres the drawable; with size 48 and width 12 the bounds run from 18
            // to 30, while an odd width such as 13 gives padding 17 and bounds from 17 to 31, one
            // pixel wider.
            int horizontalPadding = (size - iconWidth) / 2;
            int verticalPadding = (size - iconHeight) / 2;
            iconDrawable.setBounds(horizontalPadding, verticalPadding, size - horizontalPadding, size - verticalPadding);
            iconDrawable.draw(canvas);
        }

        return c_2.a(bitmap);
    }

    /**
     * Builds the cluster badge with the same layered circle as drawPoiIcon, choosing its size from
     * how many characters cluster.b() prints as, and draws that value centred in white.
     */
    private b_2 drawClusterIcon(a_2 cluster, Category category) {
        Bitmap bitmap;
        int iconSize;
        // A value that prints as three or more characters, such as 100, selects the large size so
        // the text fits, while 99 keeps the normal size.
        if (("" + cluster.b()).length() > 2) {
            iconSize = (int) resources.getDimension2(DimenIds.cluster_icon_size_large);
        } else {
            iconSize = (int) resources.getDimension2(DimenIds.cluster_icon_size);
        }

        // The padding dimension stands in for the stroke width when the radius is computed, but
        // the ring itself is still drawn with marker_stroke_width.
        int strokeWidth = (int) resources.getDimension2(DimenIds.cluster_icon_padding);
        bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float radius = (iconSize - (strokeWidth * 2)) / 2f;
        float center = radius + strokeWidth;

        AlertConfig icon = category.getIcon();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(resources.getColor((icon != null && icon.isEnabled()) ? Colors2.marker_enabled : Colors2.marker_disabled));
        canvas.drawCircle(center, center, radius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(resources.getDimension2(DimenIds.marker_stroke_width));
        paint.setColor(resources.getColor(android.R.color.white));
        canvas.drawCircle(center, center, radius - resources.getDimension2(DimenIds.marker_shadow_width), paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(resources.getDimension2(DimenIds.marker_shadow_width));
        paint.setColor(androidx.core.graphics.ColorUtils.setAlphaComponent(resources.getColor(android.R.color.black), 64));
        canvas.drawCircle(center, center, radius, paint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(resources.getColor(android.R.color.white));
        paint.setTypeface(FontLoader.loadTypeface(context, ResourceIds.marker_label_font));

        // The same length test as above, so large badges also get the text size meant for longer
        // labels.
        if (("" + cluster.b()).length() > 2) {
            paint.setTextSize(resources.getDimension2(DimenIds.cluster_text_size_long));
        } else {
            paint.setTextSize(resources.getDimension2(DimenIds.cluster_text_size));
        }
        paint.setStrokeWidth(0.0f);
        paint.setTextAlign(Paint.Align.CENTER);
        int x = canvas.getWidth() / 2;
        // Ascent is negative and descent is positive, so subtracting their average moves the
        // baseline down until the glyphs are vertically centred on the canvas.
        int y = (int) (canvas.getHeight() / 2 - ((paint.descent() + paint.ascent()) / 2));
        canvas.drawText("" + cluster.b(), x, y, paint);
        return c_2.a(bitmap);
    }

    public void applyClusterOptions(MarkerOptions markerOptions, a_2 cluster, Category poi) {
        // Anchoring at 0.5, 0.5 centres the round badge on its position instead of at the default
        // bottom-centre.
        markerOptions
                .icon(drawClusterIcon(cluster, poi))
                .anchor(0.5f, 0.5f);
    }

    public void applyPoiOptions(MarkerOptions markerOptions, PointOfInterest item, Category poi) {
        LatLng location = item.getLocation();
        // A null location leaves whatever position the options already held.
        if (location != null) {
            markerOptions.position(LatLngMapper.toGoogleLatLng(location));
        }
        markerOptions
                .title(item.getTitle2())
                .snippet(item.getAddress())
                .icon(drawPoiIcon(poi))
                .anchor(0.5f, 0.5f);
    }

    public void applyClusterIcon(d_2 marker, a_2 cluster, Category poi) {
        // Draws a fresh bitmap on every call and passes it to marker.f.
        marker.f(drawClusterIcon(cluster, poi));
    }
}
