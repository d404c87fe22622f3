// Stand-in: minified name of com.google.android.gms.maps.MapsInitializer (Play services Maps); b is initialize, a_2 the Renderer.
package l2;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;

public final class d_2 {
    public enum a_2 { LEGACY, LATEST }

    private d_2() {}

    public static int b(Context context, a_2 renderer, MapsInitializer.OnMapsSdkInitializedCallback callback) {
        return MapsInitializer.initialize(context, renderer == null ? null : MapsInitializer.Renderer.valueOf(renderer.name()), callback);
    }
}
