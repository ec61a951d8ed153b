/*
 * Receiving side of the panorama-click callback: for transaction code 1 it decodes an a_2 value
 * through its CREATOR and passes it to the subclass's onStreetViewPanoramaClick.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.binder.MapsBinderStub;
import maps.binder.ParcelCodec;

public abstract class OnStreetViewPanoramaClickListenerStub extends MapsBinderStub implements OnStreetViewPanoramaClickListener {
    public OnStreetViewPanoramaClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        // The value is decoded before the callback runs, and the no-exception marker follows only
        // after it returns.
        onStreetViewPanoramaClick(ParcelCodec.createFromParcel(parcel, com.google.android.gms.maps.model.a_2.CREATOR));
        parcel2.writeNoException();
        return true;
    }
}
