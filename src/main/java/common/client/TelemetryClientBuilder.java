package common.client;

import android.content.Context;
import android.os.Looper;

import apicall.ConnectionCallbacks;
import apicall.OnConnectionFailedListener;
import internal.ClientSettings;
import internal.TelemetryLoggingOptions;

/**
* Client Builder class.
*/
public final class TelemetryClientBuilder
    extends com.google.android.gms.common.api.a_2.a_3<TelemetryServiceClient, TelemetryLoggingOptions>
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
     * @return Return a TelemetryServiceClient instance.
     */
    @Override
    public final TelemetryServiceClient d(
          final Context context,
          final Looper looper,
          final ClientSettings clientSettings,
          final TelemetryLoggingOptions clientOptions,
          final ConnectionCallbacks connectedListener,
          final OnConnectionFailedListener connectionFailedListener)
    {
        // Unlike the Common builder, this builder forwards the options. TelemetryServiceClient
        // keeps them and calls toBundle on them in getServiceRequestExtras, so null options fail
        // there.
        return new TelemetryServiceClient(
            context,
            looper,
            clientSettings,
            clientOptions,
            connectedListener,
            connectionFailedListener);
    }

}
