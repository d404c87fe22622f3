// Stand-in: minified name of com.google.maps.android.data.geojson.GeoJsonParser (android-maps-utils): reads a GeoJSON object; i() is getFeatures.
package X4;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class g_2 {
    private final List<a_2> features = new ArrayList<>();

    public g_2(JSONObject geoJson) {
        try {
            String type = geoJson.getString("type");
            if (type.equals("FeatureCollection")) {
                JSONArray array = geoJson.getJSONArray("features");
                for (int i = 0; i < array.length(); i++) {
                    a_2 feature = feature(array.getJSONObject(i));
                    if (feature != null) features.add(feature);
                }
            } else if (type.equals("Feature")) {
                a_2 feature = feature(geoJson);
                if (feature != null) features.add(feature);
            } else {
                W4.b_2 geometry = geometry(geoJson);
                if (geometry != null) features.add(new a_2(geometry, null, null));
            }
        } catch (JSONException e) {
            // Malformed input throws here, unlike the library's parser, which logs a warning and
            // leaves the feature list empty.
            throw new IllegalArgumentException("GeoJSON could not be parsed", e);
        }
    }

    public List<a_2> i() { return features; }

    private static a_2 feature(JSONObject json) throws JSONException {
        if (!"Feature".equals(json.optString("type"))) return null;
        String id = json.has("id") ? json.get("id").toString() : null;
        Map<String, String> properties = new HashMap<>();
        JSONObject props = json.optJSONObject("properties");
        if (props != null) {
            for (Iterator<String> keys = props.keys(); keys.hasNext(); ) {
                String key = keys.next();
                properties.put(key, props.isNull(key) ? null : props.get(key).toString());
            }
        }
        JSONObject geometry = json.optJSONObject("geometry");
        return new a_2(geometry == null ? null : geometry(geometry), id, properties);
    }

    private static W4.b_2 geometry(JSONObject json) throws JSONException {
        String type = json.getString("type");
        if (type.equals("GeometryCollection")) {
            JSONArray array = json.getJSONArray("geometries");
            List<W4.b_2> parts = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                W4.b_2 g = geometry(array.getJSONObject(i));
                if (g != null) parts.add(g);
            }
            return new b_2(parts);
        }
        JSONArray c = json.getJSONArray("coordinates");
        switch (type) {
            case "Point": return new h_2(point(c));
            case "LineString": return new c_2(points(c));
            case "Polygon": return new i_2(rings(c));
            case "MultiPoint": {
                List<h_2> parts = new ArrayList<>();
                for (int i = 0; i < c.length(); i++) parts.add(new h_2(point(c.getJSONArray(i))));
                return new e_2(parts);
            }
            case "MultiLineString": {
                List<c_2> parts = new ArrayList<>();
                for (int i = 0; i < c.length(); i++) parts.add(new c_2(points(c.getJSONArray(i))));
                return new d_2(parts);
            }
            case "MultiPolygon": {
                List<i_2> parts = new ArrayList<>();
                for (int i = 0; i < c.length(); i++) parts.add(new i_2(rings(c.getJSONArray(i))));
                return new f_2(parts);
            }
            default: return null;
        }
    }

    private static LatLng point(JSONArray c) throws JSONException { return new LatLng(c.getDouble(1), c.getDouble(0)); }

    private static List<LatLng> points(JSONArray c) throws JSONException {
        List<LatLng> out = new ArrayList<>();
        for (int i = 0; i < c.length(); i++) out.add(point(c.getJSONArray(i)));
        return out;
    }

    private static List<List<LatLng>> rings(JSONArray c) throws JSONException {
        List<List<LatLng>> out = new ArrayList<>();
        for (int i = 0; i < c.length(); i++) out.add(points(c.getJSONArray(i)));
        return out;
    }
}
