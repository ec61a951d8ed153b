package common.client;

import tasks.Task;

import android.content.Context;

import apicall.TaskApiCall;
import binder.ServiceFeatures;
import internal.TelemetryData;
import internal.TelemetryLoggingClient;
import internal.TelemetryLoggingOptions;

/**
 * API for logging client telemetry through the telemetry service.
 */
public final class ClientTelemetry extends com.google.android.gms.common.api.j_2 implements TelemetryLoggingClient
{

    public static final int VERSION = 0;

    /**
     * Key identifying the telemetry client.
     */
    public static final com.google.android.gms.common.api.a_2.g_2<TelemetryServiceClient> CLIENT_KEY
        = new com.google.android.gms.common.api.a_2.g_2<>();

    /**
     * Builds the telemetry client.
     */
    public static final com.google.android.gms.common.api.a_2.a_3<TelemetryServiceClient, TelemetryLoggingOptions>
            CLIENT_BUILDER = new TelemetryClientBuilder();

    /**
     * The API handle used to make calls against.
     */
    public static final com.google.android.gms.common.api.a_2<TelemetryLoggingOptions> API
            = new com.google.android.gms.common.api.a_2<TelemetryLoggingOptions>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);

    /**
     * Constructor for ClientTelemetry instance.
     *
     * @param context Context.
     * @param options Options for Google API client.
     */
    public ClientTelemetry(final Context context, final TelemetryLoggingOptions options)
    {
        // Every instance is bound to ClientTelemetry.API, and the options are passed on as given.
        super(context, API, options, com.google.android.gms.common.api.j_2.a_2.c);
    }

    /**
     * Logs the telemetry data through the telemetry service.
     *
     * @param request Telemetry request.
     */
    @Override
    public final Task<Void> log(final TelemetryData request)
    {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        // ServiceFeatures.FEATURE is declared as required. With auto-resolve turned off, a missing
        // feature is not resolved for this call.
        builder.setFeatures(ServiceFeatures.FEATURE);
        builder.setAutoResolveMissingFeatures(false);
        // Each log call wraps its data in a new TelemetryRequest, so requests share no state.
        builder.run(new TelemetryRequest(request));
        // The returned Task completes with null once TelemetryRequest has sent the data.
        return l(builder.build());
    }

}
