/*
 * Receiving side of the panorama-ready callback. For transaction code 1 it reads a strong binder
 * from the parcel, turns it into a StreetViewPanoramaDelegate, and passes it to the subclass's
 * onStreetViewPanoramaReady. Any other code returns false without touching the reply.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import maps.binder.MapsBinderStub;

public abstract class OnStreetViewPanoramaReadyCallbackStub extends MapsBinderStub implements OnStreetViewPanoramaReadyCallback {
    public OnStreetViewPanoramaReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        IBinder binder = parcel.readStrongBinder();
        StreetViewPanoramaDelegate delegate;
        // A null binder is passed on as a null delegate instead of being wrapped in a proxy.
        if (binder == null) {
            delegate = null;
        } else {
            // Use the local interface if the binder lives in this process, else a proxy.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            delegate = local instanceof StreetViewPanoramaDelegate ? (StreetViewPanoramaDelegate) local : new StreetViewPanoramaDelegateProxy(binder);
        }
        onStreetViewPanoramaReady(delegate);
        // Reached only after onStreetViewPanoramaReady returns; if the callback throws, no marker
        // is written here.
        parcel2.writeNoException();
        return true;
    }
}
