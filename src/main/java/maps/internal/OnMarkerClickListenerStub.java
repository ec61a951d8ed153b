/*
 * Receiving side of the marker-click callback. For transaction code 1 it turns the incoming binder
 * into a marker delegate, calls the subclass's onMarkerClick, and sends the boolean result back in
 * the reply.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.binder.MapsBinderStub;
import maps.binder.MarkerDelegateStub;
import maps.binder.ParcelCodec;

public abstract class OnMarkerClickListenerStub extends MapsBinderStub implements OnMarkerClickListener {
    public OnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        boolean onMarkerClick = onMarkerClick(MarkerDelegateStub.asInterface(parcel.readStrongBinder()));
        parcel2.writeNoException();
        // The boolean is written after the no-exception marker, so the caller reads the status
        // first and then the click result.
        ParcelCodec.writeBoolean(parcel2, onMarkerClick);
        return true;
    }
}
