// Stand-in for com.google.android.gms.maps.CameraUpdate (Play services Maps): how to move the camera, given the current one and the view size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public class CameraUpdate {
    public interface Move {
        CameraPosition apply(CameraPosition current, int width, int height);
    }

    public final Move move;

    protected CameraUpdate(Move move) { this.move = move; }
}
