/*
 * Binder interface for a map view. It creates the view from a wrapped inflater and container,
 * receives inflation options and lifecycle events, and exposes the map either directly through
 * getMap or later through getMapAsync. isReady reports a boolean readiness state.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import androidx.annotation.NonNull;

import dynamic.ObjectWrapper;

import javax.annotation.Nullable;

public interface MapViewDelegate extends IInterface {
    /**
     * The inflater and container arrive wrapped in ObjectWrapper, and the created view is returned
     * wrapped the same way; the Bundle must not be null.
     */
    @NonNull
    ObjectWrapper onCreateView(@NonNull ObjectWrapper inflater, @NonNull ObjectWrapper container, @NonNull Bundle bundle) throws RemoteException;

    void onInflate(@NonNull ObjectWrapper activity, @Nullable GoogleMapOptions googleMapOptions, @NonNull Bundle bundle) throws RemoteException;

    void onCreate(@NonNull Bundle bundle) throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void onLowMemory() throws RemoteException;

    @NonNull
    GoogleMapDelegate getMap() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onAttach() throws RemoteException;

    void onRestoreInstanceState(@NonNull Bundle bundle) throws RemoteException;

    void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

    boolean isReady() throws RemoteException;
}
