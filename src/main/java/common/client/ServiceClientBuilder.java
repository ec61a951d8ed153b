package common.client;

import android.content.Context;
import android.os.Looper;

import internal.ClientSettings;

/**
* Client Builder class.
*/
public final class ServiceClientBuilder
    extends com.google.android.gms.common.api.a_2.a_3<CommonServiceClient, com.google.android.gms.common.api.a_2.d_2.d_3>
{

    /**
     * Creates the client using the builder.
     *
     * @param context Context.
     * @param looper Looper.
     * @param clientSettings Client settings.
     * @param clientOptions Options for the current client.
     * @param connectedListener Connected listener.
     * @param connectionFailedListener Connection failed listener.
     *
     * @return Return a CommonServiceClient instance.
     */
    @Override
    public final CommonServiceClient c(
          final Context context,
          final Looper looper,
          final ClientSettings clientSettings,
          final com.google.android.gms.common.api.a_2.d_2.d_3 clientOptions,
          final com.google.android.gms.common.api.k_2.b_2 connectedListener,
          final com.google.android.gms.common.api.k_2.c_2 connectionFailedListener) {
        // clientOptions is not passed on, because CommonServiceClient's constructor takes no
        // options. Any options given with the API leave the built client unchanged.
        return new CommonServiceClient(
            context, looper, clientSettings, connectedListener, connectionFailedListener);
    }

}
