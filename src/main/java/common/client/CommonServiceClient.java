package common.client;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import internal.ClientSettings;
import internal.GmsClient;

/**
 * The client is the class that talks to the AIDL service. It serves as the channel within the client process to the
 * service implementation. It is created through the Client Builder.
 */
public final class CommonServiceClient extends GmsClient
{
    public CommonServiceClient(
        final Context context, final Looper looper, final ClientSettings clientSettings,
        final com.google.android.gms.common.api.k_2.b_2 connectedListener,
        final com.google.android.gms.common.api.k_2.c_2 connectionFailedListener)
    {
        super(context, looper, 39, clientSettings, connectedListener, connectionFailedListener);
    }

    @Override
    public final String getServiceDescriptor()
    {
        return "com.google.android.gms.common.internal.service.ICommonService";
    }

    @Override
    public final String getStartServiceAction()
    {
        return "com.google.android.gms.common.service.START";
    }

    /**
     * Uses the local interface when the binder has one, else wraps the binder in a proxy.
     */
    @Override
    public final IInterface createServiceInterface(final IBinder binder)
    {
        CommonServiceProxy proxy;
        // A null binder gives a null interface rather than a proxy with nothing behind it.
        if (binder == null) {
            proxy = null;
        } else {
            // This string must equal getServiceDescriptor(). If it differed, a same-process binder
            // would never be found and a proxy would always be built.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
            proxy = local instanceof CommonServiceProxy ? (CommonServiceProxy) local : new CommonServiceProxy(binder);
        }
        return proxy;
    }
}
