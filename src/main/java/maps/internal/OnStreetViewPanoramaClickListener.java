/*
 * Binder callback that receives an a_2 point value when the panorama is clicked.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnStreetViewPanoramaClickListener extends IInterface {
    void onStreetViewPanoramaClick(com.google.android.gms.maps.model.a_2 point) throws RemoteException;
}
