/*
 * Receiving side of the camera-move callback: subclasses implement onCameraMove, and this stub
 * dispatches transaction code 1 to it.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import maps.binder.MapsBinderStub;

public abstract class OnCameraMoveListenerStub extends MapsBinderStub implements OnCameraMoveListener {
    public OnCameraMoveListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes other than 1 return false and leave the reply untouched.
        if (i != 1) {
            return false;
        }
        onCameraMove();
        parcel2.writeNoException();
        return true;
    }
}
