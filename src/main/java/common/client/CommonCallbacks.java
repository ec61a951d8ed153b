package common.client;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The service calls this with a status code. CommonCallbacksStub dispatches transaction 1 to it.
 */
public interface CommonCallbacks extends IInterface {

    /**
     * Create the callback that is used to return the result.
     *
     * @param statusCode status code returned by server.
     *
     * @exception android.os.RemoteException Generic Binder RemoteException.
     */
    public void onStatusResult(
        int statusCode) throws RemoteException;

}
