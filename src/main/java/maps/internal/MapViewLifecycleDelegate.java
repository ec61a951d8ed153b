/*
 * Binder interface that carries lifecycle events to a map view and gives access to its map and its
 * view. Unlike MapViewDelegate, it has no onCreateView, onInflate, onAttach or isReady; the view
 * is fetched through getView as an ObjectWrapper.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import dynamic.ObjectWrapper;

public interface MapViewLifecycleDelegate extends IInterface {
    void onCreate(@NonNull Bundle savedInstanceState) throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onLowMemory() throws RemoteException;

    void onRestoreInstanceState(@NonNull Bundle savedInstanceState) throws RemoteException;

    void getMapAsync(OnMapReadyCallback mapReadyCallback) throws RemoteException;

    @NonNull
    GoogleMapDelegate getMap() throws RemoteException;

    @NonNull
    ObjectWrapper getView() throws RemoteException;
}
