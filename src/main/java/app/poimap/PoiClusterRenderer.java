/*
 * Supplies marker appearance by handing each item and cluster hook to a PoiIconFactory, along with
 * the Category stored through setPoi. Every hook reads the current category at call time, so
 * setPoi should run before markers are drawn for the icons to match it.
 */
package app.poimap;

import android.content.Context;

import app.poi.Category;
import app.poi.PointOfInterest;

import com.google.android.gms.maps.model.MarkerOptions;

import g4.a_2;
import g4.b_2;

import i4.f_2;

import n2.d_2;

public class PoiClusterRenderer extends f_2 {

    private final PoiIconFactory iconFactory;
    private Category category;
    /**
     * Public switch read by X; when false, X returns false for every cluster, whatever cluster.b()
     * returns.
     */
    public boolean clusterEnabled = true;

    public PoiClusterRenderer(Context context, l2.c_2 map, g4.c_2 clusterManager,
                              PoiIconFactory iconFactory) {
        super(context, map, clusterManager);
        this.iconFactory = iconFactory;
    }

    protected void drawPoi(PointOfInterest item, MarkerOptions markerOptions) {
        iconFactory.applyPoiOptions(markerOptions, item, category);
    }

    @Override
    protected void P(b_2 item, MarkerOptions markerOptions) {
        // The cast requires every item reaching P to be a PointOfInterest; any other b_2 throws
        // ClassCastException.
        drawPoi(((PointOfInterest)item), markerOptions);
    }

    @Override
    protected void Q(a_2 cluster, MarkerOptions markerOptions) {
        iconFactory.applyClusterOptions(markerOptions, cluster, category);
    }

    @Override
    protected void U(a_2 cluster, d_2 marker) {
        iconFactory.applyClusterIcon(marker, cluster, category);
    }

    @Override
    protected boolean X(a_2 cluster) {
        // Example: b() of 1 gives false; b() of 3 with clusterEnabled true gives true.
        return cluster.b() > 1 && clusterEnabled;
    }

    public void setPoi(Category category) {
        this.category = category;
    }
}
