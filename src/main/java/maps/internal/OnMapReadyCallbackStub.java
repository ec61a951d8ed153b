/*
 * Receiving side of the map-ready callback. For transaction code 1 it reads a strong binder from
 * the parcel, turns it into a GoogleMapDelegate, and passes it to the subclass's onMapReady. It
 * then writes the no-exception marker into the reply.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import maps.binder.MapsBinderStub;

public abstract class OnMapReadyCallbackStub extends MapsBinderStub implements OnMapReadyCallback {
    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        IBinder binder = parcel.readStrongBinder();
        GoogleMapDelegate delegate;
        // A null binder is passed on as a null delegate rather than being wrapped in a proxy.
        if (binder == null) {
            delegate = null;
        } else {
            // Use the local interface if the binder lives in this process, else a proxy.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            delegate = local instanceof GoogleMapDelegate ? (GoogleMapDelegate) local : new GoogleMapDelegateProxy(binder);
        }
        onMapReady(delegate);
        // Reached only after onMapReady returns; if the callback throws, no marker is written
        // here.
        parcel2.writeNoException();
        return true;
    }
}
