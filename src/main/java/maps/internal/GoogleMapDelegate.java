/*
 * Binder interface for one map instance. It covers camera control, adding shapes and overlays,
 * display settings, event listeners, snapshots and the hosting view's lifecycle. Camera methods
 * take updates wrapped in ObjectWrapper, the type that CameraUpdateFactory returns. Each add
 * method takes an options object and returns a delegate for the item it creates. Listener setters
 * register binder callback interfaces that the map side calls into. Every method declares
 * RemoteException because the calls cross the binder.
 */
package maps.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

import androidx.annotation.NonNull;

import dynamic.ObjectWrapper;

import javax.annotation.Nullable;

import maps.binder.CircleDelegate;
import maps.binder.GroundOverlayDelegate;
import maps.binder.IndoorBuildingDelegate;
import maps.binder.MarkerDelegate;
import maps.binder.PolygonDelegate;
import maps.binder.PolylineDelegate;
import maps.binder.TileOverlayDelegate;
import app.maps.overlay.CircleOptions;
import maps.options.GroundOverlayOptions;
import maps.options.MapStyleOptions;
import maps.options.MarkerOptions;
import maps.options.PolygonOptions;
import maps.options.PolylineOptions;
import app.maps.overlay.TileOverlayOptions;

public interface GoogleMapDelegate extends IInterface {
    @NonNull
    CameraPosition getCameraPosition() throws RemoteException;

    @NonNull
    ProjectionDelegate getProjection() throws RemoteException;

    /**
     * Unlike the NonNull getters around it, getIndoorBuilding has no annotation promising a
     * non-null result, so a caller has to allow for null.
     */
    IndoorBuildingDelegate getIndoorBuilding() throws RemoteException;

    void clear() throws RemoteException;

    /**
     * There are three animate variants: one with no callback, one with a nullable
     * CancelableCallback, and one with a duration in milliseconds plus a callback. moveCamera
     * below takes the same wrapped update but no callback.
     */
    void animateCamera(@NonNull ObjectWrapper cameraUpdate) throws RemoteException;

    void animateCameraWithCallback(ObjectWrapper cameraUpdate, @Nullable CancelableCallback callback) throws RemoteException;

    void animateCameraWithDuration(ObjectWrapper cameraUpdate, int durationMs, @Nullable CancelableCallback callback) throws RemoteException;

    void moveCamera(@NonNull ObjectWrapper cameraUpdate) throws RemoteException;

    void stopAnimation() throws RemoteException;

    /**
     * Each add method takes an options value and returns a delegate for the created item, which is
     * the handle the caller keeps for that item.
     */
    MarkerDelegate addMarker(MarkerOptions options) throws RemoteException;

    CircleDelegate addCircle(CircleOptions options) throws RemoteException;

    TileOverlayDelegate addTileOverlay(TileOverlayOptions options) throws RemoteException;

    GroundOverlayDelegate addGroundOverlay(GroundOverlayOptions options) throws RemoteException;

    PolygonDelegate addPolygon(PolygonOptions options) throws RemoteException;

    PolylineDelegate addPolyline(PolylineOptions options) throws RemoteException;

    /**
     * The map type is a plain int; getMapType reads back the value set here.
     */
    void setMapType(int mapType) throws RemoteException;

    void setMaxZoomPreference(float maxZoom) throws RemoteException;

    void setMinZoomPreference(float minZoom) throws RemoteException;

    void setPadding(int left, int top, int right, int bottom) throws RemoteException;

    int getMapType() throws RemoteException;

    /**
     * The Nullable annotation allows a null bounds value here.
     */
    void setLatLngBoundsForCameraTarget(@Nullable LatLngBounds bounds) throws RemoteException;

    /**
     * The traffic, buildings and compass settings each pair a boolean setter with a matching is
     * getter.
     */
    void setTrafficEnabled(boolean enabled) throws RemoteException;

    void setBuildingsEnabled(boolean enabled) throws RemoteException;

    boolean isTrafficEnabled() throws RemoteException;

    boolean isBuildingsEnabled() throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    @NonNull
    Location getMyLocation() throws RemoteException;

    boolean isMyLocationEnabled() throws RemoteException;

    /**
     * Unlike the other boolean setters in this interface, setIndoorEnabled returns a boolean
     * result, which isIndoorEnabled further down does not replace.
     */
    boolean setIndoorEnabled(boolean enabled) throws RemoteException;

    /**
     * Each of these listener setters accepts null, going by its annotation, and takes a binder
     * interface that the map side calls back into.
     */
    void setOnIndoorStateChangeListener(@Nullable OnIndoorStateChangeListener onIndoorStateChangeListener) throws RemoteException;

    void setOnMyLocationChangeListener(@Nullable OnMyLocationChangeListener onMyLocationChangeListener) throws RemoteException;

    void setOnMapClickListener(@Nullable OnMapClickListener onMapClickListener) throws RemoteException;

    void setOnMapLongClickListener(@Nullable OnMapLongClickListener onMapLongClickListener) throws RemoteException;

    void setInfoWindowAdapter(@Nullable InfoWindowAdapter infoWindowAdapter) throws RemoteException;

    void setOnMarkerClickListener(@Nullable OnMarkerClickListener onMarkerClickListener) throws RemoteException;

    void setOnMarkerDragListener(@Nullable OnMarkerDragListener onMarkerDragListener) throws RemoteException;

    void setOnInfoWindowClickListener(@Nullable OnInfoWindowClickListener onInfoWindowClickListener) throws RemoteException;

    void setOnInfoWindowLongClickListener(@Nullable OnInfoWindowLongClickListener onInfoWindowLongClickListener) throws RemoteException;

    void setOnInfoWindowCloseListener(@Nullable OnInfoWindowCloseListener onInfoWindowCloseListener) throws RemoteException;

    void setOnPolygonClickListener(@Nullable OnPolygonClickListener onPolygonClickListener) throws RemoteException;

    void setOnPolylineClickListener(@Nullable OnPolylineClickListener onPolylineClickListener) throws RemoteException;

    void setOnCircleClickListener(@Nullable OnCircleClickListener onCircleClickListener) throws RemoteException;

    void setOnGroundOverlayClickListener(@Nullable OnGroundOverlayClickListener onGroundOverlayClickListener) throws RemoteException;

    void setOnCameraChangeListener(@Nullable OnCameraChangeListener onCameraChangeListener) throws RemoteException;

    void setOnCameraIdleListener(@Nullable OnCameraIdleListener onCameraIdleListener) throws RemoteException;

    void setOnCameraMoveStartedListener(@Nullable OnCameraMoveStartedListener onCameraMoveStartedListener) throws RemoteException;

    void setOnCameraMoveListener(@Nullable OnCameraMoveListener onCameraMoveListener) throws RemoteException;

    void setOnCameraMoveCanceledListener(@Nullable OnCameraMoveCanceledListener onCameraMoveCanceledListener) throws RemoteException;

    void setOnMapLoadedCallback(@Nullable OnMapLoadedCallback onMapLoadedCallback) throws RemoteException;

    /**
     * There are two snapshot forms: one takes only the callback, and the other also takes a bitmap
     * wrapped in ObjectWrapper, which may be null.
     */
    void snapshot(SnapshotReadyCallback snapshotReadyCallback) throws RemoteException;

    void snapshotWithBitmap(SnapshotReadyCallback snapshotReadyCallback, @Nullable ObjectWrapper bitmap) throws RemoteException;

    /**
     * setMapStyle accepts a null style and returns a boolean result.
     */
    boolean setMapStyle(@Nullable MapStyleOptions mapStyleOptions) throws RemoteException;

    void clearOverlays() throws RemoteException;

    /**
     * Lifecycle methods for the hosting view follow. The Bundle parameters of onCreate,
     * onSaveInstanceState and onRestoreInstanceState are marked NonNull, so callers pass an empty
     * Bundle rather than null.
     */
    void onCreate(@NonNull Bundle savedInstanceState) throws RemoteException;

    void resetView() throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onSaveInstanceState(@NonNull Bundle outState) throws RemoteException;

    void onLowMemory() throws RemoteException;

    /**
     * These read the minimum and maximum zoom levels as floats and are separate from the zoom
     * preference setters above.
     */
    float getMinZoomLevel() throws RemoteException;

    float getMaxZoomLevel() throws RemoteException;

    void onRestoreInstanceState(@NonNull Bundle savedInstanceState) throws RemoteException;

    void setContentDescription(@Nullable String str) throws RemoteException;

    @NonNull
    UiSettingsDelegate getUiSettings() throws RemoteException;

    boolean isIndoorEnabled() throws RemoteException;

    void setCompassEnabled(boolean enabled) throws RemoteException;

    boolean isCompassEnabled() throws RemoteException;

    /**
     * The map is handed back through an OnMapReadyCallback, whose onMapReady receives a
     * GoogleMapDelegate.
     */
    void getMapAsync(OnMapReadyCallback callback) throws RemoteException;

    /**
     * An ActivationCallback gets activate with a listener and deactivate with no arguments; null
     * is accepted here.
     */
    void setActivationCallback(@Nullable ActivationCallback activationCallback) throws RemoteException;

    void setOnMyLocationButtonClickListener(@Nullable OnMyLocationButtonClickListener onMyLocationButtonClickListener) throws RemoteException;

    void setOnPoiClickListener(@Nullable OnPoiClickListener onPoiClickListener) throws RemoteException;

    void setOnMyLocationClickListener(@Nullable OnMyLocationClickListener onMyLocationClickListener) throws RemoteException;

}
