/*
 * Immutable geographic point that is normalized when built from numbers and passed between Android
 * components through a Parcel as two doubles, latitude then longitude.
 */
package com.jalmetix.common.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLng implements Parcelable {
    public static final Creator<LatLng> CREATOR = new Creator() {
        @Override
        public LatLng createFromParcel(Parcel parcel) {
            return new LatLng(parcel);
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };
    public final double latitude;
    public final double longitude;

    public LatLng(double lat, double lng) {
        // wrap longitude into [-180, 180), clamp latitude into [-90, 90]
        if (!(lng < -180.0D) && lng < 180.0D) {
            this.longitude = lng;
        } else {
            // An out-of-range longitude is shifted by 180, reduced modulo 360, lifted by 360 to
            // undo Java's negative remainder, reduced again and shifted back: 190 gives (10 % 360
            // + 360) % 360 - 180 = -170, and 180 itself gives -180.
            this.longitude = ((lng - 180.0D) % 360.0D + 360.0D) % 360.0D - 180.0D;
        }

        this.latitude = Math.max(-90.0D, Math.min(90.0D, lat));
    }

    /**
     * Reads the fields in the order writeToParcel writes them and skips normalization, so values
     * come back exactly as written.
     */
    protected LatLng(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LatLng)) {
            return false;
        } else {
            LatLng o = (LatLng) other;
            // Comparing bit patterns makes NaN equal NaN while 0.0 and -0.0 differ; hashCode
            // hashes the same bits so equal points hash equally.
            return Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(o.latitude) && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(o.longitude);
        }
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(this.latitude);
        int result = 31 + (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.longitude);
        return result * 31 + (int)(bits ^ bits >>> 32);
    }

    @Override
    public String toString() {
        double value = this.latitude;
        StringBuilder builder = (new StringBuilder(60)).append("lat/lng: (").append(value).append(",");
        value = this.longitude;
        return builder.append(value).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }
}
