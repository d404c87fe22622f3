// Stand-in for com.google.android.gms.maps.MapView (Play services Maps): a plain view drawing a placeholder map with its markers.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GoogleMap map;

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    void setMap(GoogleMap map) { this.map = map; }

    public GoogleMap getMap() { return map; }

    /**
     * Hands over whatever map setMap gave, null if none was set, whereas the Maps SDK always
     * delivers a ready GoogleMap.
     */
    public void getMapAsync(OnMapReadyCallback callback) { post(() -> callback.onMapReady(map)); }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (map != null && right > left) post(map::onLoaded);
    }

    /** Screen position of a point for the current camera (web Mercator, 256 px tiles). */
    public float[] toScreen(LatLng p) {
        CameraPosition c = map.getCameraPosition();
        double scale = 256 * Math.pow(2, c.zoom);
        double x = (p.longitude - c.target.longitude) / 360.0 * scale;
        double y = (CameraUpdateFactory.y(p.latitude) - CameraUpdateFactory.y(c.target.latitude)) * scale;
        return new float[] {(float) (getWidth() / 2.0 + x), (float) (getHeight() / 2.0 + y)};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(map != null && map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE ? Color.rgb(60, 80, 60) : Color.rgb(229, 227, 223));
        if (map == null) return;
        float d = getResources().getDisplayMetrics().density;
        for (Marker m : map.getMarkers()) {
            if (!m.isVisible() || m.getPosition() == null) continue;
            float[] xy = toScreen(m.getPosition());
            if (m.getIcon() != null && m.getIcon().getBitmap() != null) {
                int w = m.getIcon().getBitmap().getWidth(), h = m.getIcon().getBitmap().getHeight();
                // The bitmap is centred on the point, unlike the Maps SDK's default bottom-centre
                // anchor, and alpha, zIndex, tilt and bearing are ignored.
                canvas.drawBitmap(m.getIcon().getBitmap(), null,
                        new Rect((int) xy[0] - w / 2, (int) xy[1] - h / 2, (int) xy[0] + w / 2, (int) xy[1] + h / 2), paint);
            } else {
                paint.setColor(Color.rgb(219, 68, 55));
                canvas.drawCircle(xy[0], xy[1], 8 * d, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lifted near a marker does anything here; there is no panning or zooming,
        // unlike the Maps SDK's gestures.
        if (map == null || event.getAction() != MotionEvent.ACTION_UP) return true;
        float best = 24 * getResources().getDisplayMetrics().density;
        Marker hit = null;
        for (Marker m : map.getMarkers()) {
            if (!m.isVisible() || m.getPosition() == null) continue;
            float[] xy = toScreen(m.getPosition());
            float dist = (float) Math.hypot(xy[0] - event.getX(), xy[1] - event.getY());
            if (dist < best) { best = dist; hit = m; }
        }
        if (hit != null) map.performMarkerClick(hit);
        return true;
    }
}
