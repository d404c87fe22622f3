// Stand-in: minified name of com.google.android.gms.maps.CameraUpdate (Play services Maps).
package l2;

import com.google.android.gms.maps.CameraUpdate;

public class a_2 extends CameraUpdate {
    a_2(CameraUpdate.Move move) { super(move); }
}
