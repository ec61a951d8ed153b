/*
 * Receiving side of the move-cancelled callback: subclasses implement onCameraMoveCanceled, and
 * this stub dispatches transaction code 1 to it.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.binder.MapsBinderStub;

public abstract class OnCameraMoveCanceledListenerStub extends MapsBinderStub implements OnCameraMoveCanceledListener {
    public OnCameraMoveCanceledListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        onCameraMoveCanceled();
        // Written only after the callback returns, so an exception from it skips the success
        // marker.
        parcel2.writeNoException();
        return true;
    }
}
