/*
 * Rebuilds a CameraPosition from a parcel by reading one header per field and routing it by the
 * number b_2.O gives, until the data position reaches the end value b_2.i0 returned at the start.
 * A number that never appears keeps its default: null for the LatLng and 0 for each float.
 */
package app.maps.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import tc.b_2;

public final class CameraPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = b_2.i0(parcel);
        LatLng latLng = null;
        float f = 0.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        while (parcel.dataPosition() < i) {
            int header = b_2.X(parcel);
            switch (b_2.O(header)) {
                case 2:
                    latLng = b_2.C(parcel, header, LatLng.CREATOR);
                    break;
                case 3:
                    f2 = b_2.V(parcel, header);
                    break;
                case 4:
                    f3 = b_2.V(parcel, header);
                    break;
                case 5:
                    f = b_2.V(parcel, header);
                    break;
                default:
                    b_2.h0(parcel, header);
                    break;
            }
        }
        b_2.N(parcel, i);
        // f2, f3 and f hold fields 3, 4 and 5, so the arguments follow field-number order despite
        // the variable names.
        return new CameraPosition(latLng, f2, f3, f);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CameraPosition[i];
    }
}
