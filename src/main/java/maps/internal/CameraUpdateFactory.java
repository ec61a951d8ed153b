/*
 * Binder interface whose methods each build a camera update from zoom values, a centre, scroll
 * offsets, bounds or a full CameraPosition, and return it wrapped in an ObjectWrapper. That
 * wrapped type matches the cameraUpdate parameter of GoogleMapDelegate's moveCamera and
 * animateCamera methods. Calls cross the binder, so each one may throw RemoteException.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import androidx.annotation.NonNull;

import dynamic.ObjectWrapper;

public interface CameraUpdateFactory extends IInterface {
    @NonNull
    ObjectWrapper zoomToSize(float f, int i, int i2) throws RemoteException;

    @NonNull
    ObjectWrapper zoomTo(float f) throws RemoteException;

    @NonNull
    ObjectWrapper centerOn(@NonNull LatLng latLng) throws RemoteException;

    @NonNull
    ObjectWrapper centerAndZoom(@NonNull LatLng latLng, float f) throws RemoteException;

    @NonNull
    ObjectWrapper scrollBy(float f, float f2) throws RemoteException;

    @NonNull
    ObjectWrapper fitBounds(@NonNull LatLngBounds latLngBounds, int i, int i2, int i3) throws RemoteException;

    /**
     * Unlike the other methods here, cameraTo takes a complete CameraPosition instead of deriving
     * the update from a single value or from bounds.
     */
    @NonNull
    ObjectWrapper cameraTo(@NonNull CameraPosition cameraPosition) throws RemoteException;

    @NonNull
    ObjectWrapper fitBoundsWithPadding(@NonNull LatLngBounds latLngBounds, int i) throws RemoteException;

    @NonNull
    ObjectWrapper zoomBy(float f) throws RemoteException;

    @NonNull
    ObjectWrapper zoomIn() throws RemoteException;

    /**
     * zoomIn and zoomOut take no arguments, while zoomBy and zoomTo take a float.
     */
    @NonNull
    ObjectWrapper zoomOut() throws RemoteException;
}
