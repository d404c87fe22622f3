/*
 * Custom view that draws an avalanche aspect rose. readAttributes runs once in the constructor,
 * loading the colour resource ids and building both paints. setAspectRanges stores the selected
 * directions and invalidates. onDraw recomputes everything from the current size on each pass: it
 * sizes the rose to leave room for the labels, builds eight kite paths around the centre, fills
 * them, outlines them and places the cardinal labels. onMeasure forces a square so the rose has
 * the same room on both axes.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import app.font.FontLoader;
import app.resources2.AttrIds;
import app.resources2.DimenIds;
import app.resources2.ResourceIds;
import avalanche.bulletin.WindDirection;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws an eight-sector avalanche aspect rose. Each sector is filled with selectedFillColor when
 * its aspect is in aspectRanges, otherwise with defaultFillColor. N, W, S and E labels sit outside
 * the ring.
 */
public class MountainRescueAvalancheDangerRoseView extends View {

    /**
     * Sector count. The indices from getSelectedDirectionIndices and both loops in onDraw assume
     * exactly eight.
     */
    private static final int NUM_SECTORS = 8;
    /**
     * 360 / 8 gives 45 degrees per sector.
     */
    private static final float SECTOR_ANGLE = 360f / NUM_SECTORS;
    /**
     * Starts empty, so a view drawn before setAspectRanges shows every sector in the default fill.
     */
    private List<WindDirection> aspectRanges = new ArrayList<>();
    private float density;
    /**
     * Used both to draw the labels and to measure them, so getMaxLabelSize and getLabelPosition
     * depend on its text size and typeface.
     */
    private Paint textPaint;
    /**
     * Shared between fills and outlines in onDraw, so after a draw its style and colour are those
     * of the last outline pass.
     */
    private Paint strokePaint;
    /**
     * The four colour fields hold colour resource ids, not ARGB values. They are turned into
     * colours through ContextCompat.getColor each time they are used.
     */
    private int defaultFillColor = android.R.color.white;
    private int selectedFillColor = android.R.color.black;
    private int strokeColor = android.R.color.black;
    private int labelColor = android.R.color.black;

    public MountainRescueAvalancheDangerRoseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The paints exist only after readAttributes, so it must run here, before the first
        // onDraw.
        readAttributes(context, attrs);
    }

    // Angle in degrees; 0 points down (south) on screen
    private PointF offsetPoint(PointF point, float distance, float angle) {
        // Screen y grows downward, so angle 90 moves the point right (+x, east) and angle 180
        // moves it up (-y, north).
        double a = angle * Math.PI * 2 / 360.0;
        // With distance 10 from (0,0) and angle 45: x = 10·sin 45 ≈ 7.07 and y ≈ 7.07, so the
        // point moves down and right, towards south-east.
        float x = (float) (point.x + distance * Math.sin(a));
        float y = (float) (point.y + distance * Math.cos(a));
        return new PointF(x, y);
    }

    // Sector i is centred at i * 45 degrees from south, turning through east
    private List<Integer> getSelectedDirectionIndices() {
        // Indices come out in the order of aspectRanges and are not sorted.
        List<Integer> result = new ArrayList<>();

        // Directions without a case add nothing. Duplicates add the same index twice, which does
        // no harm because onDraw only calls contains(). A null element makes the enum switch throw
        // NullPointerException.
        for (WindDirection direction : aspectRanges) {
            switch (direction) {
                case NORTH:
                    // North is 4 because 4 × 45 = 180 degrees, which offsetPoint turns into
                    // straight up.
                    result.add(4);
                    break;
                case NORTH_EAST:
                    result.add(3);
                    break;
                case EAST:
                    result.add(2);
                    break;
                case SOUTH_EAST:
                    result.add(1);
                    break;
                case SOUTH:
                    result.add(0);
                    break;
                case SOUTH_WEST:
                    // 7 × 45 = 315 degrees, halfway between west at 270 and south at 360.
                    result.add(7);
                    break;
                case WEST:
                    result.add(6);
                    break;
                case NORTH_WEST:
                    result.add(5);
                    break;
            }
        }
        return result;
    }

    /**
     * Returns the larger of the tallest N/S label and the widest W/E label, which is the room one
     * label needs beyond the rose on either axis.
     */
    private int getMaxLabelSize(Context context) {
        // The labels are resolved and measured on every call, and onDraw calls this on every pass.
        List<String> nsLabels = new ArrayList<>(Arrays.asList(context.getString(WindDirection.NORTH.getNameRes()), context.getString(WindDirection.SOUTH.getNameRes())));
        int maxNsHeight = 0;
        for (String ns : nsLabels) {
            Rect rect = new Rect();
            // getTextBounds gives the tight ink bounds of the string, so the height is the glyph
            // extent, not the font's line height.
            textPaint.getTextBounds(ns, 0, ns.length(), rect);
            if (rect.height() > maxNsHeight) {
                maxNsHeight = rect.height();
            }
        }

        List<String> weLabels = new ArrayList<>(Arrays.asList(context.getString(WindDirection.WEST.getNameRes()), context.getString(WindDirection.EAST.getNameRes())));
        int maxWeWidth = 0;
        for (String we : weLabels) {
            Rect rect = new Rect();
            textPaint.getTextBounds(we, 0, we.length(), rect);
            if (rect.width() > maxWeWidth) {
                maxWeWidth = rect.width();
            }
        }
        // Example: N is 18 px tall, S 17 px, W 22 px wide and E 15 px, which gives max(18, 22) =
        // 22, reserved on every side of the rose.
        return Math.max(maxNsHeight, maxWeWidth);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Attributes are read as resource ids. A missing attribute keeps the android colour id
            // set on the field.
            TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.progressAttrs, 0, 0);
            try {
                // getResourceId returns the fallback id when the value is not a resource
                // reference, so a literal colour in the attribute is ignored.
                defaultFillColor = a.getResourceId(AttrIds.shapeRound, defaultFillColor);
                selectedFillColor = a.getResourceId(AttrIds.shapeNone, selectedFillColor);
                strokeColor = a.getResourceId(AttrIds.shapeSquare, strokeColor);
                labelColor = a.getResourceId(AttrIds.shapeOval, labelColor);

            } finally {
                // Recycled in finally so the TypedArray is released even if a read throws.
                a.recycle();
            }
        }
        // Density scales the dp constants: with density 2, the 2 dp stroke is 4 px and the 8 dp
        // label margin is 16 px.
        density = getResources().getDisplayMetrics().density;

        textPaint = new Paint();
        // The text size is read as whole pixels from a dimension resource, so it is already scaled
        // and needs no density factor.
        textPaint.setTextSize(getContext().getResources().getDimensionPixelSize(DimenIds.roseLabelTextSize));
        textPaint.setTypeface(FontLoader.loadTypeface(getContext(), ResourceIds.roseLabelFont));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        // The colour is resolved only once, here, so a later change to labelColor would not reach
        // textPaint.
        textPaint.setColor(ContextCompat.getColor(getContext(), labelColor));

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2 * density);

        // onDraw overwrites this colour, resetting it before every fill and outline.
        strokePaint.setColor(ContextCompat.getColor(getContext(), strokeColor));
    }

    /**
     * Builds a kite, not a wedge. It starts at the centre, goes to the inner point on one edge at
     * radiusFrom, then to the tip at radiusTo on the centre line, then to the inner point on the
     * other edge, and closes back to the centre. With angleSize 45 the edges lie at ±22.5 degrees.
     */
    private Path createSectorPath(PointF rectOrigin, float radiusFrom, float radiusTo, float angleCenter, float angleSize) {
        Path path = new Path();
        path.moveTo(rectOrigin.x, rectOrigin.y);
        // For sector 0 (angleCenter 0, angleSize 45) around (150,150), with radiusFrom 71.5 and
        // radiusTo 110: the first inner point lies at -22.5 degrees, about (122.6, 216.1), the tip
        // at (150, 260), and the other inner point at about (177.4, 216.1).
        PointF p = offsetPoint(rectOrigin, radiusFrom, angleCenter - angleSize / 2f);
        path.lineTo(p.x, p.y);
        p = offsetPoint(rectOrigin, radiusTo, angleCenter);
        path.lineTo(p.x, p.y);
        p = offsetPoint(rectOrigin, radiusFrom, angleCenter + angleSize / 2f);
        path.lineTo(p.x, p.y);
        // close() adds the edge back to the centre, so a stroke draws all four sides of the kite.
        path.close();
        return path;
    }

    /**
     * Only the four cardinal directions get a label. Every other direction returns null, and
     * callers skip it.
     */
    private String getDirectionLabel(Context context, WindDirection direction) {
        // The list is rebuilt on every call.
        List<WindDirection> availableDirections = Arrays.asList(WindDirection.NORTH, WindDirection.WEST, WindDirection.SOUTH, WindDirection.EAST);
        if (!availableDirections.contains(direction)) return null;
        return context.getString(direction.getNameRes());
    }

    /**
     * The returned point is the left baseline for drawText. SOUTH adds the text height so the
     * text's top sits margin below the rose; NORTH's text rises above its baseline. W and E add
     * half the height to centre the text vertically.
     */
    private PointF getLabelPosition(Context context, WindDirection direction, PointF rectOrigin, float radius) {
        String name = getDirectionLabel(context, direction);
        // Directions without a label return here, before any measuring.
        if (name == null) return null;

        // The same 8 dp margin that onDraw reserves on each side.
        float margin = 8 * density;
        Rect rect = new Rect();
        textPaint.getTextBounds(name, 0, name.length(), rect);

        switch (direction) {
            case NORTH:
                // With centre (150,150), radius 110, margin 16 and a 20 px wide text: x = 140 and
                // the baseline is at y = 24, with the text rising above it.
                return new PointF(rectOrigin.x - rect.width() / 2f, rectOrigin.y - radius - margin);
            case WEST:
                return new PointF(rectOrigin.x - radius - rect.width() - margin, rectOrigin.y + rect.height() / 2f);
            case SOUTH:
                // With the same numbers and a 14 px tall text, the baseline is at 150 + 110 + 16 +
                // 14 = 290.
                return new PointF(rectOrigin.x - rect.width() / 2f, rectOrigin.y + radius + margin + rect.height());
            case EAST:
                return new PointF(rectOrigin.x + radius + margin, rectOrigin.y + rect.height() / 2f);
        }
        // Not reached for the four directions that getDirectionLabel allows, since each of them
        // has a case above.
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();

        // Measured on every draw, so the reserved room follows the current label text and paint.
        int maxLabelSize = getMaxLabelSize(getContext());
        // Each side reserves the stroke (2 dp), the largest label and the margin (8 dp). With
        // 300x300 px, density 2 and label size 20: 300 - (4 + 20 + 16) * 2 = 220. Small views can
        // make this negative.
        float roseSize = Math.min(w - (2 * density + maxLabelSize + 8 * density) * 2, h - (2 * density + maxLabelSize + 8 * density) * 2);
        // Integer division, so on odd sizes the centre is truncated by half a pixel.
        PointF center = new PointF(w / 2, h / 2);
        // Outer radius, half of roseSize: 110 in the example above.
        float rect = roseSize / 2;
        // Inner vertices lie at 65% of the outer radius: with radius 110, they fall at 71.5.
        float diameter1 = rect * 0.65f;
        float diameter2 = rect;

        // Computed once per draw and probed with contains for each of the eight sectors.
        List<Integer> selectedDirections = getSelectedDirectionIndices();

        List<Path> sectors = new ArrayList<>();
        for (int i = 0; i < NUM_SECTORS; i++) {
            // Sector i is centred at 45·i degrees and spans 45, so the eight kites meet edge to
            // edge around the full circle.
            Path path = createSectorPath(center, diameter1, diameter2, SECTOR_ANGLE * i, SECTOR_ANGLE);
            sectors.add(path);
        }

        for (int i = 0; i < NUM_SECTORS; i++) {
            if (i >= sectors.size()) {
                continue;
            }
            Path sector = sectors.get(i);
            // The same paint serves both fills and outlines, so style and colour are reset on
            // every pass. All fills are drawn before any outline, so no neighbouring fill covers
            // an edge.
            strokePaint.setStyle(Paint.Style.FILL);
            // contains(i) boxes i to an Integer, so it checks for the value i, not for a list
            // position.
            strokePaint.setColor(ContextCompat.getColor(getContext(), selectedDirections.contains(i) ? selectedFillColor : defaultFillColor));
            canvas.drawPath(sector, strokePaint);
        }
        for (Path sector : sectors) {
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setColor(ContextCompat.getColor(getContext(), strokeColor));
            canvas.drawPath(sector, strokePaint);
        }

        // Walks every WindDirection value, and only the four cardinal ones produce a label.
        for (WindDirection direction : WindDirection.values()) {
            String label = getDirectionLabel(getContext(), direction);
            if (label == null) continue;
            // Labels are placed from the outer radius, matching the room reserved in roseSize.
            PointF labelPosition = getLabelPosition(getContext(), direction, center, diameter2);
            if (labelPosition == null) continue;
            canvas.drawText(label, labelPosition.x, labelPosition.y, textPaint);
        }
    }

    // Always measures as a square
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Kept when the width is exact and positive.
        int chosenDimension = widthSize;
        // An exact width wins, then an exact height, then the smaller of the two sizes. With both
        // sizes unspecified and zero, the view measures 0x0.
        if (widthMode != MeasureSpec.EXACTLY || widthSize <= 0) {
            if (heightMode == MeasureSpec.EXACTLY && heightSize > 0) {
                chosenDimension = heightSize;
            } else {
                // Example: an AT_MOST width of 400 and an AT_MOST height of 300 give 300 on both
                // sides.
                chosenDimension = Math.min(widthSize, heightSize);
            }
        }

        // The chosen size goes to the base measure as EXACTLY on both axes, so it reports a square
        // of that size.
        int chosenMeasureSpec = MeasureSpec.makeMeasureSpec(chosenDimension, MeasureSpec.EXACTLY);
        super.onMeasure(chosenMeasureSpec, chosenMeasureSpec);
    }

    public void setAspectRanges(List<WindDirection> aspectRanges) {
        // The caller's list is kept, not copied. invalidate() schedules a redraw with the new
        // selection.
        this.aspectRanges = aspectRanges;
        invalidate();
    }
}
