/*
 * Rebuilds a VisibleRegion from a parcel. Fields 2 to 5 are LatLng values and field 6 is a
 * LatLngBounds, and each stays null if it never appears. The loop reads headers until the data
 * position reaches the end value from b_2.i0 and sends unknown numbers to b_2.h0. The constructor
 * takes the values in field-number order.
 */
package app.maps.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import tc.b_2;

public final class VisibleRegionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = b_2.i0(parcel);
        LatLng latLng = null;
        LatLng latLng2 = null;
        LatLng latLng3 = null;
        LatLng latLng4 = null;
        LatLngBounds latLngBounds = null;
        while (parcel.dataPosition() < i) {
            int header = b_2.X(parcel);
            switch (b_2.O(header)) {
                case 2:
                    latLng = b_2.C(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    latLng2 = b_2.C(parcel, header, LatLng.CREATOR);
                    break;
                case 4:
                    latLng3 = b_2.C(parcel, header, LatLng.CREATOR);
                    break;
                case 5:
                    latLng4 = b_2.C(parcel, header, LatLng.CREATOR);
                    break;
                case 6:
                    latLngBounds = b_2.C(parcel, header, LatLngBounds.CREATOR);
                    break;
                default:
                    b_2.h0(parcel, header);
                    break;
            }
        }
        b_2.N(parcel, i);
        return new VisibleRegion(latLng, latLng2, latLng3, latLng4, latLngBounds);
    }

    @Override
    public final Object[] newArray(int i) {
        // Only allocates the array: its slots start null, and a negative size throws
        // NegativeArraySizeException.
        return new VisibleRegion[i];
    }
}
