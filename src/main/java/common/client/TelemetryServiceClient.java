package common.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import apicall.ConnectionCallbacks;
import apicall.OnConnectionFailedListener;
import binder.ServiceFeatures;
import feature.Feature;
import internal.ClientSettings;
import internal.GmsClient;
import internal.TelemetryLoggingOptions;

/**
 * The client is the class that talks to the AIDL service. It serves as the channel within the client process to the
 * service implementation. It is created through the Client Builder.
 */
public final class TelemetryServiceClient extends GmsClient
{
    /**
     * Config for Telemetry service.
     */
    public final TelemetryLoggingOptions config;

    /**
     * Constructor for client creation using the builder.
     *
     * @param context Context.
     * @param looper Looper.
     * @param clientSettings Client settings.
     * @param clientOptions Options for the current client.
     * @param connectedListener Connected listener.
     * @param connectionFailedListener Connection failed listener.
     */
    public TelemetryServiceClient(
        final Context context, final Looper looper, final ClientSettings clientSettings,
        final TelemetryLoggingOptions clientOptions,
        final ConnectionCallbacks connectedListener,
        final OnConnectionFailedListener connectionFailedListener)
    {
        // config is assigned only after super() returns. Anything the superclass constructor calls
        // would still see it as null.
        super(context, looper, 270, clientSettings, connectedListener, connectionFailedListener);
        this.config = clientOptions;
    }

    /**
     * Gets service interface name from AIDL.
     *
     * @return Service interface name from AIDL.
     */
    @Override
    @NonNull
    public final String getServiceDescriptor()
    {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    /**
     * Gets the action used to start the service.
     */
    @Override
    @NonNull
    public final String getStartServiceAction()
    {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesDynamicLookup()
    {
        return true;
    }

    @Override
    public final int getMinApkVersion()
    {
        return 203400000;
    }

    /**
     * Uses the local interface when the binder has one, else wraps the binder in a proxy.
     */
    @Nullable
    @Override
    public final IInterface createServiceInterface(final IBinder binder)
    {
        TelemetryServiceProxy proxy;
        // A null binder gives a null interface rather than a proxy with nothing behind it.
        if (binder == null) {
            proxy = null;
        } else {
            // This string must equal getServiceDescriptor(). If it differed, a same-process binder
            // would never be found and every call would go through a proxy.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            proxy = local instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) local : new TelemetryServiceProxy(binder);
        }
        return proxy;
    }

    /**
     * Get client config.
     * @return  Client config.
     */
    @Override
    public final Bundle getServiceRequestExtras()
    {
        // The options are turned into a Bundle on each call, so a null config throws
        // NullPointerException here.
        Bundle bundle = config.toBundle();
        return bundle;
    }

    @Override
    public final Feature[] getApiFeatures()
    {
        // The list comes from ServiceFeatures, the same class that log() takes its required
        // feature from. Keep the two in step.
        return ServiceFeatures.FEATURES;
    }

}
