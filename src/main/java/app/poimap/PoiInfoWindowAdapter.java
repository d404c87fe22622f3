/*
 * Builds the popup for a map marker by inflating a two-label layout and filling the labels from
 * the marker's c() and b() values.
 */
package app.poimap;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import l2.c_2;

import n2.d_2;

public class PoiInfoWindowAdapter implements c_2.a_2 {

    private final LayoutInflater inflater;

    public PoiInfoWindowAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    @Override
    public View a(d_2 marker) {
        return null;
    }

    @Override
    public View f(d_2 marker) {
        // Inflating with a null parent creates a new view on every call, and the root's layout
        // params from XML are not applied.
        View view = inflater.inflate(LayoutIds.p_poi_map_marker_label, null);

        TextView label1 = view.findViewById(ViewIds.label1);
        TextView label2 = view.findViewById(ViewIds.label2);
        label1.setText(marker.c());
        label2.setText(marker.b());

        return view;
    }
}
