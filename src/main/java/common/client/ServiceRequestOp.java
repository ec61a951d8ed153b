package common.client;

import android.os.RemoteException;

/**
 * Implementing a service request method. This is the call that actually talks to the
 * service implementation.
 */
public final class ServiceRequestOp extends StatusResultBase
{

    /**
     * This op is also the result callback. w hands it to StatusCallbackImpl, which passes it the
     * Status built from the service's reply code.
     */
    public ServiceRequestOp(final CommonApiHelper helper, final com.google.android.gms.common.api.k_2 client)
    {
        super(client);
    }

    /**
     * The method to actually implement the calling to the Client (Service).
     *
     * @param client The client is CommonServiceClient.
     *
     * @exception android.os.RemoteException Generic Binder RemoteException.
     */
    @Override
    public final void w(
        final com.google.android.gms.common.api.a_2.b_2 client) throws RemoteException {
        ((CommonServiceProxy)((CommonServiceClient)client).getService()).init(new StatusCallbackImpl(this));
    }
}
