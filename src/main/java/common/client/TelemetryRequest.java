/*
 * Remote call run by the telemetry client's log task. It sends one TelemetryData record to the
 * telemetry service proxy and then completes the task's TaskCompletionSource with a null result.
 */
package common.client;

import android.os.RemoteException;

import apicall.RemoteCall;
import internal.BaseGmsClient;
import internal.TelemetryData;
import tasks.TaskCompletionSource;

/**
 * Executes action requests for telemetry service.
 */
public final class TelemetryRequest implements RemoteCall
{

    /**
     * Telemetry data.
     */
    public final TelemetryData request;

    public TelemetryRequest(final TelemetryData i_request)
    {
        request = i_request;
    }

    @Override
    public final void accept(
        final Object client,
        final Object listener)
        throws RemoteException
    {
        BaseGmsClient serviceClient = (TelemetryServiceClient) client;
        TaskCompletionSource completionSource = (TaskCompletionSource) listener;
        int version = ClientTelemetry.VERSION;
        ((TelemetryServiceProxy) serviceClient.getService()).sendRequest(request);
        // Reached only after sendRequest returns; if sendRequest throws a RemoteException, this
        // line is skipped and the result is not set here.
        completionSource.setResult(null);
    }
}
