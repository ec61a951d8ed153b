/*
 * Binder callback that receives the StreetViewPanoramaDelegate once the panorama is ready.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnStreetViewPanoramaReadyCallback extends IInterface {
    void onStreetViewPanoramaReady(StreetViewPanoramaDelegate streetViewPanoramaDelegate) throws RemoteException;
}
