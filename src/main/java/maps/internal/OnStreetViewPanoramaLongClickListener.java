/*
 * Binder callback that receives an a_2 point value when the panorama is long-clicked.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnStreetViewPanoramaLongClickListener extends IInterface {
    void onStreetViewPanoramaLongClick(com.google.android.gms.maps.model.a_2 point) throws RemoteException;
}
