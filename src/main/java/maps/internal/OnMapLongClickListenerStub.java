/*
 * Receiving side of the map long-click callback: for transaction code 1 it decodes a LatLng from
 * the parcel and passes it to the subclass's onMapLongClick.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import maps.binder.MapsBinderStub;
import maps.binder.ParcelCodec;

public abstract class OnMapLongClickListenerStub extends MapsBinderStub implements OnMapLongClickListener {
    public OnMapLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        // The LatLng is read through ParcelCodec using LatLng.CREATOR before the callback runs.
        onMapLongClick(ParcelCodec.createFromParcel(parcel, LatLng.CREATOR));
        parcel2.writeNoException();
        return true;
    }
}
