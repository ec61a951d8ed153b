/*
 * Rebuilds TileOverlayOptions from a parcel by reading numbered fields until the data position
 * reaches the end value from b_2.i0. It then passes the values to the constructor in field-number
 * order, 2 through 6, and sends unknown numbers to b_2.h0.
 */
package app.maps.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import tc.b_2;

public final class TileOverlayOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = b_2.i0(parcel);
        IBinder binder = null;
        float zIndex = 0.0f;
        float transparency = 0.0f;
        // These are the defaults for fields that never appear. fadeIn starts true but visible
        // starts false, so a parcel without field 3 yields options with visible false.
        boolean fadeIn = true;
        boolean visible = false;
        while (parcel.dataPosition() < i) {
            int header = b_2.X(parcel);
            switch (b_2.O(header)) {
                case 2:
                    binder = b_2.Y(parcel, header);
                    break;
                case 3:
                    visible = b_2.P(parcel, header);
                    break;
                case 4:
                    zIndex = b_2.V(parcel, header);
                    break;
                case 5:
                    fadeIn = b_2.P(parcel, header);
                    break;
                case 6:
                    transparency = b_2.V(parcel, header);
                    break;
                default:
                    b_2.h0(parcel, header);
                    break;
            }
        }
        b_2.N(parcel, i);
        return new TileOverlayOptions(binder, visible, zIndex, fadeIn, transparency);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TileOverlayOptions[i];
    }
}
