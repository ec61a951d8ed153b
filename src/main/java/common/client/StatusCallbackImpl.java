package common.client;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Default callback implementation.
 */
public final class StatusCallbackImpl extends StatusCallbackAdapter
{
    /**
     * It receives the Status for each reply and must not be null, since onStatusResult calls it
     * without a check.
     */
    public final com.google.android.gms.common.api.internal.b_2.b_3 callback;

    public StatusCallbackImpl(final com.google.android.gms.common.api.internal.b_2.b_3 _callback)
    {
        super();
        this.callback = _callback;
    }

    /**
     * Receives the status result and passes it on as a Status.
     *
     * @param statusCode status result.
     *
     * @exception android.os.RemoteException Generic Binder RemoteException.
     */
    @Override
    public final void onStatusResult(
        final int statusCode) throws RemoteException {
        // Any int the service sends becomes a Status as it is, with no range check.
        Status status = new Status(statusCode);
        this.callback.a(status);
    }
}
