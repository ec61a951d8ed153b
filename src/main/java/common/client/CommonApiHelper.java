package common.client;

/**
 * Common API helper class.
 */
public final class CommonApiHelper {

    /**
     * Call the API method with a simple return type.
     */
    public final com.google.android.gms.common.api.o_2 enqueue(
        final com.google.android.gms.common.api.k_2 googleApiClient) {
        // Each call gets a new ServiceRequestOp, so queued calls share no state.
        return googleApiClient.m(new ServiceRequestOp(this,googleApiClient));
    }
}
