/*
 * Binder callback with a single argument-free call that signals a camera move has started.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnCameraMoveStartedListener extends IInterface {
    void onCameraMoveStarted() throws RemoteException;
}
