/*
 * Each colour holds the Android colour resource id that getColorRes returns, so route code can
 * draw a point's marker and text in it.
 */
package activity;

// Marker colours of an outing route: blue start, green end, orange points in between.
public enum MarkerColor implements Style {
    BLUE(android.R.color.holo_blue_dark),
    GREEN(android.R.color.holo_green_dark),
    ORANGE(android.R.color.holo_orange_dark);

    private final int colorRes;

    MarkerColor(int colorRes) {
        this.colorRes = colorRes;
    }

    @Override
    public int getColorRes() {
        return colorRes;
    }
}
