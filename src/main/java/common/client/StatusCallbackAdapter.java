package common.client;

import android.os.RemoteException;

/**
 * Default implementation of the callback functions.
 */
public class StatusCallbackAdapter extends CommonCallbacksStub
{
    /**
     * Receives a status code.
     *
     * @param statusCode status code.
     *
     * @exception android.os.RemoteException Generic Binder RemoteException.
     */
    @Override
    public void onStatusResult(final int statusCode) throws RemoteException {}
}
