/*
 * Receiving side of the camera-idle callback: subclasses implement onCameraIdle, and this stub
 * dispatches transaction code 1 to it.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.binder.MapsBinderStub;

public abstract class OnCameraIdleListenerStub extends MapsBinderStub implements OnCameraIdleListener {
    public OnCameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Any other transaction code is reported as unhandled.
        if (i != 1) {
            return false;
        }
        onCameraIdle();
        // Written only after onCameraIdle returns normally.
        parcel2.writeNoException();
        return true;
    }
}
