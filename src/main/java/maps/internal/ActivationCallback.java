/*
 * Binder interface with a paired activate call, which hands over a listener, and a deactivate call
 * that takes no arguments.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface ActivationCallback extends IInterface {

    void activate(ActivationListener listener) throws RemoteException;

    void deactivate() throws RemoteException;
}
