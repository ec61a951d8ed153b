/*
 * Binder callback that receives a CameraPosition each time a camera change is reported.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public interface OnCameraChangeListener extends IInterface {
    void onCameraChange(CameraPosition cameraPosition) throws RemoteException;
}
